package ru.pelraro.ui.fragments.adapter.ad.google;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Puts a native ad into a banner holder.
 */
public interface NativeHolderBinder<T> {

	void bind(T holder, NativeAd ad);
}
