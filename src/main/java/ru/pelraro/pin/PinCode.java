package ru.pelraro.pin;

/**
 * A PIN code.
 */
public class PinCode {

    private final String mCode;

    public PinCode(String code) {
        mCode = code;
    }

    public String getCode() {
        return mCode;
    }
}
