package ru.pelraro.data.entities;

/**
 * The content of a mail, with what the category feedback plate reads: the plate type to ask
 * with (0 for none), the category the server gave the mail and the raw categories meta JSON.
 */
public class MailMessageContent {

    private final String id;
    private final int userFeedbackPlate;
    private final String userFeedbackCategory;
    private final String rawCategoriesMeta;

    public MailMessageContent(String id, int userFeedbackPlate, String userFeedbackCategory, String rawCategoriesMeta) {
        this.id = id;
        this.userFeedbackPlate = userFeedbackPlate;
        this.userFeedbackCategory = userFeedbackCategory;
        this.rawCategoriesMeta = rawCategoriesMeta;
    }

    public String getId() {
        return id;
    }

    public int getUserFeedbackPlate() {
        return userFeedbackPlate;
    }

    public String getUserFeedbackCategory() {
        return userFeedbackCategory;
    }

    public String getRawCategoriesMeta() {
        return rawCategoriesMeta;
    }
}
