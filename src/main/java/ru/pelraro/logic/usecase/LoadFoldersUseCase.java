package ru.pelraro.logic.usecase;

/**
 * Loads the folders of an account.
 */
public class LoadFoldersUseCase {
}
