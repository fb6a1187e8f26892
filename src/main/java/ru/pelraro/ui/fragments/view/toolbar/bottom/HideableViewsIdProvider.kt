package ru.pelraro.ui.fragments.view.toolbar.bottom

import android.view.View
import androidx.fragment.app.Fragment
import com.my.mail.R
import ru.pelraro.ui.fragments.ReplacingHideableView
import ru.pelraro.ui.fragments.mailbox.MailsFragment
import ru.pelraro.ui.fragments.mailbox.SearchMailsFragment

/**
 * Gives the id of the hideable toolbar view in a mail list fragment's layout, View.NO_ID when it
 * has none. The folder list uses the screen's bottom bar (its coordinator layout's), in a meta
 * thread entered from the inbox its own toolbar.
 */
class HideableViewsIdProvider {

    fun getViewId(fragment: Fragment, view: ReplacingHideableView?, variant: ReplacingHideableViewVariant?): Int =
        when {
            fragment is SearchMailsFragment -> R.id.search_mass_operations_toolbar
            fragment !is MailsFragment -> View.NO_ID
            variant == ReplacingHideableViewVariant.FROM_INBOX_TO_META_THREAD -> R.id.mails_mass_operations_toolbar
            else -> R.id.coordinator_layout
        }

    enum class ReplacingHideableViewVariant {
        FROM_META_THREAD_TO_INBOX,
        FROM_INBOX_TO_META_THREAD
    }
}
