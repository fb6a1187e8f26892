package ru.pelraro.ui.fragments.mailbox.newmail.bundlestorage

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import ru.pelraro.analytics.MailAppAnalytics

@HiltViewModel
class BundleStorageViewModel @Inject constructor(
    private val bundleStorageInteractor: BundleStorageInteractor,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val mailAppAnalytics: MailAppAnalytics
) : ViewModel()
