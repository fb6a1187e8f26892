package ru.pelraro.ui.fragments.view.quickactions

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.my.mail.R
import ru.pelraro.data.entities.MailBoxFolder
import ru.pelraro.data.entities.MailMessage
import ru.pelraro.logic.cmd.MarkOperation
import ru.pelraro.ui.quickactions.QuickActionInfo

/**
 * A list adapter whose rows carry quick actions: a row is a QuickActionView holding the row's view and
 * the actions that createActionsAdapter gives for its position. A mail row's quick actions are offered
 * in a list (show); the chosen one goes to the listener.
 */
abstract class QuickActionsAdapter<VH : QuickActionsAdapter.QaHolder>(private val context: Context) :
    RecyclerView.Adapter<VH>() {

    fun getContext() = context

    abstract fun createActionsAdapter(position: Int, recycler: QuickActionsRecycler?): ActionsAdapter

    abstract fun getStableId(position: Int): Long

    /**
     * A holder for a row without quick actions, or null.
     */
    abstract fun createStubViewHolder(viewGroup: ViewGroup, viewType: Int): VH?

    abstract fun createQaHolder(view: QuickActionView, viewType: Int): VH

    override fun getItemId(position: Int) = getStableId(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        createStubViewHolder(parent, viewType) ?: createQaHolder(QuickActionView(context), viewType)

    override fun onBindViewHolder(holder: VH, position: Int) {
        (holder.itemView as? QuickActionView)?.setActions(createActionsAdapter(position, null))
    }

    /**
     * Would keep action views for reuse; the actions' views are made anew.
     */
    class QuickActionsRecycler

    open class QaHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * An action: its title, and what a click on it does. An overlay action is drawn over the row, on a
     * dark shade.
     */
    class ActionHolder(private val info: QuickActionInfo, private val listener: View.OnClickListener) {
        private var overlaid = false

        fun setOverlay(overlay: Boolean) {
            overlaid = overlay
        }

        internal fun createView(context: Context) = TextView(context).apply {
            text = info.title
            setOnClickListener(listener)
            if (overlaid) {
                setBackgroundColor(0x80000000.toInt())
            }
        }
    }

    class ActionsAdapterImpl(private val holders: List<ActionHolder>, recycler: QuickActionsRecycler?) : ActionsAdapter {
        override fun addActions(view: QuickActionView) = holders.forEach { view.addView(it.createView(view.context)) }
    }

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

    companion object {
        fun show(listener: QuickActionsListener, holder: QaHolder, mail: MailMessage) {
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
    }
}
