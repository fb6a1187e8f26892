package ru.pelraro.snackbar;

import android.view.View;

/**
 * What a snackbar shows, for how long, how far above its usual place, its action and who is told
 * of it; the setters chain.
 */
public class SnackbarParams {

    private String message;
    private int duration;
    private int offset;
    private String actionText;
    private View.OnClickListener actionListener;
    private SnackbarAdapterCallback callback;

    public String getMessage() {
        return message;
    }

    public SnackbarParams setMessage(String message) {
        this.message = message;
        return this;
    }

    public int getDuration() {
        return duration;
    }

    public SnackbarParams setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public int getOffset() {
        return offset;
    }

    public SnackbarParams setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public String getActionText() {
        return actionText;
    }

    public View.OnClickListener getActionListener() {
        return actionListener;
    }

    public SnackbarParams setAction(String text, View.OnClickListener listener) {
        actionText = text;
        actionListener = listener;
        return this;
    }

    public SnackbarAdapterCallback getCallback() {
        return callback;
    }

    public SnackbarParams setCallback(SnackbarAdapterCallback callback) {
        this.callback = callback;
        return this;
    }
}
