package ru.pelraro.ui.fragments.adapter.ad.google;

import ru.pelraro.data.entities.ad.AdsProvider;
import ru.pelraro.data.entities.ad.Interstitial;

/**
 * Names where an interstitial is placed for analytics: its current placement, or "none".
 */
public class AdLocationEvaluator {

	public String evaluate(Interstitial interstitial) {
		AdsProvider provider = interstitial.getCurrent();
		return provider != null ? provider.getPlacementId() : "none";
	}
}
