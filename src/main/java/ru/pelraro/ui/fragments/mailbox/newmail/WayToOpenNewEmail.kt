package ru.pelraro.ui.fragments.mailbox.newmail

/**
 * Where the writing of a new mail was started from.
 */
enum class WayToOpenNewEmail {
    OTHER
}
