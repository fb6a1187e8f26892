package ru.pelraro.ui.fragments.mailbox;

/**
 * Colours a mail body is shown with.
 */
public class MailPalette {
}
