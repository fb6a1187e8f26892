/*
 * Declares only the empty nested Params and Result types, with no behaviour.
 */
package ru.pelraro.data.cmd.server;

/**
 * Translates a mail.
 */
public class TranslateLetterCommand {

    public static class Params {
    }

    public static class Result {
    }
}
