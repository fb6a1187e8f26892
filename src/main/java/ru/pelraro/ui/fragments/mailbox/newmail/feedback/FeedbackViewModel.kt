package ru.pelraro.ui.fragments.mailbox.newmail.feedback

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FeedbackViewModel @Inject constructor(
    private val feedbackInteractor: FeedbackInteractor
) : ViewModel()
