/*
 * Declares the reads of a loaded native ad that banner code uses; BaseReadEmailBannerBinder wraps
 * each loaded ad in a NativeAdDecorator and fills its holder from getSubject, getSnippet and
 * getCallToAction, in that order.
 */
package ru.pelraro.ui.fragments.adapter.ad.google;

import android.net.Uri;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

import ru.pelraro.ui.fragments.adapter.ad.BannersAdapterOld;

/**
 * A loaded Google ad read as a banner's fields.
 */
public interface GoogleAdDecorator {

	<T extends BannersAdapterOld.BannerHolder> void bind(T holder, NativeHolderBinder<T> binder);

	MediaContent getMediaContent();

	List<NativeAd.Image> getImages();

	CharSequence getCallToAction();

	CharSequence getStore();

	String describe();

	int getVotes();

	String getAdvertiser();

	String getAge();

	Uri getIcon();

	Double getRating();

	CharSequence getSnippet();

	CharSequence getSubject();
}
