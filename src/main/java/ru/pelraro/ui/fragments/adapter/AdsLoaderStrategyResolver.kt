package ru.pelraro.ui.fragments.adapter

import android.content.Context
import ru.pelraro.ads.GoogleAdLoaderStrategy

/**
 * Picks how Google ads load: with no prebid service in this build, a load runs at once.
 */
object AdsLoaderStrategyResolver {
    @JvmStatic
    fun resolve(context: Context) = GoogleAdLoaderStrategy { _, _, next -> next.run() }
}
