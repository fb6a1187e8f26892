/*
 * A Hilt view model built by constructor injection; its only state is the
 * VKIDBindEmailPromoInteractor it receives.
 */
package ru.pelraro.ui.auth.universal.vkidbindpromo

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.pelraro.ui.auth.universal.vkidbindpromo.interfaces.VKIDBindEmailPromoInteractor

@HiltViewModel
class VKIDBindEmailPromoViewModel @Inject constructor(
    private val vKIDBindEmailPromoInteractor: VKIDBindEmailPromoInteractor
) : ViewModel()
