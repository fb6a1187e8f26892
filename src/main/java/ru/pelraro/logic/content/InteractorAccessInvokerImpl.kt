package ru.pelraro.logic.content

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.my.mail.R

/**
 * Runs access-checked work at once for the current account, and asks the user to resolve an access
 * error: retrying runs the blocked work again, cancelling gives it up.
 */
class InteractorAccessInvokerImpl(private val context: Context) : InteractorAccessInvoker {

    override fun access(onCancelled: (() -> Boolean)?, onAccessDenied: (() -> Unit)?, action: (AccessCallBackHolder) -> Unit) {
        action(AccessCallBackHolder())
    }

    override fun render(state: AccessViewState) {
        AlertDialog.Builder(context)
            .setMessage(R.string.access_error_auth)
            .setPositiveButton(R.string.access_retry) { _, _ -> state.onSuccess() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> state.onCancel?.invoke() }
            .setCancelable(false)
            .show()
    }
}
