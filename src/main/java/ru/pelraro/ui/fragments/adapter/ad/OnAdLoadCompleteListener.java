package ru.pelraro.ui.fragments.adapter.ad;

/**
 * Told whether an ad loaded.
 */
public interface OnAdLoadCompleteListener {

    void onLoadCompleted();

    void onLoadFailed();
}
