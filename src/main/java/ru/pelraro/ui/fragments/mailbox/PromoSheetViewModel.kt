/*
 * A Hilt view model whose constructor takes the promo sheet interactor; it adds no members of its
 * own.
 */
package ru.pelraro.ui.fragments.mailbox

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PromoSheetViewModel @Inject constructor(
    private val promoSheetInteractor: PromoSheetInteractor
) : ViewModel()
