/*
 * A Hilt view model whose single dependency, a VkBindInteractor, arrives through its injected
 * constructor.
 */
package ru.pelraro.ui.fragments.settings.security.vkbind

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VkBindViewModel @Inject constructor(
    private val vkBindInteractor: VkBindInteractor
) : ViewModel()
