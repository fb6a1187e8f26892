package ru.pelraro.ui.fragments.adapter.ad

import androidx.core.util.Pair
import com.google.android.gms.ads.admanager.AdManagerAdRequest

/**
 * Makes the Ad Manager requests of the app's Google ads, with the parameters as custom targeting.
 */
class AdRequestFactory private constructor(private val params: List<Pair<String, String>>) {

    fun createRequest(): AdManagerAdRequest {
        val builder = AdManagerAdRequest.Builder()
        params.forEach { builder.addCustomTargeting(it.first, it.second) }
        return builder.build()
    }

    class Builder {
        private var params = emptyList<Pair<String, String>>()

        fun setParams(params: List<Pair<String, String>>) = apply { this.params = params }

        fun build() = AdRequestFactory(params)

        companion object {
            fun newBuilder() = Builder()
        }
    }
}
