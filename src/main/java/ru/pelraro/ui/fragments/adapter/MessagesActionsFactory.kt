package ru.pelraro.ui.fragments.adapter

import android.content.Intent
import androidx.fragment.app.Fragment
import ru.pelraro.data.entities.MailMessage
import ru.pelraro.logic.header.HeaderInfo
import ru.pelraro.ui.readmail.ReadSearchActivity

/**
 * The actions a mail list's rows start from its fragment: opening a mail on the reading screen.
 */
class MessagesActionsFactory(private val fragment: Fragment) {

    fun openMail(mail: MailMessage) {
        fragment.startActivity(
            Intent(fragment.requireContext(), ReadSearchActivity::class.java)
                .putExtra(ReadSearchActivity.EXTRA_HEADER_INFO, HeaderInfo(mail.id, mail.isUnread))
        )
    }
}
