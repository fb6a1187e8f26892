package ru.pelraro.data.cmd.database;

/**
 * Selects mail content.
 */
public class SelectMailContent {

    public enum ContentType {
    }
}
