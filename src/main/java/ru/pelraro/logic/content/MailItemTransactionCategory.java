/*
 * Maps each transaction category to the string resource of its display name. The resource is held
 * in a TransactionInfo made once per constant when the enum loads.
 */
package ru.pelraro.logic.content;

import com.my.mail.R;

/**
 * Transaction category of a mail item; the server names it in lower case.
 */
public enum MailItemTransactionCategory {
    ORDER(R.string.category_feedback_name_order),
    TRAVEL(R.string.category_feedback_name_travel),
    FINANCE(R.string.category_feedback_name_finance),
    REGISTRATION(R.string.category_feedback_name_registration),
    EVENT(R.string.category_feedback_name_event),
    FEES(R.string.category_feedback_name_fees);

    private final TransactionInfo transactionInfo;

    MailItemTransactionCategory(int nameResourceId) {
        transactionInfo = new TransactionInfo(nameResourceId);
    }

    public TransactionInfo getTransactionInfo() {
        return transactionInfo;
    }

    /**
     * A read-only holder of the name resource. Its constructor is package-private, so only this
     * package creates one.
     */
    public static class TransactionInfo {
        private final int nameResourceId;

        TransactionInfo(int nameResourceId) {
            this.nameResourceId = nameResourceId;
        }

        public int getNameResourceId() {
            return nameResourceId;
        }
    }
}
