package ru.pelraro.logic.content;

/**
 * A mail in a mail list.
 */
public interface MailItem extends MailListItem<String> {

    boolean isUnread();
}
