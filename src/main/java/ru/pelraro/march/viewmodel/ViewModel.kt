package ru.pelraro.march.viewmodel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Base of the app's view models that drive a view of type V.
 */
abstract class ViewModel<V>(dispatcher: CoroutineDispatcher = Dispatchers.Main) :
    androidx.lifecycle.ViewModel()
