package ru.pelraro.ui.fragments.view.toolbar.bottom

import android.view.View
import androidx.fragment.app.Fragment
import com.my.mail.R
import ru.pelraro.ui.fragments.ReplacingHideableView
import ru.pelraro.ui.fragments.mailbox.SearchMailsFragment

/**
 * Gives the id of the hideable toolbar view in a mail list fragment's layout, View.NO_ID when it
 * has none.
 */
class HideableViewsIdProvider {

    fun getViewId(fragment: Fragment, view: ReplacingHideableView?, variant: ReplacingHideableViewVariant?): Int =
        if (fragment is SearchMailsFragment) R.id.search_mass_operations_toolbar else View.NO_ID

    enum class ReplacingHideableViewVariant
}
