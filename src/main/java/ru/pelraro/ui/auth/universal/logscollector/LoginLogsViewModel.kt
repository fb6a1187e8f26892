/*
 * A Hilt view model injected with a LoginLogsInteractor, a CoroutineScope and a
 * CoroutineDispatcher from the graph, all kept as private properties.
 */
package ru.pelraro.ui.auth.universal.logscollector

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@HiltViewModel
class LoginLogsViewModel @Inject constructor(
    private val loginLogsInteractor: LoginLogsInteractor,
    private val coroutineScope: CoroutineScope,
    private val coroutineDispatcher: CoroutineDispatcher
) : ViewModel()
