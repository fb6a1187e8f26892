package ru.pelraro.data.entities;

/**
 * Stored parameters of a mail to send.
 */
public class SendMessagePersistParamsImpl {
}
