/*
 * A Hilt view model built by constructor injection from a VkSdkProvider and a UrlProvider, both
 * kept private.
 */
package ru.pelraro.ui.auth.universal

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.pelraro.credentialsexchanger.data.network.urlprovider.UrlProvider
import ru.pelraro.ui.auth.universal.forceauthorizationbyvkid.VkSdkProvider

@HiltViewModel
class OneTapRegViewModel @Inject constructor(
    private val vkSdkProvider: VkSdkProvider,
    private val urlProvider: UrlProvider
) : ViewModel()
