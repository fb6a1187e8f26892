package ru.pelraro.ui

/**
 * Request codes of the screens a mail list starts for a result; the code is the ordinal.
 */
enum class RequestCode {
    ADVANCED_SEARCH_DATES_RANGE,
    ADVANCED_SEARCH_FOLDER,
    ADVANCED_SEARCH_TRANSACTION_CATEGORY
}
