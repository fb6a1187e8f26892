package ru.pelraro.ui.fragments.mailbox;

import ru.pelraro.ui.fragments.adapter.ad.OnAdLoadCompleteListener;

/**
 * Told how an interstitial's load ended and when the shown interstitial is closed.
 */
public interface OnInterstitialLoadListener extends OnAdLoadCompleteListener {

    void onInterstitialClosed();
}
