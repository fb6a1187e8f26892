/*
 * A Hilt view model injected with the interactor, which it keeps privately; it declares nothing
 * more.
 */
package ru.pelraro.ui.folder.chooser

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FolderChooserViewModel @Inject constructor(
    private val folderChooserInteractor: FolderChooserInteractor
) : ViewModel()
