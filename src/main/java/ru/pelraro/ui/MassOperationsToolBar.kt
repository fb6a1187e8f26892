/*
 * A row of four equal-width buttons that act on the selected mails, each forwarding its click to
 * the ActionsCallback set through setActionsCallback. The list drives it through updatePosition.
 * The ToolbarConfiguration first decides whether mark read is enabled, then visibility is decided
 * from hasEmails, edit mode and massOperationsAllowed. show() is the one place that changes
 * visibility and reports it to the PositionListener, and hide() goes the same way.
 */
package ru.pelraro.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import com.my.mail.R
import ru.pelraro.ui.fragments.view.toolbar.massoperations.MassOperationsToolBarConfigurator.ExtraDataSupplier
import ru.pelraro.ui.fragments.view.toolbar.massoperations.ToolbarConfiguration
import ru.pelraro.uikit.animation.ToolBarAnimator

/**
 * The actions on the selected mails of a list: select all, mark read (while the list has unread
 * mails), more actions, cancel.
 */
class MassOperationsToolBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    PositionableAndHideableView {

    private var callback: ActionsCallback? = null
    private var positionListener: PositionableView.PositionListener? = null
    private val markRead: Button

    init {
        // It starts gone, so the first updatePosition that decides to show it counts as a change
        // and notifies the listener.
        visibility = GONE
        addButton(android.R.string.selectAll) { onSelectAll() }
        markRead = addButton(R.string.quick_action_mark_read) { onMarkRead() }
        // The more button makes two calls in this order: onMoreClick, then
        // onAdditionalActionsShown.
        addButton(R.string.mass_more) {
            onMoreClick()
            onAdditionalActionsShown()
        }
        addButton(android.R.string.cancel) { onCancel() }
    }

    private fun addButton(text: Int, action: ActionsCallback.() -> Unit) = Button(context).also {
        it.setText(text)
        // The callback is read at click time, so one set after construction works; with none set,
        // the click is ignored.
        it.setOnClickListener { callback?.action() }
        addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    override fun setPositionListener(listener: PositionableView.PositionListener?) {
        positionListener = listener
    }

    override fun setActionsCallback(callback: ActionsCallback?) {
        this.callback = callback
    }

    override fun updatePosition(
        animator: ToolBarAnimator?,
        massOperationsAllowed: Boolean,
        hasEmails: Boolean,
        hasEmailsOnServer: Boolean,
        configuration: ToolbarConfiguration
    ) {
        applyConfiguration(configuration)
        // For example, hasEmails false hides it whatever the mode, while hasEmails true with
        // massOperationsAllowed true shows it even outside edit mode.
        show(hasEmails && (configuration.isEditMode() || massOperationsAllowed))
    }

    private fun show(shown: Boolean) {
        if (shown != (visibility == VISIBLE)) {
            visibility = if (shown) VISIBLE else GONE
            positionListener?.onPositionChanged(shown)
        }
    }

    /**
     * The toolbar's actions need no data beyond its configuration.
     */
    override fun setExtraDataSupplier(supplier: ExtraDataSupplier) {}

    override fun hide(animator: ToolBarAnimator?) = show(false)

    override fun applyConfiguration(configuration: ToolbarConfiguration) {
        markRead.isEnabled = configuration.hasUnread()
    }

    interface ActionsCallback {
        fun onMarkRead()

        fun onSelectAll()

        fun onCancel()

        fun onMoreClick()

        fun onArchiveClick()

        fun onAdditionalActionsShown()

        fun onDeleteClick()

        fun onMoveClick()
    }
}
