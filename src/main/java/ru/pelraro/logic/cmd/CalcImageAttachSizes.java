package ru.pelraro.logic.cmd;

/**
 * Calculates scaled sizes of image attachments.
 */
public class CalcImageAttachSizes {

    public static class AttachScalesData {
    }
}
