package ru.pelraro.ui

import ru.pelraro.ui.fragments.view.toolbar.massoperations.MassOperationsToolBarConfigurator.ExtraDataSupplier
import ru.pelraro.ui.fragments.view.toolbar.massoperations.ToolbarConfiguration
import ru.pelraro.uikit.animation.ToolBarAnimator

/**
 * A toolbar at the edge of a mail list that shows as the list's state allows.
 */
interface PositionableView {

    fun setPositionListener(listener: PositionListener?)

    fun setActionsCallback(callback: MassOperationsToolBar.ActionsCallback?)

    fun setExtraDataSupplier(supplier: ExtraDataSupplier)

    /**
     * Shows the toolbar when the list has mails and is in edit mode (or the toolbar is allowed
     * outside it too), hides it otherwise.
     */
    fun updatePosition(
        animator: ToolBarAnimator?,
        massOperationsAllowed: Boolean,
        hasEmails: Boolean,
        hasEmailsOnServer: Boolean,
        configuration: ToolbarConfiguration
    )

    fun hide(animator: ToolBarAnimator?)

    fun applyConfiguration(configuration: ToolbarConfiguration)

    interface PositionListener {
        fun onPositionChanged(shown: Boolean)
    }
}

/**
 * A PositionableView that is a view of its own, hidden while not needed.
 */
interface PositionableAndHideableView : PositionableView
