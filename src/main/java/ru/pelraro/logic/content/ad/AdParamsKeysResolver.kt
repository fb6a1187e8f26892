package ru.pelraro.logic.content.ad

import android.content.Context
import androidx.core.util.Pair

/**
 * The targeting keys and values of the app's ad requests: the language of the app's resources.
 */
class AdParamsKeysResolver(private val context: Context) {
    fun makeAdParams(): List<Pair<String, String>> =
        listOf(Pair("lang", context.resources.configuration.locales[0].language))

    /**
     * The parameters of an AdRequestFactory.
     */
    fun resolve() = makeAdParams()
}
