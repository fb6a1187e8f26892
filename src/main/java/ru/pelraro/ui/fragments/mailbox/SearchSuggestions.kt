package ru.pelraro.ui.fragments.mailbox

/**
 * A person to search mails from, as the mails name the sender.
 */
class PeopleSearchSuggestion(val address: String) {
    override fun toString() = address
}

/**
 * A text to search in the mails.
 */
class SearchSuggestion(val text: String) {
    override fun toString() = text
}

/**
 * Where a search's text came from.
 */
enum class QuerySource(val alias: String) {
    USER("user"),
    PEOPLE_SUGGESTION("people_suggestion"),
    HISTORY("history"),
    MAIL_SUGGESTION("mail_suggestion")
}
