package ru.pelraro.data.cmd.server;

/**
 * What started a request.
 */
public enum RequestInitiator {
}
