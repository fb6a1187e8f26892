package ru.pelraro.ui.fragments.mailbox;

/**
 * Parameters of a filter to create or update.
 */
public class FilterParameters {
}
