package ru.pelraro.logic.content.ad

import android.content.Context
import androidx.core.util.Pair
import java.util.Locale

/**
 * The targeting keys and values of the app's ad requests: the user's language.
 */
class AdParamsKeysResolver(private val context: Context) {
    fun makeAdParams(): List<Pair<String, String>> = listOf(Pair("lang", Locale.getDefault().language))

    /**
     * The parameters of an AdRequestFactory.
     */
    fun resolve() = makeAdParams()
}
