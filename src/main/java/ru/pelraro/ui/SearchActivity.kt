/*
 * Hosts SearchMailsFragment in search_container, adding it only on a fresh start because after a
 * restore the fragment manager recreates it. Snackbars and back presses go to whatever
 * MailsAbstractFragment that container holds, looked up on each call.
 */
package ru.pelraro.ui

import android.os.Bundle
import com.my.mail.R
import ru.pelraro.snackbar.SnackbarParams
import ru.pelraro.snackbar.SnackbarUpdater
import ru.pelraro.ui.fragments.mailbox.MailsAbstractFragment
import ru.pelraro.ui.fragments.mailbox.SearchMailsFragment

/**
 * The mail search screen: hosts SearchMailsFragment, which closes it and shows its snackbars.
 */
class SearchActivity : Hilt_SearchActivity(), MailsAbstractFragment.SearchCallback, SnackbarUpdater {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.search_activity)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.search_container, SearchMailsFragment()).commit()
        }
    }

    private fun fragment() = supportFragmentManager.findFragmentById(R.id.search_container) as MailsAbstractFragment?

    override fun showSnackbar(params: SnackbarParams) {
        fragment()?.showSnackbar(params)
    }

    override fun onBackPressed() {
        val fragment = fragment()
        // The activity handles back itself only when there is no fragment or the fragment's
        // onBackPressed returns false.
        if (fragment?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    override fun closeSearch() {
        finish()
    }
}
