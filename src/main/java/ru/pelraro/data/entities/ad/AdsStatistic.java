package ru.pelraro.data.entities.ad;

/**
 * Ad statistics to send.
 */
public class AdsStatistic {

    public enum ActionType {
    }
}
