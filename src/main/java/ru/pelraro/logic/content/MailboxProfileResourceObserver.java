package ru.pelraro.logic.content;

/**
 * Observes changes of mailbox profiles.
 */
public interface MailboxProfileResourceObserver {
}
