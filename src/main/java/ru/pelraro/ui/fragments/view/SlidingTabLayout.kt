/*
 * Tabs exist only after setPageAdapter, which inflates one view per adapter item into an inner
 * strip, so a child's index equals its adapter position. setCustomTabView must come first, because
 * its ids drive the inflation and the title lookup. The adapter keeps a reference back to this
 * layout, so its setSelectedPosition repaints the strip. The click listener is read at click time
 * and may be set at any point, but a colorizer set after setPageAdapter shows only at the next
 * repaint.
 */
package ru.pelraro.ui.fragments.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A strip of tabs, one for each item of its PageAdapter, each made from the custom tab view. The
 * selected tab is drawn full on the colorizer's indicator colour, the others faded on its divider
 * colour; a click on a tab goes to the OnTabClickListener with its item.
 */
class SlidingTabLayout(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs) {

    private val strip = LinearLayout(context)
    private var tabViewLayoutId = 0
    private var tabViewTextViewId = 0
    private var colorizer: TabColorizer? = null
    private var adapter: PageAdapter? = null
    private var listener: OnTabClickListener? = null

    /**
     * A HorizontalScrollView takes a single direct child, so the strip holds every tab.
     */
    init {
        isHorizontalScrollBarEnabled = false
        addView(strip)
    }

    fun setCustomTabView(layoutResId: Int, textViewId: Int) {
        tabViewLayoutId = layoutResId
        tabViewTextViewId = textViewId
    }

    fun setTabColorizer(colorizer: TabColorizer) {
        this.colorizer = colorizer
    }

    fun setOnTabClickListener(listener: OnTabClickListener) {
        this.listener = listener
    }

    fun setPageAdapter(adapter: PageAdapter) {
        this.adapter = adapter
        adapter.layout = this
        // Clears an earlier adapter's tabs, so setting an adapter again rebuilds the strip rather
        // than appending to it.
        strip.removeAllViews()
        for (position in 0 until adapter.getCount()) {
            // Inflated with the strip as parent, for its layout params, but not attached; addView
            // below attaches it.
            val tab = LayoutInflater.from(context).inflate(tabViewLayoutId, strip, false)
            adapter.bindTitle(tab.findViewById(tabViewTextViewId), position)
            tab.setOnClickListener { listener?.onTabSelected(adapter.getItem(position)) }
            strip.addView(tab)
        }
        showSelection()
    }

    private fun showSelection() {
        // Nothing is painted before an adapter is set. Example: with three tabs and selection 1,
        // tab 1 gets alpha 1 and the indicator colour, while tabs 0 and 2 get alpha 0.6 and the
        // divider colour. A selection outside 0 until childCount fades every tab.
        val selected = adapter?.getSelectedPosition() ?: return
        for (position in 0 until strip.childCount) {
            val tab: View = strip.getChildAt(position)
            tab.isSelected = position == selected
            tab.alpha = if (position == selected) 1f else 0.6f
            colorizer?.let { tab.setBackgroundColor(if (position == selected) it.getIndicatorColor(position) else it.getDividerColor(position)) }
        }
    }

    interface TabColorizer {
        fun getIndicatorColor(position: Int): Int

        fun getDividerColor(position: Int): Int
    }

    interface OnTabClickListener {
        fun onTabSelected(item: Any)
    }

    abstract class PageAdapter {
        private var selectedPosition = 0
        internal var layout: SlidingTabLayout? = null

        abstract fun getCount(): Int

        abstract fun getItem(position: Int): Any

        abstract fun bindTitle(view: TextView, position: Int)

        /**
         * Stores the position, then repaints the attached layout; an override that skips super
         * leaves the strip unchanged.
         */
        open fun setSelectedPosition(position: Int) {
            selectedPosition = position
            layout?.showSelection()
        }

        fun getSelectedPosition() = selectedPosition
    }
}
