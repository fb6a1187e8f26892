package ru.pelraro.logic.content.ad;

/**
 * Kinds of advertising the configuration holds.
 */
public interface Advertising {

    enum Type {
        BANNERS, INTERSTITIAL
    }
}
