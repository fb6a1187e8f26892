package ru.pelraro.ui.fragments.mailbox.newmail.edit

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EditNewMailViewModel @Inject constructor(
    private val editNewMailInteractor: EditNewMailInteractor
) : ViewModel()
