package ru.pelraro.data.entities;

/**
 * A mailbox search.
 */
public class MailboxSearch {
}
