/*
 * Shows a pop-up offering to add another mail account or to sign out of all accounts.
 * onCreateDialog builds a plain Dialog from a layout, sizes it for tablet or phone, and wires both
 * buttons to companion handlers. Each handler runs its action, cancels the dialog and then logs an
 * analytics event. Logging out goes through the data manager with the activity as a possible
 * listener, and adding an account goes through the application's account manager wrapper.
 */
package ru.pelraro.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.my.mail.R
import ru.pelraro.MailApplication
import ru.pelraro.analytics.MailAppAnalytics
import ru.pelraro.analytics.MailAppDependencies
import ru.pelraro.logic.content.DataManager
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.utils.CastUtils
import ru.pelraro.utils.SystemUtils

class ExitOrAddAccountDialogFragment : DialogFragment() {

    /**
     * Resolved again on each read through requireContext, so it must only be read while the
     * fragment is attached.
     */
    private val analytics: MailAppAnalytics
        get() = MailAppDependencies.analytics(requireContext())

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireActivity()
        val inflater = LayoutInflater.from(context)
        val dialogLayout = inflater.inflate(R.layout.add_account_or_exit_layout, null)
        val dialog = Dialog(context).apply {
            setContentView(dialogLayout)

            // Tablets get a fixed width from a dimension resource, and other devices stretch the
            // dialog to the full window width.
            if (SystemUtils.isTablet(context)) {
                window?.attributes?.width = context.resources.getDimensionPixelSize(
                        R.dimen.exit_or_add_account_pop_up_max_width)
            } else {
                window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
            }
        }

        // Makes the window's own background transparent, so only the inflated layout's background
        // is visible.
        dialog.window?.decorView?.background?.alpha = 0

        dialogLayout.findViewById<Button>(R.id.add_account_button_in_pop_up).apply {
            setOnClickListener { view -> onAddAccountClicked(this@ExitOrAddAccountDialogFragment, dialog, view) }
        }
        dialogLayout.findViewById<Button>(R.id.log_out_button_in_pop_up).apply {
            setOnClickListener { view -> onLogOutClicked(this@ExitOrAddAccountDialogFragment, dialog, view) }
        }
        return dialog
    }

    private fun logOutAccounts() {
        val activity = requireActivity()
        val dataManager: DataManager = CommonDataManager.from(activity)
        // The activity is passed through safeCast once for each listener type it may implement.
        dataManager.logoutAllAccountsAsync(
                CastUtils.safeCast(activity, DataManager.LogoutLastAccountListener::class.java),
                CastUtils.safeCast(activity, DataManager.LogoutAccountAsyncListener::class.java)
        )
    }

    private fun startAddAccount() {
        val activity = requireActivity()
        val app: MailApplication = activity.applicationContext as MailApplication
        val addAccountBundle = Bundle()
        // Records where the add-account flow was started from.
        addAccountBundle.putString("extra_login_from", "Sidebar")
        app.accountManagerWrapper.addAccount("com.my.mail", "ru.pelraro",
                null, addAccountBundle, activity, null,
                null)
    }

    companion object {
        private fun onAddAccountClicked(fragment: ExitOrAddAccountDialogFragment, dialog: Dialog, view: View) {
            fragment.startAddAccount()
            dialog.cancel()
            fragment.analytics.addAccountFromPopup()
        }

        private fun onLogOutClicked(fragment: ExitOrAddAccountDialogFragment, dialog: Dialog, view: View) {
            fragment.logOutAccounts()
            dialog.cancel()
            fragment.analytics.signOutActionFromPopup()
        }
    }
}
