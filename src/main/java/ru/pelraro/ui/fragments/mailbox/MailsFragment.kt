/*
 * onCreateView restores the bottom toolbar and bar state, and lets the base class inflate the
 * layout and call createController. It then sets up snackbars and, with ads on, swaps the list
 * adapter for one that mixes banners into the controller's adapter. onViewCreated places the
 * bottom toolbar and starts a refresh, after which the controller reports headers, counter, folder
 * and bottom bar state through the callbacks here. onFolderChanged records and selects the folder
 * and requests banners, whose listener feeds or clears the banner wrapper. Edit mode changes
 * update the controller, the banners, the title and the toolbar position.
 */
package ru.pelraro.ui.fragments.mailbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.my.mail.R
import ru.pelraro.ads.AdConfiguration
import ru.pelraro.ads.model.data.FolderBanner
import ru.pelraro.ads.ui.folder.BannerActionListener
import ru.pelraro.data.cmd.database.BannersAdvertisingContentInfo
import ru.pelraro.data.entities.MailBoxFolder
import ru.pelraro.data.entities.ad.AdvertisingContent
import ru.pelraro.data.entities.ad.BannersContent
import ru.pelraro.logic.content.MailListItem
import ru.pelraro.logic.content.ad.AdsManager
import ru.pelraro.logic.folders.BaseMessagesController
import ru.pelraro.logic.usecase.StateForBottomBar
import ru.pelraro.presenter.PresenterFactory
import ru.pelraro.snackbar.SnackbarParams
import ru.pelraro.ui.MassOperationsToolBar
import ru.pelraro.ui.PositionableView
import ru.pelraro.ui.fragments.adapter.CommonMailListAdapter
import ru.pelraro.ui.fragments.adapter.ad.wrapper.BannersAdapterWrapper
import ru.pelraro.ui.fragments.adapter.ad.wrapper.FolderBannerMapper
import ru.pelraro.ui.fragments.adapter.ad.wrapper.MailsWithBannersAdapter
import ru.pelraro.ui.fragments.mailbox.bottombar.BottomBarDispatcher
import ru.pelraro.ui.fragments.mailbox.bottombar.BottomToolbarDelegate
import ru.pelraro.ui.fragments.mailbox.bottombar.NonPortalBottomBar
import ru.pelraro.ui.fragments.mailbox.emptystate.EmptyStateDelegateFactory
import ru.pelraro.ui.fragments.view.toolbar.massoperations.MassOperationsToolBarConfigurator.ExtraDataSupplier
import ru.pelraro.ui.snackbar.MailSnackbarUpdaterImpl
import ru.pelraro.util.log.Log
import ru.pelraro.util.log.LogConfig
import ru.pelraro.utils.Locator

/**
 * The mails of the current folder (the inbox until another is selected), from the local store
 * after a load from the server, with the activity's bottom bar: its mass-operations toolbar acts
 * on the selected mails, its counter shows the unread ones. The ads configuration's banners stand
 * between the mails where the folder allows them.
 */
@LogConfig(logTag = "MailsFragment")
class MailsFragment : MailsAbstractFragment(), BottomBarDispatcher, BaseMessagesController.OnRefreshControllerCallback,
    BaseMessagesController.BottomBarStateCallback, ExtraDataSupplier, MassOperationsToolBar.ActionsCallback {

    /**
     * Its state is restored in onCreateView and saved in onSaveInstanceState.
     */
    private val bottomToolbarDelegate = BottomToolbarDelegate(this, log)
    private lateinit var bottomBar: NonPortalBottomBar
    /**
     * Set in createController, so it exists only once super.onCreateView has run.
     */
    private lateinit var controller: BaseMessagesController<Long>
    private lateinit var snackbarUpdater: MailSnackbarUpdaterImpl
    /**
     * Starts at the inbox, and createController replaces it with the data manager's current folder
     * when one is set. The edit mode controller reads this field each time it is asked.
     */
    private var folderId = MailBoxFolder.INBOX
    /**
     * Null until onFolderChanged finds the folder in the folders manager.
     */
    private var folder: MailBoxFolder? = null
    private lateinit var bannersWrapper: BannersAdapterWrapper
    private lateinit var mailsWithBanners: MailsWithBannersAdapter<*>

    /** Held here: the ads manager keeps its listener weakly. */
    private val bannersListener = object : AdsManager.HideableAdsLoadListener {
        /** A closed banner is not shown; with all closed, none is. */
        override fun onAdLoaded(content: AdvertisingContent) {
            val banners = FolderBannerMapper.toFolderBanners(content as BannersContent).filter { it.closeTimestamp == 0L }
            // mailsWithBanners is set only when ads are enabled, and loadAd is likewise requested
            // only then.
            if (banners.isEmpty()) hideAds() else mailsWithBanners.updateBanners(banners)
        }

        override fun hideAds() = bannersWrapper.reset()

        override fun onError() = log.w("Banners not loaded")
    }

    override fun getLayoutId() = R.layout.mails_fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Restored first, before the base class builds the controller and before
        // resolveBottomBarId is called below.
        bottomToolbarDelegate.restoreState(savedInstanceState)
        // The bar must exist before super.onCreateView calls createController. That passes this
        // fragment to the controller as callbacks, and those callbacks reach bottomBar.
        bottomBar = NonPortalBottomBar(requireActivity(), this, PresenterFactory())
        bottomBar.initialize(requireActivity(), savedInstanceState)
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // mainLayout is set only by super.onCreateView, so this line must come after it.
        snackbarUpdater = MailSnackbarUpdaterImpl(mainLayout as ViewGroup, inflater, context,
            bottomToolbarDelegate.resolveBottomBarId(this))
        if (isAdsEnabled) {
            bannersWrapper = BannersAdapterWrapper(requireContext(),
                AdConfiguration(AdConfiguration.MtConfig(false, false, true), true, AdConfiguration.DesignConfig(4)))
            bannersWrapper.setBannerActionListener(object : BannerActionListener {
                // A banner action closes that banner in the ads manager by its id.
                override fun onBannerAction(banner: FolderBanner) = dataManager.adsManager.closeBanner(banner.id)
            })
            // controller was set during super.onCreateView. This wrapper replaces the adapter the
            // base class attached, while getMailsAdapter still returns the plain mail adapter.
            mailsWithBanners = MailsWithBannersAdapter(controller.getAdapter() as CommonMailListAdapter, bannersWrapper)
            recyclerView.adapter = mailsWithBanners
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is hung on the activity's content view rather than on this fragment's view,
        // and the first refresh starts once the view exists.
        bottomToolbarDelegate.initBottomToolbar(this, requireActivity().findViewById(android.R.id.content), this, this, null)
        controller.refresh()
    }

    override fun onResume() {
        super.onResume()
        // The one empty-state delegate follows the screen shown: search attaches it to its own.
        Locator.locate(requireContext(), EmptyStateDelegateFactory::class.java).attach(requireActivity())
        bottomBar.resume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Both states are read back in onCreateView, through restoreState and initialize.
        bottomToolbarDelegate.saveState(outState)
        bottomBar.saveState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A new bar is made in the next onCreateView.
        bottomBar.destroy()
    }

    /**
     * Back goes to the bottom bar, and its result tells the host whether it was handled.
     */
    override fun onBackPressed() = bottomBar.handleBackPressed()

    override fun provideBottomView(): PositionableView = bottomBar.positionableView

    override fun createController(savedInstanceState: Bundle?): BaseMessagesController<*> {
        // A null currentFolderId falls back to the inbox; any other value is converted to Long.
        folderId = dataManager.currentFolderId?.toLong() ?: MailBoxFolder.INBOX
        val emptyState = Locator.locate(requireContext(), EmptyStateDelegateFactory::class.java)
        emptyState.attach(requireActivity())
        // The getter reads the fragment's folderId on every access, so it follows later changes.
        val editModeController = object : EditModeController() {
            override val folderId get() = this@MailsFragment.folderId
        }
        controller = object : BaseMessagesController<Long>(requireActivity(), this, swipeRefreshLayout, this, this, this,
            this, editModeController, null, this, emptyState) {
            // The use case reads folderId when it is called.
            override fun createUseCase() = dataManager.createIdItemsUseCase(this, folderId, false, false, false)
        }
        // Row actions go through a factory built on this fragment.
        controller.getAdapter().setActionsFactory(messagesActionsFactory)
        return controller
    }

    override fun onHeadersUpdated(headers: List<MailListItem<*>>) {
        // The items are set first, then onMailsListUpdated lets edit mode react to mails that have
        // left the list.
        getMailsAdapter().setItems(headers)
        onMailsListUpdated()
    }

    override fun updateAnalyticsOnDataChange() {}

    override fun onCounterChanged(counter: Long) = bottomBar.updateCounter(counter)

    /**
     * The folder as the load left it in the store; it becomes the selected one.
     */
    override fun onFolderChanged(folder: MailBoxFolder?) {
        // The argument is not used; the folder is looked up again by folderId. When the lookup
        // returns null, folder becomes null and nothing else happens. Each change that finds the
        // folder requests banners again.
        this.folder = dataManager.foldersManager.getFolder(null, folderId)?.also {
            dataManager.selectFolder(null, it) {}
            if (isAdsEnabled) {
                dataManager.adsManager.loadAd(BannersAdvertisingContentInfo(), bannersListener)
            }
            // In edit mode the selection count stays as the title.
            if (!isEditModeEnabled) {
                setToolbarTitle(it.name)
            }
        }
    }

    override fun onDecorationChanged(mailsDecoration: MailsDecoration) {}

    override fun onBottomBarStateChanged(bottomBarState: StateForBottomBar) = positionToolbar()

    private fun positionToolbar() {
        // Passes the folder, whether the list shows any rows, whether the folder has messages
        // (false while the folder is unknown), and whether edit mode is on.
        bottomToolbarDelegate.positionBottomToolbar(folder, getMailsAdapter().itemCount > 0,
            (folder?.messagesCount ?: 0) > 0, isEditModeEnabled)
    }

    override fun onSnackbarShow(params: SnackbarParams): Boolean {
        snackbarUpdater.showSnackbar(params)
        // The snackbar is always reported as shown.
        return true
    }

    override fun onEditModeEnabled(reason: EnablingEditModeReason?, updatingDataSetAllowed: Boolean) {
        getEditModeController().setEditMode(true, updatingDataSetAllowed)
        if (isAdsEnabled) bannersWrapper.onEditModeChanged(true, updatingDataSetAllowed)
        // The title and toolbar follow the new mode after the controller and banners have been
        // switched.
        updateSelectionTitle()
        positionToolbar()
    }

    override fun onEditModeDisabled(reason: DisablingEditModeReason?, updatingDataSetAllowed: Boolean) {
        getEditModeController().setEditMode(false, updatingDataSetAllowed)
        if (isAdsEnabled) bannersWrapper.onEditModeChanged(false, updatingDataSetAllowed)
        // Without a known folder the title is left as it is; exitEditMode then sets the title
        // saved on entering edit mode in either case.
        folder?.let { setToolbarTitle(it.name) }
        positionToolbar()
    }

    override fun onEditModeClosed() = getMailsAdapter().clearSelection()

    override fun onSelectAllRequested() = getMailsAdapter().selectAll()

    /**
     * Only the selected count is used: 3 selected out of 20 formats the string with 3.
     */
    override fun getSelectedTitle(messagesCount: Int, selectedCount: Int): String = getString(R.string.selected, selectedCount)

    /**
     * Fixed at true, so every ads branch in this class runs, and bannersWrapper and
     * mailsWithBanners are always set in onCreateView.
     */
    override fun isAdsEnabled() = true

    override fun onMarkRead() = controller.markSelectedAsRead()

    override fun onSelectAll() {
        // When all mails are selected this clears the selection; otherwise it selects every mail,
        // as the home item does in the base class.
        if (getMailsAdapter().isAllSelected()) getMailsAdapter().clearSelection() else getMailsAdapter().selectAll()
    }

    override fun onCancel() = exitEditMode()

    override fun onMoreClick() = showMoreActions()

    override fun onArchiveClick() {}

    override fun onAdditionalActionsShown() {}

    override fun onDeleteClick() {}

    override fun onMoveClick() {}

    companion object {
        private val log = Log.getLog(MailsFragment::class.java)
    }
}
