/*
 * A Hilt view model built with the interactor and a StringResolver. It keeps both privately and
 * has no further members.
 */
package ru.pelraro.ui.dialogs.spam

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.pelraro.util.StringResolver

@HiltViewModel
class ConfirmMarkSpamViewModel @Inject constructor(
    private val confirmMarkSpamInteractor: ConfirmMarkSpamInteractor,
    private val stringResolver: StringResolver
) : ViewModel()
