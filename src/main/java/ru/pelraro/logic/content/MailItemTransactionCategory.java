package ru.pelraro.logic.content;

/**
 * Transaction category of a mail item.
 */
public enum MailItemTransactionCategory {
}
