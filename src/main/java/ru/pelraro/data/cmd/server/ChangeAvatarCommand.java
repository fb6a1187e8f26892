package ru.pelraro.data.cmd.server;

/**
 * Uploads a new avatar.
 */
public class ChangeAvatarCommand {

    public static class ProgressData {
    }
}
