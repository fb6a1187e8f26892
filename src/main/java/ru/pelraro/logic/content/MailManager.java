package ru.pelraro.logic.content;

/**
 * Operations on mails.
 */
public interface MailManager {
}
