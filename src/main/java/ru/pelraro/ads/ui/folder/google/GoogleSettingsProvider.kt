package ru.pelraro.ads.ui.folder.google

import androidx.core.util.Pair

/**
 * The targeting keys and values that a Google ad request carries.
 */
interface GoogleSettingsProvider {
    val adParams: List<Pair<String, String>>
}
