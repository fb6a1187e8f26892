/*
 * Maps each ad provider type to the binder that displays a folder banner of that kind. A caller
 * builds one DependenciesHolder with the shared services, then calls getBinder on the banner's
 * type with the context, banner, configuration and both listeners. getBinder picks a binder class
 * and forwards only the arguments that class takes. Several types resolve to the same binder class
 * with identical arguments, and nothing here keeps state between calls.
 */
package ru.pelraro.ads.model

import android.content.Context
import com.google.android.gms.ads.AdSize
import ru.pelraro.ads.AdAnalytics
import ru.pelraro.ads.AdConfiguration
import ru.pelraro.ads.FacebookBidderTokenHolder
import ru.pelraro.ads.GoogleAdLoaderStrategy
import ru.pelraro.ads.ImagePreLoader
import ru.pelraro.ads.OnAdLoadCompleteListener
import ru.pelraro.ads.model.data.FolderBanner
import ru.pelraro.ads.ui.folder.AbstractBannerBinder
import ru.pelraro.ads.ui.folder.OnBannerVisibleListener
import ru.pelraro.ads.ui.folder.facebook.FacebookBannerBinder
import ru.pelraro.ads.ui.folder.google.GoogleBannerBinder
import ru.pelraro.ads.ui.folder.google.GoogleSettingsProvider
import ru.pelraro.ads.ui.folder.google.web.GoogleWebBannerBinder
import ru.pelraro.ads.ui.folder.mytarget.MyTargetBannerBinder
import ru.pelraro.ads.ui.folder.mytarget.small.MyTargetBannerAdFactory
import ru.pelraro.ads.ui.folder.mytarget.web.MyTargetWebBannerBinder
import ru.pelraro.ads.ui.folder.rb.RbBannerBinder
import ru.pelraro.ads.ui.folder.rb.parallax.ParallaxBannerBinder
import ru.pelraro.ads.ui.folder.rb.parallax.ParallaxSettingsProvider
import ru.pelraro.facebook.ads.FacebookViewFactory
import ru.pelraro.imageloader.ImageDownloader
import ru.pelraro.imageloader.ImageLoader

/**
 * The constants are grouped by provider on separate lines, and getBinder's when branches are
 * grouped the same way.
 */
enum class AdProviderType {
    STUB,
    RB_SERVER, RB_SERVER_PARALLAX, RB_SERVER_BIG, RB_SERVER_MULTIFORMAT,
    FACEBOOK,
    GOOGLE, GOOGLE_X_50, GOOGLE_X_250, GOOGLE_X_NATIVE, GOOGLE_VIDEO, GOOGLE_MULTIFORMAT,
    MY_TARGET, MY_TARGET_MULTIFORMAT, MY_TARGET_WEB;

    /**
     * Builds a new binder on every call; none is cached. Binder constructors differ in argument
     * order: some take the load-complete listener before the visibility listener and others take
     * it after, so check each call when editing.
     */
    fun getBinder(
        context: Context,
        banner: FolderBanner,
        configuration: AdConfiguration,
        onAdLoadCompleteListener: OnAdLoadCompleteListener,
        onBannerVisibleListener: OnBannerVisibleListener,
        dependenciesHolder: DependenciesHolder
    ): AbstractBannerBinder<*> {
        // The when has no else branch, so a new constant will not compile until it gets its own
        // branch here.
        return when (this) {
            // STUB builds exactly the same server binder as RB_SERVER.
            STUB, RB_SERVER -> RbBannerBinder(
                context,
                banner,
                dependenciesHolder.adAnalytics,
                onBannerVisibleListener,
                onAdLoadCompleteListener,
                dependenciesHolder.imageDownloader,
                dependenciesHolder.imageLoader
            )
            // The parallax binder gets no load-complete listener and no image downloader. Instead
            // it takes the image pre-loader and the parallax settings provider.
            RB_SERVER_PARALLAX -> ParallaxBannerBinder(
                context,
                banner,
                dependenciesHolder.adAnalytics,
                onBannerVisibleListener,
                dependenciesHolder.imageLoader,
                dependenciesHolder.imagePreLoader,
                dependenciesHolder.parallaxSettingsProvider
            )
            // Same constructor and arguments as RB_SERVER. Only the enum constant differs.
            RB_SERVER_MULTIFORMAT -> RbBannerBinder(
                context,
                banner,
                dependenciesHolder.adAnalytics,
                onBannerVisibleListener,
                onAdLoadCompleteListener,
                dependenciesHolder.imageDownloader,
                dependenciesHolder.imageLoader
            )
            // Same constructor and arguments as RB_SERVER and RB_SERVER_MULTIFORMAT.
            RB_SERVER_BIG -> RbBannerBinder(
                context,
                banner,
                dependenciesHolder.adAnalytics,
                onBannerVisibleListener,
                onAdLoadCompleteListener,
                dependenciesHolder.imageDownloader,
                dependenciesHolder.imageLoader
            )
            // facebookViewFactory is the only nullable dependency. If the holder was built without
            // it, choosing FACEBOOK throws IllegalStateException here and no binder is created.
            FACEBOOK -> FacebookBannerBinder(
                context,
                banner,
                onAdLoadCompleteListener,
                onBannerVisibleListener,
                dependenciesHolder.adAnalytics,
                dependenciesHolder.facebookViewFactory
                    ?: throw IllegalStateException("Unable to create binder without view factory")
            )
            // The native Google binder is the one that uses the Google settings provider and the
            // loader strategy, along with the image downloader and loader.
            GOOGLE -> GoogleBannerBinder(
                context,
                banner,
                onAdLoadCompleteListener,
                onBannerVisibleListener,
                dependenciesHolder.adAnalytics,
                dependenciesHolder.imageDownloader,
                dependenciesHolder.imageLoader,
                dependenciesHolder.googleSettingsProvider,
                dependenciesHolder.googleAdLoaderStrategy
            )
            // Web banner binders take a fixed AdSize and no image services. AdSize.BANNER is the
            // standard 320x50 dp slot.
            GOOGLE_X_50 -> GoogleWebBannerBinder(
                context,
                banner,
                dependenciesHolder.adAnalytics,
                onBannerVisibleListener,
                onAdLoadCompleteListener,
                AdSize.BANNER
            )
            // AdSize.MEDIUM_RECTANGLE is the standard 300x250 dp slot.
            GOOGLE_X_250 -> GoogleWebBannerBinder(
                context,
                banner,
                dependenciesHolder.adAnalytics,
                onBannerVisibleListener,
                onAdLoadCompleteListener,
                AdSize.MEDIUM_RECTANGLE
            )
            // AdSize.FULL_WIDTH asks the SDK to match the container width, so this slot spans the
            // available width and is 112 dp tall.
            GOOGLE_X_NATIVE -> GoogleWebBannerBinder(
                context,
                banner,
                dependenciesHolder.adAnalytics,
                onBannerVisibleListener,
                onAdLoadCompleteListener,
                AdSize(AdSize.FULL_WIDTH, 112)
            )
            // Builds the same binder as GOOGLE with the same arguments.
            GOOGLE_VIDEO -> GoogleBannerBinder(
                context,
                banner,
                onAdLoadCompleteListener,
                onBannerVisibleListener,
                dependenciesHolder.adAnalytics,
                dependenciesHolder.imageDownloader,
                dependenciesHolder.imageLoader,
                dependenciesHolder.googleSettingsProvider,
                dependenciesHolder.googleAdLoaderStrategy
            )
            // Also identical to the GOOGLE branch.
            GOOGLE_MULTIFORMAT -> GoogleBannerBinder(
                context,
                banner,
                onAdLoadCompleteListener,
                onBannerVisibleListener,
                dependenciesHolder.adAnalytics,
                dependenciesHolder.imageDownloader,
                dependenciesHolder.imageLoader,
                dependenciesHolder.googleSettingsProvider,
                dependenciesHolder.googleAdLoaderStrategy
            )
            // This is the only branch that reads the configuration argument, passing its mtConfig.
            // It also creates a new banner ad factory and a new bidder token holder on each call,
            // so these objects are never shared between binders.
            MY_TARGET -> MyTargetBannerBinder(
                context,
                banner,
                dependenciesHolder.adAnalytics,
                onAdLoadCompleteListener,
                onBannerVisibleListener,
                MyTargetBannerAdFactory(),
                FacebookBidderTokenHolder(),
                2,
                configuration.mtConfig
            )
            // The web variant takes only the context, the banner, analytics and the two listeners.
            MY_TARGET_WEB -> MyTargetWebBannerBinder(
                context,
                banner,
                dependenciesHolder.adAnalytics,
                onBannerVisibleListener,
                onAdLoadCompleteListener
            )
            MY_TARGET_MULTIFORMAT -> TODO()
        }
    }

    /**
     * A plain bundle of the services the binders need, so getBinder's signature stays the same as
     * providers change. Every field except facebookViewFactory is required when it is constructed.
     */
    class DependenciesHolder(
        val adAnalytics: AdAnalytics,
        val imageDownloader: ImageDownloader,
        val imageLoader: ImageLoader,
        val imagePreLoader: ImagePreLoader,
        val parallaxSettingsProvider: ParallaxSettingsProvider,
        val googleSettingsProvider: GoogleSettingsProvider,
        val googleAdLoaderStrategy: GoogleAdLoaderStrategy,
        val facebookViewFactory: FacebookViewFactory?
    )
}
