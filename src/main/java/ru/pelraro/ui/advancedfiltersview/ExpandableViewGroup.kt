/*
 * Keeps an expanded flag and a progress from 0 to 1. expand() and collapse() set the flag at once
 * and run a ValueAnimator over the platform short animation time, whose updates go to setProgress.
 * setProgress stores the value, shows the panel for any value above 0 and passes the value to
 * every listener. expandImmediately jumps to 1 without animating.
 */
package ru.pelraro.ui.advancedfiltersview

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A vertical panel that expands and collapses with an animation, telling its listeners the
 * progress (0 collapsed, 1 expanded). Collapsed, it is gone.
 */
open class ExpandableViewGroup(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val listeners = ArrayList<ExpandableViewListener>()
    private var expanded = false
    private var progress = 0f
    private var animator: ValueAnimator? = null

    init {
        orientation = VERTICAL
        visibility = GONE
    }

    fun isExpanded() = expanded

    fun expand() = animateTo(true)

    fun collapse() = animateTo(false)

    fun expandImmediately() {
        expanded = true
        setProgress(1f)
    }

    fun addExpandableViewListener(listener: ExpandableViewListener) {
        listeners.add(listener)
    }

    private fun animateTo(expand: Boolean) {
        expanded = expand
        // Cancelling first keeps an older animation from writing progress. The new one starts from
        // the current value, so collapsing at 0.6 runs from 0.6 to 0.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(progress, if (expand) 1f else 0f).apply {
            duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            addUpdateListener { setProgress(it.animatedValue as Float) }
            start()
        }
    }

    private fun setProgress(value: Float) {
        progress = value
        visibility = if (value > 0f) VISIBLE else GONE
        listeners.forEach { it.onExpandProgress(value) }
    }

    interface ExpandableViewListener {
        fun onExpandProgress(position: Float)
    }
}
