package ru.pelraro.mailapp;

/**
 * Sends analytics events; MailAppConfigurationParser reports through it a required field that
 * the configuration lacks.
 */
public interface AnalyticsSender {

    /** Reports that the required field {@code fieldName} is missing from the configuration. */
    void sendRequiredFieldMissing(String fieldName);
}
