package ru.pelraro.uikit.animation

/**
 * Animates a screen's toolbars together.
 */
interface ToolBarAnimator
