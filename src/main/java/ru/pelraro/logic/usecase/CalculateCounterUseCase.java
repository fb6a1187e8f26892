package ru.pelraro.logic.usecase;

/**
 * Counts unread mails.
 */
public class CalculateCounterUseCase {
}
