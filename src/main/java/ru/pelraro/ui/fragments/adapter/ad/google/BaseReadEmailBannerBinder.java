package ru.pelraro.ui.fragments.adapter.ad.google;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import ru.pelraro.data.entities.ad.AdvertisingParameters;
import ru.pelraro.logic.content.ad.AdParamsKeysResolver;
import ru.pelraro.ui.fragments.adapter.AdsLoaderStrategyResolver;
import ru.pelraro.ui.fragments.adapter.ad.AdRequestFactory;
import ru.pelraro.ui.fragments.adapter.ad.BannersAdapterOld;
import ru.pelraro.util.log.Level;
import ru.pelraro.util.log.Log;
import ru.pelraro.util.log.LogConfig;

/**
 * The Google native banner under a read mail. Binding a surface schedules the load on the main
 * looper, through the loader strategy; the loaded ad's subject, snippet and call to action then
 * replace the surface view's content, and its impression is dispatched (an analytics log line).
 * After release() nothing more is shown or dispatched.
 */
@LogConfig(logLevel = Level.D, logTag = "ReadEmailBannerBinder")
public class BaseReadEmailBannerBinder implements ReadEmailBannerBinder {

	private static final Log LOG = Log.getLog(BaseReadEmailBannerBinder.class);

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final BaseImpressionHandler impressionHandler = new BaseImpressionHandler(this);
	private final Context context;
	private final String placementId;
	private Surface surface;

	public BaseReadEmailBannerBinder(Context context, String placementId) {
		this.context = context;
		this.placementId = placementId;
	}

	static void runScheduled(BaseReadEmailBannerBinder binder) {
		AdManagerAdRequest request = AdRequestFactory.Builder.Companion.newBuilder()
				.setParams(new AdParamsKeysResolver(binder.context).resolve())
				.build()
				.createRequest();
		AdLoader.Builder builder = new AdLoader.Builder(binder.context, binder.placementId).forNativeAd(binder::show);
		AdsLoaderStrategyResolver.resolve(binder.context).load(null, request, new BannerLoadRunnable(builder, request));
	}

	private void show(NativeAd nativeAd) {
		if (surface == null) {
			return;
		}
		GoogleAdDecorator ad = new NativeAdDecorator(nativeAd);
		BannersAdapterOld.BannerHolder holder = new BannersAdapterOld.BannerHolder(context);
		holder.subject.setText(ad.getSubject());
		holder.snippet.setText(ad.getSnippet());
		holder.callToAction.setText(ad.getCallToAction());
		ViewGroup view = (ViewGroup) surface.getView();
		view.removeAllViews();
		view.addView(holder.itemView);
		impressionHandler.onImpression();
	}

	@Override
	public void bindSurface(Surface surface) {
		this.surface = surface;
		handler.post(new BaseBinderRunnable(this));
	}

	@Override
	public void setParameters(AdvertisingParameters advertisingParameters) {
		// The Google request takes none of the configuration's parameters.
	}

	@Override
	public void release() {
		surface = null;
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	public ImpressionHandler getImpressionHandler() {
		return impressionHandler;
	}

	/**
	 * Posts the banner's impression to the main looper.
	 */
	public static class BaseImpressionHandler implements ImpressionHandler {
		private final BaseReadEmailBannerBinder binder;

		BaseImpressionHandler(BaseReadEmailBannerBinder binder) {
			this.binder = binder;
		}

		@Override
		public void onImpression() {
			binder.handler.post(new ImpressionHandlerRunnable(this));
		}

		static void dispatchImpression(BaseImpressionHandler handler) {
			LOG.i("read mail banner impression: " + handler.binder.placementId);
		}
	}
}
