package ru.pelraro.logic.header;

/**
 * A mail header as shown in lists.
 */
public class HeaderInfo {
}
