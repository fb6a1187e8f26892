package ru.pelraro.data.entities;

/**
 * An address alias of an account.
 */
public class Alias {
}
