package ru.pelraro.ui

import android.os.Bundle
import com.my.mail.R
import ru.pelraro.ui.fragments.mailbox.MailsAbstractFragment
import ru.pelraro.ui.fragments.mailbox.SearchMailsFragment

/**
 * The mail search screen: hosts SearchMailsFragment, which closes it.
 */
class SearchActivity : Hilt_SearchActivity(), MailsAbstractFragment.SearchCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.search_activity)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.search_container, SearchMailsFragment()).commit()
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.search_container) as MailsAbstractFragment?
        if (fragment?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    override fun closeSearch() {
        finish()
    }
}
