/*
 * A Hilt view model built with both miniapp interactors and the analytics. MiniappModule supplies
 * the interactors, and since their bindings are unscoped, each view model gets its own instances.
 */
package ru.pelraro.miniapp.presentation

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.pelraro.miniapp.MiniappAnalytics
import ru.pelraro.miniapp.interaction.VkAuthInteractor
import ru.pelraro.miniapp.interaction.VkMiniappInteractor

@HiltViewModel
class MiniappViewModel @Inject constructor(
    private val vkAuthInteractor: VkAuthInteractor,
    private val vkMiniappInteractor: VkMiniappInteractor,
    private val miniappAnalytics: MiniappAnalytics
) : ViewModel()
