/*
 * Keeps the items and a set of selected mail ids apart, so a selection can outlive a new list. The
 * selection getters filter the current mails by that set, and each selection change redraws all
 * rows and then tells the listener.
 */
package ru.pelraro.ui.fragments.adapter

import androidx.recyclerview.widget.RecyclerView
import ru.pelraro.data.entities.MailMessage
import ru.pelraro.logic.content.MailListItem

/**
 * A mail list's adapter with the selection of its mails; a selection change goes to the
 * SelectionListener.
 */
abstract class BaseMailMessagesAdapter<T : RecyclerView.ViewHolder>(
    private val selectionListener: SelectionListener
) : RecyclerView.Adapter<T>() {

    private val items = ArrayList<MailListItem<*>>()
    /**
     * Holds ids rather than mail objects, so a reloaded list with the same ids keeps its
     * selection; the set also rules out duplicates.
     */
    private val selectedIds = LinkedHashSet<String>()
    protected var messagesActionsFactory: MessagesActionsFactory? = null

    fun getItems(): List<MailListItem<*>> = items

    /**
     * Shows the items; those of the selected mails that are among them stay selected.
     */
    fun setItems(newItems: List<MailListItem<*>>) {
        items.clear()
        items.addAll(newItems)
        // Example: with a and b selected and new items holding b and c, only b stays selected. The
        // listener is not told of this change.
        selectedIds.retainAll(mails().map { it.id }.toSet())
        notifyDataSetChanged()
    }

    fun setActionsFactory(factory: MessagesActionsFactory) {
        messagesActionsFactory = factory
    }

    protected fun mails() = items.filterIsInstance<MailMessage>()

    fun getSelectedMails(): List<MailMessage> = mails().filter { it.id in selectedIds }

    fun isSelected(mail: MailMessage) = mail.id in selectedIds

    fun isAllSelected() = items.isNotEmpty() && selectedIds.size == mails().size

    fun toggleSelection(mail: MailMessage) {
        // remove returns false when the id was absent, and then the id is added, so one call flips
        // the mail's state.
        if (!selectedIds.remove(mail.id)) {
            selectedIds.add(mail.id)
        }
        onSelectionChanged()
    }

    fun selectAll() {
        mails().mapTo(selectedIds) { it.id }
        onSelectionChanged()
    }

    fun clearSelection() {
        selectedIds.clear()
        onSelectionChanged()
    }

    private fun onSelectionChanged() {
        notifyDataSetChanged()
        selectionListener.onSelectionChanged()
    }

    override fun getItemCount() = items.size

    interface SelectionListener {
        fun onSelectionChanged()
    }
}
