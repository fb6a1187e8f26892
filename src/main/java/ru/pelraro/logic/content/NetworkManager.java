package ru.pelraro.logic.content;

/**
 * State of the network connection.
 */
public interface NetworkManager {
}
