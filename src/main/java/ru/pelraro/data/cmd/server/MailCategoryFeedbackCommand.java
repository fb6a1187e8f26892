package ru.pelraro.data.cmd.server;

/**
 * Sends feedback on the category of a mail.
 */
public class MailCategoryFeedbackCommand {

    public static class Params {
    }

    public static class Result {
    }
}
