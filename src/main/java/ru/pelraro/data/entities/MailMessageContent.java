package ru.pelraro.data.entities;

/**
 * The content of a mail.
 */
public class MailMessageContent {
}
