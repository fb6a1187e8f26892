package ru.pelraro.logic.content.ad;

/**
 * Loads ads and sends their statistics.
 */
public interface AdsManager {
}
