package ru.pelraro.logic.content;

import android.content.Context;

/**
 * A feature that can be on or off, checked with parameters of type P.
 */
public interface MailFeature<P> {

    /**
     * Searching for mails with attachments.
     */
    MailFeature<Void> ADVANCED_SEARCH_ATTACHMENTS = new MailFeature<Void>() {
    };

    /**
     * Transaction categories of mails (search by category).
     */
    MailFeature<Context> TRANSACTION_CATEGORIES = new MailFeature<Context>() {
    };
}
