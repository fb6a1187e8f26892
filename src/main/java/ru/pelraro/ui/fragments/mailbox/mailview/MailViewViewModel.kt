/*
 * A Hilt view model built with the mail view interactor and the mark operations interactor; it
 * adds no members of its own.
 */
package ru.pelraro.ui.fragments.mailbox.mailview

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MailViewViewModel @Inject constructor(
    private val mailViewInteractor: MailViewInteractor,
    private val markOperationsInteractor: MarkOperationsInteractor
) : ViewModel()
