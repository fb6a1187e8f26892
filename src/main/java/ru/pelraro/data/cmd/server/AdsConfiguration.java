package ru.pelraro.data.cmd.server;

/**
 * Advertising configuration sent by the server.
 */
public class AdsConfiguration {
}
