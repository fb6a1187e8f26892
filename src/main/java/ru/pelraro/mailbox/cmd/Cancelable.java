package ru.pelraro.mailbox.cmd;

/**
 * Handle of a running request.
 */
public interface Cancelable {
}
