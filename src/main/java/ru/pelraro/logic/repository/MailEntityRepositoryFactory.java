package ru.pelraro.logic.repository;

/**
 * Creates repositories of mail entities.
 */
public interface MailEntityRepositoryFactory {
}
