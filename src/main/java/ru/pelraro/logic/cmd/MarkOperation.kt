package ru.pelraro.logic.cmd

/**
 * Marking a mail read or unread.
 */
enum class MarkOperation(val nameForLogger: String, val unread: Boolean) {
    READ("MarkRead", false),
    UNREAD("MarkUnread", true)
}
