package ru.pelraro.logic.content;

/**
 * Error of an account request.
 */
public class RequestError {
}
