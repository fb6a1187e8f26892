package ru.pelraro.logic.content;

/**
 * Why a header event failed.
 */
public enum HeaderEventError {
}
