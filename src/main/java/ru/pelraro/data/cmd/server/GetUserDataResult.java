package ru.pelraro.data.cmd.server;

/**
 * User data sent by the server.
 */
public class GetUserDataResult {
}
