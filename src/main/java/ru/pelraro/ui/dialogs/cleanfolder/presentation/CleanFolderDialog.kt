/*
 * Progress dialog that clears one folder: create stores the folder id in the arguments,
 * startOperation asks the view model to clear it, and the result state observed from onCreateView
 * decides how the dialog closes. Both outcomes play the clean-folder sound and dismiss the dialog,
 * and an error also shows a snackbar when the host activity provides a snackbar updater.
 */
package ru.pelraro.ui.dialogs.cleanfolder.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.my.mail.R
import dagger.hilt.android.AndroidEntryPoint
import ru.pelraro.march.viewmodel.observe
import ru.pelraro.snackbar.SnackbarParams
import ru.pelraro.snackbar.SnackbarUpdater
import ru.pelraro.ui.SnackBarUpdaterHolder
import ru.pelraro.ui.dialogs.BaseCommandCompleteDialog
import ru.pelraro.util.sound.SoundService
import ru.pelraro.util.sound.Sounds
import javax.inject.Inject

@AndroidEntryPoint
internal class CleanFolderDialog: Hilt_CleanFolderDialog() {
    private val viewModel: CleanFolderViewModel by viewModels()

    @Inject
    lateinit var soundService: SoundService

    /**
     * Set in onAttach only if the activity is a SnackBarUpdaterHolder, and stays null otherwise,
     * which silences the error snackbar.
     */
    private var snackbarUpdater: SnackbarUpdater? = null

    override fun startOperation() {
        viewModel.clearFolder(requireArguments().getLong("folder"), mAccessor)
    }

    private fun observeViewModel() {
        // The flow starts as null, so nothing happens until the view model posts a real result.
        observe(this, viewModel.resultState) {
            it?.let { result->
                handleResult(result)
            }
        }
    }

    private fun playCompletionSound() {
        soundService.play(
            Sounds.cleanFolder()
        )
    }

    private fun handleResult(result: CleanFolderResult) {
        when(result){
            is CleanFolderResult.Success -> {
                playCompletionSound()
                // Permits dismissal even after the fragment's state has been saved.
                dismissAllowingStateLoss()
            }
            is CleanFolderResult.Error -> {
                playCompletionSound()
                dismissAllowingStateLoss()
                // Checking context first keeps requireContext from throwing when the fragment is
                // already detached.
                if (snackbarUpdater != null && context != null) {
                    SnackbarParams().apply {
                        setMessage(requireContext().getString(R.string.offline_search_connection_error))
                        setDuration(2750)
                    }.also { snackbarUpdater?.showSnackbar(it) }
                }
            }
        }
    }

    companion object {
        private fun createArguments(title: Int, message: Int, folderId: Long) =
            BaseCommandCompleteDialog.getBundle(title, message).apply {
                putLong("folder", folderId)
            }

        @JvmStatic
        fun create(folderId: Long): CleanFolderDialog {
            return CleanFolderDialog().apply {
                // Title 0 and the cleaning-progress message go into the base dialog bundle, and
                // the folder id is added under the same key that startOperation reads.
                arguments = createArguments(0, R.string.cleaning_progress, folderId)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        snackbarUpdater = (activity as? SnackBarUpdaterHolder)?.getSnackBarUpdater()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        observeViewModel()

        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
