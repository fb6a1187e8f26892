package ru.pelraro.facebook.ads

import android.content.Context
import android.view.View

/**
 * Makes the view of a Facebook ad for a placement.
 */
interface FacebookViewFactory {
    fun createAdView(context: Context, placementId: String): View
}
