package ru.pelraro.mailbox.cmd;

/**
 * Receives progress of a running request.
 */
public interface ProgressListener<T> {
}
