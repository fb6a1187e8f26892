package ru.pelraro.logic.personaldata;

/**
 * Consent to personal data processing.
 */
public interface PersonalDataProcessingManager {
}
