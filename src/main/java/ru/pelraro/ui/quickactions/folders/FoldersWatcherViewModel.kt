/*
 * A Hilt view model that receives a FoldersWatcherInteractor through its injected constructor.
 */
package ru.pelraro.ui.quickactions.folders

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FoldersWatcherViewModel @Inject constructor(
    private val foldersWatcherInteractor: FoldersWatcherInteractor
) : ViewModel()
