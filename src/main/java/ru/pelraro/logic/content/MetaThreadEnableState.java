package ru.pelraro.logic.content;

/**
 * Whether meta threads are on for an account.
 */
public class MetaThreadEnableState {
}
