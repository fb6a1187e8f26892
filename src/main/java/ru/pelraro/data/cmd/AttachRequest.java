package ru.pelraro.data.cmd;

/**
 * Request for an attachment.
 */
public class AttachRequest {

    public static class Result {
    }
}
