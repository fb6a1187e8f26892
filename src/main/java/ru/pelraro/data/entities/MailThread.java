package ru.pelraro.data.entities;

/**
 * A thread of mails.
 */
public class MailThread {
}
