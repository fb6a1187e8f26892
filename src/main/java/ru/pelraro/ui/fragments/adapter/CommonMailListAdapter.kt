/*
 * Binds each row from its MailMessage and wires its clicks into the base adapter's selection or
 * the actions factory's openMail. The quick actions button goes through QuickActionsAdapter.show
 * with the listener set here.
 */
package ru.pelraro.ui.fragments.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.my.mail.R
import ru.pelraro.data.entities.MailMessage
import ru.pelraro.ui.fragments.view.quickactions.QuickActionsAdapter

/**
 * Rows of mails: sender, subject (bold while unread) and snippet, with a button for the row's quick
 * actions. A click opens the mail, or while mails are selected selects or unselects it; a long
 * click selects or unselects it.
 */
class CommonMailListAdapter(selectionListener: SelectionListener) :
    BaseMailMessagesAdapter<QuickActionsAdapter.QaHolder>(selectionListener) {

    private var quickActionsListener: QuickActionsAdapter.QuickActionsListener? = null

    fun setQuickActionsListener(listener: QuickActionsAdapter.QuickActionsListener) {
        quickActionsListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = QuickActionsAdapter.QaHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.mail_list_item, parent, false)
    )

    override fun onBindViewHolder(holder: QuickActionsAdapter.QaHolder, position: Int) {
        // Every item must be a MailMessage; any other kind of item fails this cast.
        val mail = getItems()[position] as MailMessage
        val view = holder.itemView
        view.findViewById<TextView>(R.id.mail_from).text = mail.from
        view.findViewById<TextView>(R.id.mail_subject).apply {
            text = mail.subject
            setTypeface(null, if (mail.isUnread) Typeface.BOLD else Typeface.NORMAL)
        }
        view.findViewById<TextView>(R.id.mail_snippet).text = mail.snippet
        // The row's color comes from the base adapter's selection set, and each selection change
        // redraws the rows.
        view.setBackgroundColor(if (isSelected(mail)) SELECTED_COLOR else Color.TRANSPARENT)
        view.setOnClickListener {
            // Checked at click time: once any mail is selected, a click changes the selection
            // instead of opening the mail.
            if (getSelectedMails().isEmpty()) messagesActionsFactory?.openMail(mail) else toggleSelection(mail)
        }
        view.setOnLongClickListener {
            toggleSelection(mail)
            // Returning true consumes the long click, so the plain click does not also fire.
            true
        }
        view.findViewById<TextView>(R.id.mail_actions).setOnClickListener {
            // With no listener set, the button does nothing.
            quickActionsListener?.let { QuickActionsAdapter.show(it, holder, mail) }
        }
    }

    companion object {
        /**
         * An ARGB value with alpha 0x33, so the row shows through the blue tint.
         */
        private const val SELECTED_COLOR = 0x332196F3
    }
}
