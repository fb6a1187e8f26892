/*
 * Started with a HeaderInfo under EXTRA_HEADER_INFO; onCreate adds the viewing fragment only on
 * first creation.
 */
package ru.pelraro.ui.readmail

import android.os.Bundle
import ru.pelraro.logic.header.HeaderInfo
import ru.pelraro.ui.fragments.mailbox.MailViewFragment

/**
 * Shows the mail whose header the intent carries (EXTRA_HEADER_INFO) in a MailViewFragment.
 */
class ReadSearchActivity : Hilt_ReadSearchActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment itself, and adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            // Throws if the extra is missing or is not a HeaderInfo.
            val headerInfo = intent.getSerializableExtra(EXTRA_HEADER_INFO) as HeaderInfo
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, MailViewFragment.newInstance(headerInfo))
                .commit()
        }
    }

    companion object {
        const val EXTRA_HEADER_INFO = "extra_header_info"
    }
}
