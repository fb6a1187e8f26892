package ru.pelraro.ui.fragments.mailbox.fastreply;

/**
 * Holds the quick replies of a mail.
 */
public class ReplyContainer {
}
