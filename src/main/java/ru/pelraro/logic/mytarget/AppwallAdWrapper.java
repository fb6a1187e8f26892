package ru.pelraro.logic.mytarget;

/**
 * An appwall ad.
 */
public class AppwallAdWrapper {
}
