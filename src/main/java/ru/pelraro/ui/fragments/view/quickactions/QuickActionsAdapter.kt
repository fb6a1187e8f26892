package ru.pelraro.ui.fragments.view.quickactions

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.pelraro.ui.quickactions.QuickActionInfo

/**
 * A list adapter whose rows carry quick actions: a row is a QuickActionView holding the row's view and
 * the actions that createActionsAdapter gives for its position.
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
}
