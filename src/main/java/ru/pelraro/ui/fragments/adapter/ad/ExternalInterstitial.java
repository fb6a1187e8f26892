package ru.pelraro.ui.fragments.adapter.ad;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import ru.pelraro.data.entities.ad.Interstitial;
import ru.pelraro.ui.fragments.mailbox.OnInterstitialLoadListener;

/**
 * The full-screen ad of an outside provider for the configured interstitial: load(), then show()
 * once the listener hears it loaded. After cancel() a load that ends is not reported.
 */
public abstract class ExternalInterstitial {

    private final Activity mActivity;
    private final Interstitial mInterstitial;
    private final OnInterstitialLoadListener mListener;
    private boolean mCancelled;

    protected ExternalInterstitial(Activity activity, Interstitial interstitial, OnInterstitialLoadListener listener) {
        mActivity = activity;
        mInterstitial = interstitial;
        mListener = listener;
    }

    public abstract void load();

    public abstract void show();

    public void cancel() {
        mCancelled = true;
    }

    protected Context getContext() {
        return mActivity;
    }

    protected Interstitial getInterstitial() {
        return mInterstitial;
    }

    @Nullable
    protected OnAdLoadCompleteListener getLoadListener() {
        return mListener;
    }

    protected boolean isCancelled() {
        return mCancelled;
    }

    protected void notifyClosed() {
        if (mListener != null) {
            mListener.onInterstitialClosed();
        }
    }
}
