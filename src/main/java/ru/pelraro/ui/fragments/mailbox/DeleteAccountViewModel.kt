/*
 * A Hilt view model built with the delete-account interactor and an access coroutine executor,
 * both kept private.
 */
package ru.pelraro.ui.fragments.mailbox

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.pelraro.interactor.AccessCoroutineExecutor

@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
    private val deleteAccountInteractor: DeleteAccountInteractor,
    private val accessCoroutineExecutor: AccessCoroutineExecutor
) : ViewModel()
