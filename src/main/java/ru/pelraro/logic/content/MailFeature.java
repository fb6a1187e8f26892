package ru.pelraro.logic.content;

/**
 * A feature that can be on or off, checked with parameters of type P.
 */
public interface MailFeature<P> {
}
