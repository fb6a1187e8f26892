package ru.pelraro.logic.content;

/**
 * Payment data of a mail.
 */
public class MailPaymentsMeta {

    public enum Status {
    }

    public enum Type {
    }
}
