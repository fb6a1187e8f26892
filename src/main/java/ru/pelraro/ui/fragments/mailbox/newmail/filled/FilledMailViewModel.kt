package ru.pelraro.ui.fragments.mailbox.newmail.filled

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.pelraro.ui.fragments.mailbox.mailview.MarkOperationsInteractor

@HiltViewModel
class FilledMailViewModel @Inject constructor(
    private val filledMailInteractor: FilledMailInteractor,
    private val markOperationsInteractor: MarkOperationsInteractor
) : ViewModel()
