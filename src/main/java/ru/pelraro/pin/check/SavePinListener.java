package ru.pelraro.pin.check;

/**
 * Called when a PIN has been saved.
 */
public interface SavePinListener {

    void onCompleted();
}
