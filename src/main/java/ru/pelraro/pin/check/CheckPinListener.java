package ru.pelraro.pin.check;

/**
 * Receives the outcome of a PIN check.
 */
public interface CheckPinListener {

    void onPinChecked(CheckPinStatus status);
}
