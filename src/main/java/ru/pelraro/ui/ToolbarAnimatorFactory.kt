package ru.pelraro.ui

import ru.pelraro.uikit.animation.ToolBarAnimator

/**
 * A screen that animates its toolbars.
 */
interface ToolbarAnimatorFactory {
    fun getToolbarAnimator(): ToolBarAnimator?
}
