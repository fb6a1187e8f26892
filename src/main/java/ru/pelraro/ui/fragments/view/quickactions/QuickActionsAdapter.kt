package ru.pelraro.ui.fragments.view.quickactions

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.my.mail.R
import ru.pelraro.data.entities.MailBoxFolder
import ru.pelraro.data.entities.MailMessage
import ru.pelraro.logic.cmd.MarkOperation

/**
 * The quick actions of a mail row, offered in a list; the chosen one goes to the listener.
 */
class QuickActionsAdapter(private val listener: QuickActionsListener) {

    fun show(holder: QaHolder, mail: MailMessage) {
        val id = mail.id
        val inSpam = mail.folderId == MailBoxFolder.SPAM
        val actions = listOf<Pair<Int, () -> Unit>>(
            R.string.quick_action_archive to { listener.onQuickActionArchive(id) },
            R.string.quick_action_delete to { listener.onQuickActionDelete(id) },
            if (mail.isUnread) {
                R.string.quick_action_mark_read to { listener.onQuickActionMark(MarkOperation.READ, id) }
            } else {
                R.string.quick_action_mark_unread to { listener.onQuickActionMark(MarkOperation.UNREAD, id) }
            },
            if (inSpam) {
                R.string.quick_action_no_spam to { listener.onQuickActionNoSpam(id) }
            } else {
                R.string.quick_action_spam to { listener.onQuickActionSpam(id) }
            },
            R.string.quick_action_move to { listener.onQuickActionMove(id, mail.folderId) },
            R.string.quick_action_move_to_bin to { listener.onQuickActionMoveToBin(id) }
        )
        val context = holder.itemView.context
        AlertDialog.Builder(context)
            .setItems(actions.map { context.getString(it.first) }.toTypedArray()) { _, which -> actions[which].second() }
            .show()
        listener.onQuickActionShown(holder)
    }

    open class QaHolder(view: View) : RecyclerView.ViewHolder(view)

    interface QuickActionsListener {
        fun onQuickActionShown(holder: QaHolder?)

        fun onQuickActionArchive(id: String?)

        fun onQuickActionDelete(id: String?)

        fun onQuickActionMark(markMethod: MarkOperation, id: String?)

        fun onQuickActionNoSpam(id: String?)

        fun onQuickActionSpam(id: String?)

        fun onQuickActionMove(id: String?, fromFolderId: Long)

        fun onQuickActionMoveToBin(id: String?)
    }
}
