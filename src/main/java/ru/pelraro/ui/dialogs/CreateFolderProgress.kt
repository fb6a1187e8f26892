/*
 * A progress dialog that creates a mail folder passed in its arguments and reports the outcome.
 * The folder goes to CreateFolderProgressViewModel, which calls back through the View methods.
 * Success shows a confirmation and sends RESULT_OK. Failure shows an error message. Cancelling
 * dismisses the dialog.
 */
package ru.pelraro.ui.dialogs

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.my.mail.R
import dagger.hilt.android.AndroidEntryPoint
import ru.pelraro.data.entities.MailBoxFolder
import ru.pelraro.march.viewmodel.obtainViewModel
import ru.pelraro.util.reporter.AbstractErrorReporter
import ru.pelraro.util.reporter.AppReporter

@AndroidEntryPoint
class CreateFolderProgress :
    Hilt_CreateFolderProgress(), CreateFolderProgressViewModel.View {

    private lateinit var viewModel: CreateFolderProgressViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model is assigned before super.onCreate, so it exists before the base class's
        // creation steps run.
        viewModel = obtainViewModel(this, CreateFolderProgressViewModel::class.java, this)
        super.onCreate(savedInstanceState)
    }

    override fun handleArguments() {
        val bundle = arguments
        // With no arguments bundle, nothing is started and the dialog stays open.
        if (bundle != null) {
            // createArguments allows a null folder: then there is nothing to create, and the
            // dialog closes.
            val folder = bundle.getSerializable("folder") as MailBoxFolder? ?: return cancel()
            viewModel.perform(folder)
        }
    }

    override fun showSuccess() {
        AppReporter.getInstance(context).builder().withMessage(R.string.add_folder_status_ok).show()
        sendResult(Activity.RESULT_OK)
    }

    /**
     * No result is sent on error, so the caller gets no RESULT_OK.
     */
    override fun showError() {
        AbstractErrorReporter.getInstance(requireContext())
            .builder()
            .withMessage(R.string.add_folder_status_error)
            .show()
    }

    override fun cancel() {
        dismissAllowingStateLoss()
    }

    val viewsById: MutableMap<Int, View> = LinkedHashMap()

    fun clearViews() {
        viewsById.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    companion object {

        /**
         * Wraps the base dialog's title and message bundle and adds the folder under "folder",
         * which handleArguments reads.
         */
        fun createArguments(title: Int, message: Int, folder: MailBoxFolder?): Bundle {
            val bundle = BaseCommandCompleteDialog.getBundle(title, message)
            bundle.putSerializable("folder", folder)
            return bundle
        }

        @JvmStatic
        fun createDialog(folder: MailBoxFolder?): BaseCommandCompleteDialog =
            CreateFolderProgress().apply {
                // A title of 0 is passed, with only the progress message set.
                arguments = createArguments(0, R.string.folder_creating_progress, folder)
            }
    }
}
