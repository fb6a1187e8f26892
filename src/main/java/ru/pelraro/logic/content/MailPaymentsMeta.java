package ru.pelraro.logic.content;

/**
 * Payment data of a mail: the status and the type of the payment it asks for. The constants carry
 * the mail server's names.
 */
public class MailPaymentsMeta {

    private final Status status;
    private final Type type;

    public MailPaymentsMeta(Status status, Type type) {
        this.status = status;
        this.type = type;
    }

    public Status getStatus() {
        return status;
    }

    public Type getType() {
        return type;
    }

    public enum Status {
        PAID,
        UNPAID
    }

    public enum Type {
        FINE
    }
}
