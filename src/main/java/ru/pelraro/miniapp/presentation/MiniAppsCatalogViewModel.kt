/*
 * A Hilt view model that gets a VkAuthInteractor and MiniappAnalytics through constructor
 * injection and keeps both private; MiniappModule supplies the interactor.
 */
package ru.pelraro.miniapp.presentation

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.pelraro.miniapp.MiniappAnalytics
import ru.pelraro.miniapp.interaction.VkAuthInteractor

@HiltViewModel
class MiniAppsCatalogViewModel @Inject constructor(
    private val vkAuthInteractor: VkAuthInteractor,
    private val miniappAnalytics: MiniappAnalytics
) : ViewModel()
