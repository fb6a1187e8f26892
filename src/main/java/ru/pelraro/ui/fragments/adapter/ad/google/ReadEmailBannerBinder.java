/*
 * Contract for binders that place an ad into a read-email view, take advertising parameters,
 * release resources and report impressions. Surface bundles what a binder needs: the host view, a
 * position provider told the view's visible rectangle, and string-list params. It is built
 * fluently through of(), setPositionProvider and addParam.
 */
package ru.pelraro.ui.fragments.adapter.ad.google;

import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.pelraro.data.entities.ad.AdvertisingParameters;

public interface ReadEmailBannerBinder {

	class Surface {

		/**
		 * Null until setPositionProvider is called.
		 */
		@NonNull
		private AdPositionProvider positionProvider;
		@NonNull
		private Map<String, List<String>> params = new HashMap<>();
		@NonNull
		private View view;

		private Surface(@NonNull View view) {
			this.view = view;
		}

		public static Surface of(@NonNull View view) {
			return new Surface(view);
		}

		AdPositionProvider getPositionProvider() {
			return positionProvider;
		}

		Map<String, List<String>> getParams() {
			// Callers get a read-only view; changes go only through addParam.
			return Collections.unmodifiableMap(params);
		}

		View getView() {
			return view;
		}

		public Surface setPositionProvider(@NonNull AdPositionProvider positionProvider) {
			this.positionProvider = positionProvider;
			return this;
		}

		/**
		 * A repeated key replaces the earlier list.
		 */
		public Surface addParam(@NonNull String key, @NonNull List<String> value) {
			this.params.put(key, value);
			return this;
		}
	}

	void bindSurface(Surface surface);

	void setParameters(AdvertisingParameters advertisingParameters);

	void release();

	ImpressionHandler getImpressionHandler();

	interface AdPositionProvider {
		void updatePosition(@NonNull View view, @NonNull RectF visibleRect);
	}

	interface ImpressionHandler {
		void onImpression();
	}
}
