package ru.pelraro.mailapp;

/**
 * Thrown by MailAppConfigurationParser when the configuration lacks a required field.
 */
public class RequiredFieldException extends Exception {

    public RequiredFieldException(String fieldName) {
        super("Required field is missing: " + fieldName);
    }
}
