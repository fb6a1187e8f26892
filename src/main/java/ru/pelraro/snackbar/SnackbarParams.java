package ru.pelraro.snackbar;

/**
 * What a snackbar shows and for how long.
 */
public class SnackbarParams {

    private String message;
    private int duration;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
