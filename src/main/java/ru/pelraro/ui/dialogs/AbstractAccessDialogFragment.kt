package ru.pelraro.ui.dialogs

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.my.mail.R
import javax.inject.Inject
import ru.pelraro.logic.content.AccessViewState
import ru.pelraro.logic.profile.AuthOperationExecutor

abstract class AbstractAccessDialogFragment : DialogFragment() {

    @Inject
    lateinit var authOperationExecutor: AuthOperationExecutor

    /**
     * Asks the user to resolve an access error: retrying runs the blocked work again, cancelling
     * gives it up.
     */
    fun showState(state: AccessViewState) {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.access_error_auth)
            .setPositiveButton(R.string.access_retry) { _, _ -> state.onSuccess() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> state.onCancel?.invoke() }
            .setCancelable(false)
            .show()
    }
}
