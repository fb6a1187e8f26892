/*
 * Drives the mass-operations bottom toolbar of a mail list fragment: it picks which view in the
 * layout acts as the toolbar, wires the data supplier and action callback into it, and pushes
 * configurations and positions derived from the current folder. initBottomToolbar must run first,
 * since it loads the Configuration and creates the BottomBarHolder that pairs the view with its
 * resource id. configureBottomToolbar, positionBottomToolbar and swapBottomView only log a warning
 * while no holder exists. The replacing variant selects the view id through
 * HideableViewsIdProvider and survives recreation through saveState and restoreState.
 */
package ru.pelraro.ui.fragments.mailbox.bottombar

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import ru.pelraro.config.Configuration
import ru.pelraro.config.ConfigurationRepository
import ru.pelraro.data.entities.MailBoxFolder
import ru.pelraro.logic.content.ContextualMailBoxFolder
import ru.pelraro.snackbar.BaseSnackBarUpdater
import ru.pelraro.ui.MassOperationsToolBar.ActionsCallback
import ru.pelraro.ui.PositionableAndHideableView
import ru.pelraro.ui.PositionableView
import ru.pelraro.ui.bottombar.SwipeableCoordinatorLayout
import ru.pelraro.ui.fragments.ReplacingHideableView
import ru.pelraro.ui.fragments.mailbox.MailsFragment
import ru.pelraro.ui.fragments.view.toolbar.bottom.HideableViewsIdProvider
import ru.pelraro.ui.fragments.view.toolbar.bottom.HideableViewsIdProvider.ReplacingHideableViewVariant
import ru.pelraro.ui.fragments.view.toolbar.massoperations.MassOperationsToolBarConfigurator.ExtraDataSupplier
import ru.pelraro.ui.fragments.view.toolbar.massoperations.ToolbarConfiguration
import ru.pelraro.ui.fragments.view.toolbar.massoperations.ToolbarConfigurationFolder
import ru.pelraro.uikit.animation.ToolBarAnimator
import ru.pelraro.util.log.Log

class BottomToolbarDelegate(
    private val bottomBar: BottomBarDispatcher,
    private val log: Log
) : ReplacingHideableView {

    /**
     * Assigned in initBottomToolbar before the holder is set; every reader runs only once a holder
     * exists, so it is never read uninitialized.
     */
    private lateinit var configuration: Configuration
    private val hideableViewsIdProvider = HideableViewsIdProvider()

    /**
     * Null until initBottomToolbar finds a usable view; its id is compared in swapBottomView to
     * skip a swap to the same view.
     */
    private var bottomBarHolder: BottomBarHolder? = null
    private var toolbarAnimator: ToolBarAnimator? = null

    private var replacingHideableViewVariant: ReplacingHideableViewVariant =
        ReplacingHideableViewVariant.FROM_META_THREAD_TO_INBOX

    /**
     * Default for positionBottomToolbar's forceUnreadContent argument and the value used by
     * configureBottomToolbar.
     */
    var forceUnreadContent: Boolean = false

    override fun applyReplacingHideableViewVariant(replacingHideableViewVariant: ReplacingHideableViewVariant) {
        this.replacingHideableViewVariant = replacingHideableViewVariant
    }

    private fun buildToolbarConfiguration(
        mailBoxFolder: MailBoxFolder,
        forceUnreadContent: Boolean,
        messagesFromServerNotLoaded: Boolean,
        isEditMode: Boolean
    ): ToolbarConfiguration {
        // For example, a count of 0 gives false unless forced, while a count of 3 gives true
        // either way.
        val hasUnreadMessages = forceUnreadContent || mailBoxFolder.unreadMessagesCount > 0
        return ToolbarConfigurationFolder.forFolder(mailBoxFolder)
            .withEditMode(isEditMode)
            .withConfiguration(configuration, hasUnreadMessages)
            .withMessagesFromServerNotLoaded(messagesFromServerNotLoaded)
    }

    private fun findPositionableView(parentView: View, resId: Int): PositionableView? {
        // NO_ID skips the lookup, so no view and therefore null is returned.
        val view: View? = if (resId != View.NO_ID) {
            parentView.findViewById(resId)
        } else {
            null
        }
        // The swipeable coordinator layout hosts the dispatcher's own bottom view
        return if (view is SwipeableCoordinatorLayout) {
            bottomBar.provideBottomView()
        } else if (view is PositionableAndHideableView) {
            view
        } else {
            null
        }
    }

    /**
     * Meta folders are checked against a per-folder setting keyed by folder id; every other folder
     * uses the single global switch.
     */
    private fun isMassOperationsAllowed(folder: MailBoxFolder): Boolean {
        return if (ContextualMailBoxFolder.isMetaFolder(folder.id)) {
            val config = configuration.getMetaThreadMassOperationsConfig()
            config.isEnabled(folder.id)
        } else {
            configuration.isMassOperationsEnabled()
        }
    }

    private fun loadConfiguration(context: Context): Configuration {
        return ConfigurationRepository.from(context).configuration
    }

    fun configureBottomToolbar(
        folder: MailBoxFolder?,
        areMessagesFromServerNotLoaded: Boolean,
        isEditMode: Boolean
    ) {
        val logMessage = "Unable to configure bottom toolbar"
        // The folder is checked before the holder, so a null folder logs the folder message even
        // when the holder is also missing.
        folder?.let {
            bottomBarHolder?.let { holder ->
                val massOperationsToolBar = holder.view
                val toolbarConfiguration = buildToolbarConfiguration(
                    it,
                    forceUnreadContent,
                    areMessagesFromServerNotLoaded,
                    isEditMode
                )
                massOperationsToolBar.applyConfiguration(toolbarConfiguration)
            } ?: log.w("$logMessage: bottom hideable view is null")
        } ?: log.w("$logMessage: folder is null")
    }

    fun resolveBottomBarId(fragment: MailsFragment): Int {
        // Unlike initBottomToolbar and swapBottomView, this lookup passes null instead of this
        // delegate as the replacing view.
        return hideableViewsIdProvider.getViewId(fragment, null, replacingHideableViewVariant)
    }

    fun initBottomToolbar(
        fragment: Fragment,
        parentView: View?,
        extraDataSupplier: ExtraDataSupplier,
        massOperationsToolbarListener: ActionsCallback,
        toolbarAnimator: ToolBarAnimator?
    ) {
        // Loaded before the parent view is checked, so the configuration is set even when no
        // toolbar view is found.
        configuration = loadConfiguration(fragment.requireContext())
        this.toolbarAnimator = toolbarAnimator
        val logMessage = "Unable to init bottom toolbar"
        parentView?.let {
            val viewId = hideableViewsIdProvider.getViewId(fragment, this, replacingHideableViewVariant)
            val view = findPositionableView(it, viewId)
            view?.let {
                it.setExtraDataSupplier(extraDataSupplier)
                it.setActionsCallback(massOperationsToolbarListener)

                // The holder is only created once the callbacks are set, so a stored view is
                // always fully wired.
                bottomBarHolder = BottomBarHolder(it, viewId)
            } ?: log.w("Hideable view not found")
        } ?: log.w("$logMessage: parent view is null")
    }

    fun positionBottomToolbar(
        folder: MailBoxFolder?,
        hasEmails: Boolean,
        hasEmailsOnServer: Boolean,
        isEditMode: Boolean,
        forceUnreadContent: Boolean = this.forceUnreadContent
    ) {
        val logMessage = "Unable to position bottom toolbar"
        folder?.let { folder ->
            bottomBarHolder?.let {
                val view = it.view
                val toolbarConfiguration = buildToolbarConfiguration(
                    folder,
                    forceUnreadContent,
                    hasEmailsOnServer && !hasEmails,
                    isEditMode
                )
                view.updatePosition(
                    toolbarAnimator,
                    isMassOperationsAllowed(folder),
                    hasEmails,
                    hasEmailsOnServer,
                    toolbarConfiguration
                )
            } ?: log.w("$logMessage: bottom hideable view is null")
        } ?: log.w("$logMessage: folder is null")
    }

    fun restoreState(savedInstanceState: Bundle?) {
        // Uses the same key as saveState; the stored value must be a ReplacingHideableViewVariant,
        // or the cast throws.
        savedInstanceState?.getSerializable("extra_in_meta_thread_from_inbox")
            ?.let { replacingHideableViewVariant = it as ReplacingHideableViewVariant }
    }

    fun saveState(outState: Bundle) {
        outState.putSerializable("extra_in_meta_thread_from_inbox", replacingHideableViewVariant)
    }

    fun swapBottomView(
        replacingHideableViewVariant: ReplacingHideableViewVariant,
        parentView: View?,
        fragment: Fragment,
        snackbarUpdater: BaseSnackBarUpdater,
        extraDataSupplier: ExtraDataSupplier,
        massOperationsToolbarListener: ActionsCallback
    ) {
        val logMessage = "Unable to swap bottom view"
        parentView?.let { parentView ->
            bottomBarHolder?.let { holder ->
                val viewResId = hideableViewsIdProvider.getViewId(
                    fragment,
                    this,
                    replacingHideableViewVariant
                )
                // The same id means the current view stays, so nothing is hidden or rewired.
                if (viewResId == holder.viewResId) {
                    return
                }

                val newView = findPositionableView(parentView, viewResId)
                newView?.let {
                    val newHolder = BottomBarHolder(it, viewResId)

                    val currentView = holder.view
                    // The old view is hidden with the current animator, which may be null, before
                    // the holder is replaced.
                    currentView.hide(toolbarAnimator)

                    // Snackbars are re-anchored to the new view's id so they sit above whichever
                    // bar is now active.
                    snackbarUpdater.updateAnchorViewId(newHolder.viewResId)

                    it.setExtraDataSupplier(extraDataSupplier)
                    it.setActionsCallback(massOperationsToolbarListener)

                    bottomBarHolder = newHolder
                    return
                } ?: log.i("Cancel swap bottom view: new bottom view is null")
            } ?: log.w("$logMessage: current view was not initialized")
        } ?: log.w("$logMessage: parent view is null")
    }

    /**
     * Keeps the view and the id it was found by together, so swapBottomView can tell whether a new
     * id would change the view.
     */
    private class BottomBarHolder(
        val view: PositionableView,
        val viewResId: Int
    )

    companion object {
    }
}
