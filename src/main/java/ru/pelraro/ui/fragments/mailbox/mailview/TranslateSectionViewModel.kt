/*
 * A Hilt view model whose constructor takes the TranslateLetterInteractor from the translate
 * package; it adds no members of its own.
 */
package ru.pelraro.ui.fragments.mailbox.mailview

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.pelraro.ui.fragments.mailbox.translate.TranslateLetterInteractor

@HiltViewModel
class TranslateSectionViewModel @Inject constructor(
    private val translateLetterInteractor: TranslateLetterInteractor
) : ViewModel()
