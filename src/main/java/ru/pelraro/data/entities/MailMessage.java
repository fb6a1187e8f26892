package ru.pelraro.data.entities;

/**
 * A mail header.
 */
public class MailMessage {
}
