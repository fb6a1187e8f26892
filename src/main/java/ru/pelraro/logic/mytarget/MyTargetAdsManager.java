package ru.pelraro.logic.mytarget;

/**
 * Loads appwall ads.
 */
public class MyTargetAdsManager {

    public interface LoadAdsListener {
    }
}
