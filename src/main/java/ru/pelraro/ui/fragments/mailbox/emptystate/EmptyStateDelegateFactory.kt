package ru.pelraro.ui.fragments.mailbox.emptystate

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.my.mail.R

/**
 * Shows the empty state (R.id.empty_state) of the mail list in the activity it is attached to.
 */
class EmptyStateDelegateFactory(context: Context) {

    private var activity: FragmentActivity? = null

    fun attach(activity: FragmentActivity) {
        this.activity = activity
    }

    fun showEmptyState(visible: Boolean) {
        activity?.findViewById<View>(R.id.empty_state)?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
