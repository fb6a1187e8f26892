/*
 * Adapts a Google NativeAd to the GoogleAdDecorator shape used by banner holders. Most getters
 * pass straight through to the ad. Votes and age come from its extras bundle, and the icon and
 * image URLs fall back to the ad's image list. bind hands the raw ad to a holder-specific binder,
 * and describe builds a multi-line text dump of the fields.
 */
package ru.pelraro.ui.fragments.adapter.ad.google;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;
import java.util.Objects;

import ru.pelraro.ui.fragments.adapter.ad.BannersAdapterOld;

public class NativeAdDecorator implements GoogleAdDecorator {
	@NonNull
	private final NativeAd nativeAd;

	public NativeAdDecorator(@NonNull NativeAd nativeAd) {
		this.nativeAd = nativeAd;
	}

	@Override
	public <T extends BannersAdapterOld.BannerHolder> void bind(T holder, NativeHolderBinder<T> binder) {
		binder.bind(holder, nativeAd);
	}

	@Nullable
	@Override
	public MediaContent getMediaContent() {
		return nativeAd.getMediaContent();
	}

	@Override
	public List<NativeAd.Image> getImages() {
		return nativeAd.getImages();
	}

	@Override
	public CharSequence getCallToAction() {
		return nativeAd.getCallToAction();
	}

	@Override
	public CharSequence getStore() {
		return nativeAd.getStore();
	}

	@Override
	public String describe() {
		StringBuilder sb = new StringBuilder();

		sb.append("subject: ").append(getSubject()).append('\n')
				.append("body: ").append(getSnippet()).append('\n')
				.append("btnTitle: ").append(getCallToAction()).append('\n')
				.append("iconUrl: ").append(getIcon()).append('\n')
				.append("imageUrl: ").append(getImageUrl()).append('\n')
				.append("headline: ").append(nativeAd.getHeadline()).append('\n')
				.append("body: ").append(nativeAd.getBody()).append('\n')
				.append("starRating: ").append(nativeAd.getStarRating()).append('\n')
				.append("price: ").append(nativeAd.getPrice()).append('\n')
				.append("store: ").append(nativeAd.getStore());

		return sb.toString();
	}

	@Override
	public int getVotes() {
		// If the ad sets no votes extra, this reads as 0.
		return nativeAd.getExtras().getInt("votes", 0);
	}

	@Override
	public String getAdvertiser() {
		return nativeAd.getAdvertiser();
	}

	@Override
	public String getAge() {
		// An absent age extra yields an empty string, not null.
		return nativeAd.getExtras().getString("age", "");
	}

	@Nullable
	@Override
	public Uri getIcon() {
		List<NativeAd.Image> images = getImages();

		// Prefers the native icon. Without one, the first image stands in: for example, no icon
		// and two images gives the first image's URI. Returns null if there is neither.
		return nativeAd.getIcon() != null ?
				nativeAd.getIcon().getUri() :
				images != null && images.size() > 0 ? images.get(0).getUri() : null;
	}

	@Nullable
	@Override
	public Double getRating() {
		return nativeAd.getStarRating();
	}

	@Override
	public CharSequence getSnippet() {
		return nativeAd.getBody();
	}

	@Override
	public CharSequence getSubject() {
		return nativeAd.getHeadline();
	}

	@Nullable
	public String getImageUrl() {
		String imageUrl = null;
		// A null or empty image list leaves the result null; a first image with a null URI throws
		// NullPointerException instead.
		if (getImages() != null && getImages().size() > 0) {
			Uri uri = getImages().get(0).getUri();
			Objects.requireNonNull(uri);
			imageUrl = uri.toString();
		}
		return imageUrl;
	}
}
