package ru.pelraro.logic.usecase;

/**
 * Loads the representations of a thread.
 */
public class LoadRepresentationUseCase {
}
