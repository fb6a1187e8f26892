/*
 * Runs the mailbox search screen: a search field in a custom toolbar, tabs that pick whether the
 * typed text is matched as general text, sender, recipient or subject, an expandable panel of
 * advanced filters, and a result list run by a SearchMessagesController. Typing with the search
 * action, tapping a suggestion, switching tabs, changing a filter and the home button all end in
 * performSearch, which builds a MailboxSearch from the selected tab's SearchFactory plus the
 * panel's filters and hands it to the controller. While a query is being composed the list is
 * dimmed by an animator, and an item-touch interceptor catches the next touch on the list to undim
 * it. Query, tab, field text, panel state, dimming and query source are written and read under the
 * same Bundle keys by onSaveInstanceState and restoreState, and onCreateView has to build the
 * toolbar, tabs and filter view before restoring into them. Suggestions come from the presenter
 * and fill a sectioned adapter on the search field's drop-down.
 */
package ru.pelraro.ui.fragments.mailbox

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.CharacterStyle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.ImageButton
import android.widget.TextView

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView

import com.my.mail.R

import java.io.Serializable
import java.util.ArrayList
import java.util.Arrays
import java.util.Date

import kotlin.math.roundToInt

import ru.pelraro.analytics.MailAppDependencies
import ru.pelraro.config.Configuration
import ru.pelraro.config.ConfigurationRepository
import ru.pelraro.data.entities.MailBoxFolder
import ru.pelraro.data.entities.MailboxSearch
import ru.pelraro.data.entities.RecentMailboxSearch
import ru.pelraro.logic.cmd.MarkOperation
import ru.pelraro.logic.content.AccessCallBackHolder
import ru.pelraro.logic.content.MailFeature
import ru.pelraro.logic.content.MailItem
import ru.pelraro.logic.content.MailItemTransactionCategory
import ru.pelraro.logic.content.MailListItem
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.logic.content.impl.MailsOperationCountEvaluator
import ru.pelraro.logic.content.impl.SearchAnalyticBase
import ru.pelraro.logic.folders.BaseMessagesController
import ru.pelraro.logic.folders.SearchMessagesController
import ru.pelraro.logic.search.SearchConfig
import ru.pelraro.logic.usecase.StateForBottomBar
import ru.pelraro.march.interactor.InteractorObtainers
import ru.pelraro.portal.PortalManager
import ru.pelraro.snackbar.SnackbarParams
import ru.pelraro.snackbar.SnackbarUpdater
import ru.pelraro.snackbar.SnackbarUpdaterImpl
import ru.pelraro.ui.AdvancedFiltersPickersActivity
import ru.pelraro.ui.BaseMailActivity
import ru.pelraro.ui.CustomSearchToolbar
import ru.pelraro.ui.EditModeListener
import ru.pelraro.ui.MassOperationsToolBar
import ru.pelraro.ui.PositionableAndHideableView
import ru.pelraro.ui.PositionableView
import ru.pelraro.ui.RequestCode
import ru.pelraro.ui.ToolbarAnimatorFactory
import ru.pelraro.ui.advancedfiltersview.AdvancedFiltersView
import ru.pelraro.ui.advancedfiltersview.ExpandableViewGroup
import ru.pelraro.ui.fragments.SearchViewTypeFactoryCreator
import ru.pelraro.ui.fragments.adapter.BaseMailMessagesAdapter
import ru.pelraro.ui.fragments.adapter.CommonMailListAdapter
import ru.pelraro.ui.fragments.adapter.PeopleSearchSuggestionsAdapter
import ru.pelraro.ui.fragments.adapter.RecentSearchesAdapter
import ru.pelraro.ui.fragments.adapter.SectionedListAdapter
import ru.pelraro.ui.fragments.adapter.SectionedSearchSuggestionsAdapter
import ru.pelraro.ui.fragments.adapter.SimpleSearchSuggestionsAdapter
import ru.pelraro.ui.fragments.mailbox.emptystate.EmptyStateDelegateFactory
import ru.pelraro.ui.fragments.mailbox.filter.search.SearchMailsContract
import ru.pelraro.ui.fragments.mailbox.filter.search.SearchMailsPresenter
import ru.pelraro.ui.fragments.mailbox.filter.search.SearchSuggestionResult
import ru.pelraro.ui.fragments.view.DarkenLayerTypeProperty
import ru.pelraro.ui.fragments.view.SlidingTabLayout
import ru.pelraro.ui.fragments.view.quickactions.QuickActionsAdapter
import ru.pelraro.ui.fragments.view.statusbar.StatusBarConfigurator
import ru.pelraro.ui.fragments.view.toolbar.base.ThemeConfigToolbarConfigurationCreator
import ru.pelraro.ui.fragments.view.toolbar.base.ToolbarManager
import ru.pelraro.ui.fragments.view.toolbar.base.ToolbarManagerFactory
import ru.pelraro.ui.fragments.view.toolbar.bottom.HideableViewsIdProvider
import ru.pelraro.ui.fragments.view.toolbar.massoperations.ToolbarConfigurationSearch
import ru.pelraro.ui.snackbar.MailSnackbarUpdaterImpl
import ru.pelraro.uikit.animation.ToolBarAnimator
import ru.pelraro.util.log.Level
import ru.pelraro.util.log.Log
import ru.pelraro.util.log.LogConfig
import ru.pelraro.utils.Locator

@LogConfig(logLevel = Level.D, logTag = "SearchMailsFragment")
class SearchMailsFragment : MailsAbstractFragment(), SearchMailsContract.View, BaseMessagesController.OnRefreshControllerCallback,
    BaseMessagesController.BottomBarStateCallback, ExpandableViewGroup.ExpandableViewListener,
    SlidingTabLayout.OnTabClickListener, SnackbarUpdater {

    /**
     * Root of the inflated layout; every findViewById in the setup methods searches under it, so
     * it must be assigned first in onCreateView.
     */
    private lateinit var rootView: View
    private lateinit var toolbarLayout: View
    private lateinit var toolbar: CustomSearchToolbar
    private lateinit var advancedFiltersView: AdvancedFiltersView
    private lateinit var controller: SearchMessagesController
    private lateinit var tabsLayout: View
    private lateinit var tabs: SlidingTabLayout
    private lateinit var searchTypeAdapter: SearchTypeAdapter
    /**
     * Latest results from the presenter, kept so updateSuggestionsAdapter can rebuild the
     * drop-down adapter; both stay null until onSuggestionsLoaded runs.
     */
    private var peopleSuggestions: List<PeopleSearchSuggestion>? = null
    private var recentSearches: List<RecentMailboxSearch>? = null
    /**
     * Set by the first global layout pass in onResume; until then setEditModeUi leaves the
     * toolbar's edit-mode icons alone.
     */
    private var layoutInitialized = false
    /**
     * Guards handleBack so repeated back presses during the slide-out animation start only one
     * hideToolbar run.
     */
    private var hideToolbarPending = false
    /**
     * True only when onCreate had no saved state; it decides whether the toolbar slides in on
     * first layout and slides out on back, and onBackPressed can clear it after an orientation
     * change.
     */
    private var isFirstLaunch = false
    private lateinit var showAdvancedSearchButton: ImageButton
    /**
     * Created lazily by getDarkenAnimator and reused for both directions: start() dims, reverse()
     * undims.
     */
    private var darkenAnimator: ObjectAnimator? = null
    /**
     * Tracks the requested dim state so setDarkened only animates on a real change; it is saved
     * under "extra_screen_darken".
     */
    private var screenDarkened = false
    /**
     * Cached so the same instance is added and later removed from the RecyclerView; see
     * getTouchInterceptor.
     */
    private var darkScreenInterceptor: DarkScreenTouchItemInterceptor? = null
    private lateinit var snackbarUpdater: SnackbarUpdaterImpl
    private lateinit var toolbarManager: ToolbarManager
    private lateinit var presenter: SearchMailsContract.Presenter
    private var massOperationsView: PositionableView? = null

    private lateinit var analyticsHandler: SearchAnalyticsHandler

    /**
     * Last query handed to the controller; it starts as a text search for the empty string and is
     * replaced by restoreState and by every performSearch.
     */
    private var searchQuery = MailboxSearch.createSearchForText("")

    /**
     * Reports a search start to analytics only when the query differs from the last one reported.
     */
    private val startSearchAnalytic = StartSearchAnalytic()
    private val searchClickListener: View.OnClickListener = SearchClickListener()

    /**
     * Origin of the current query; suggestion clicks overwrite it, the keyboard search action
     * resets it to USER, and it is sent to the controller and to analyticsHandler.
     */
    private var querySource: QuerySource = QuerySource.USER

    @Keep
    fun getCurrentType(): String {
        return SearchType.values()[searchTypeAdapter.getSelectedPosition()].toString()
    }

    @Keep
    fun getScreen(): String {
        return "Search"
    }

    /**
     * Copies the filters held in searchQuery into the advanced filters view; onViewCreated calls
     * it when fragment arguments exist, after restoreState has read searchQuery from them.
     */
    fun applyCurrentFiltersToView() {
        // Unset boolean filters in the query are shown as off.
        val hasUnread = searchQuery.unread ?: false
        val hasFlagged = searchQuery.flagged ?: false
        val hasAttachments = searchQuery.withAttachments ?: false
        val searchBeginDate = searchQuery.beginDate
        val searchEndDate = searchQuery.endDate
        // A date range is shown only when both ends are set; a query with just a begin date shows
        // no range.
        val datesRange = if (searchBeginDate != null && searchEndDate != null) {
            AdvancedFiltersView.DatesRange(
                MailboxSearch.copyDate(searchBeginDate.date), MailboxSearch.copyDate(
                    searchEndDate.date
                )
            )
        } else null

        val transactionCategory = searchQuery.transactionCategory
        var transactionData = transactionCategory?.transactionInfo?.let {
            AdvancedFiltersView.TransactionData(
                transactionCategory.name,
                requireContext().getString(it.nameResourceId)
            )
        }
        // When a search category with transaction info is present it replaces the transaction
        // category chosen above, so with both set the view shows the search category's name.
        val searchCategory = searchQuery.searchCategory
        searchCategory?.transactionInfo?.let {
            transactionData =
                AdvancedFiltersView.TransactionData(searchCategory.name, (requireContext().getString(it.nameResourceId)))
        }
        // Folder data holds the folder id as a Long and its display name resolved against the
        // activity.
        val folderData = searchQuery.mailBoxFolder?.let {
            AdvancedFiltersView.FolderData(it.id.toLong(), it.getName(activity))
        }
        val filtersConfig = AdvancedFiltersView.FiltersConfig(
            hasAttachments,
            hasFlagged, hasUnread, folderData, datesRange, transactionData
        )
        advancedFiltersView.setFiltersConfig(filtersConfig)
    }

    override fun getLayoutId(): Int = R.layout.search_fragment

    fun getToolBar(): CustomSearchToolbar = toolbar

    private val searchEditText: AutoCompleteTextView
        get() = getToolBar().searchEditText

    /**
     * Null when the host activity does not implement ToolbarAnimatorFactory; updateToolbarConfig
     * passes that null on.
     */
    private fun getToolBarAnimator(): ToolBarAnimator? = (activity as? ToolbarAnimatorFactory)?.getToolbarAnimator()

    /**
     * Creates the interceptor once and then returns the same object, so removeOnItemTouchListener
     * in the undim listener finds the instance that was added.
     */
    private fun getTouchInterceptor(): RecyclerView.OnItemTouchListener =
        darkScreenInterceptor ?: DarkScreenTouchItemInterceptor().also {
            darkScreenInterceptor = it
        }

    /**
     * HIDE_NOT_ALWAYS asks the input method manager to hide the keyboard unless it was shown
     * explicitly.
     */
    private fun hideKeyboard() {
        (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            searchEditText.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    /**
     * Enables the attachment and transaction filters in the panel only when the mailbox context
     * reports the matching features; advancedFiltersView must already be assigned by
     * initShowAdvancedButton.
     */
    private fun initAdvancedFilters() {
        advancedFiltersView.isClickable = true
        val commonDataManager: CommonDataManager = Locator.from(activity).locate(
            CommonDataManager::class.java
        )
        val mailboxContext = commonDataManager.mailboxContext
        val attachmentFilterEnabled = mailboxContext.isFeatureAvailable(MailFeature.ADVANCED_SEARCH_ATTACHMENTS)
        val transactionFilterEnabled =
            mailboxContext.isFeatureAvailable(MailFeature.TRANSACTION_CATEGORIES, context)
        advancedFiltersView.setAttachmentsFilterAvailable(attachmentFilterEnabled)
        advancedFiltersView.setTransactionFilterAvailable(transactionFilterEnabled)
    }

    /**
     * Reads the icon from toolbarManager, so initToolbar has to run first; it also assigns
     * advancedFiltersView, which initAdvancedFilters needs.
     */
    private fun initShowAdvancedButton() {
        showAdvancedSearchButton = rootView.findViewById<ImageButton>(R.id.advanced_search)
        showAdvancedSearchButton.setImageResource(toolbarManager.getConfiguration().getAdvancedSearchIcon())
        advancedFiltersView = rootView.findViewById(R.id.advanced_search_view)
    }

    private fun configureStatusBar() {
        StatusBarConfigurator.configure(requireActivity())
    }

    /**
     * Binds the tab strip to a SearchTypeAdapter with one tab per SearchType; tab clicks come back
     * through onTabSelected.
     */
    private fun initTabs() {
        tabs = rootView.findViewById(R.id.tabs)
        tabsLayout = rootView.findViewById(R.id.tabs_layout)
        searchTypeAdapter = SearchTypeAdapter()
        tabs.setCustomTabView(R.layout.tab_item, R.id.text)
        // Colorizer returns 0 for indicator and divider, which is a fully transparent color.
        tabs.setTabColorizer(SimpleColorizer())
        tabs.setPageAdapter(searchTypeAdapter)
        tabs.setOnTabClickListener(this)
    }

    /**
     * Installs the toolbar as the support action bar, then builds toolbarManager from the theme
     * configuration, which the rest of setup reads icons and menus from.
     */
    private fun initToolbar() {
        toolbarLayout = rootView.findViewById(R.id.toolbar_layout)
        toolbar = rootView.findViewById(R.id.toolbar)
        (activity as? AppCompatActivity?)?.setSupportActionBar(toolbar)
        val themeToolbarConfiguration =
            ThemeConfigToolbarConfigurationCreator(context).create()
        toolbarManager = ToolbarManagerFactory().create(
            requireActivity(),
            themeToolbarConfiguration, toolbar
        )
        toolbar.inflateMenu(themeToolbarConfiguration.getMenuRes())
        toolbarManager.setDivider(rootView.findViewById(R.id.toolbar_divider))
        toolbarManager.applyBackground(rootView)
    }

    /**
     * Adds the tab strip's height to the parent offset so content is placed below both the toolbar
     * and the tabs.
     */
    override fun getTabsOffset() = super.getTabsOffset() + tabsLayout.height

    private fun isAdvancedFiltersExpanded() = advancedFiltersView.isExpanded()

    private fun isMetaThreadEnabled() = getConfiguration().isMetaThreadToolbarEnabled()

    /**
     * True when at least one loaded item is a MailItem marked unread; other list item kinds are
     * ignored.
     */
    fun hasUnreadMessages() = getMailsAdapter().getItems().any {
        it is MailItem && it.isUnread
    }

    /**
     * Back closes the filter panel first, then leaves edit mode, and only otherwise leaves search;
     * it always returns true, so the activity never handles back itself.
     */
    override fun onBackPressed(): Boolean {
        if (isAdvancedFiltersExpanded()) {
            setAdvancedVisible(false)
            return true
        }
        // Compares the activity's current orientation with the one stored in its intent extra;
        // when they differ and the extra is nonzero or unreadable, isFirstLaunch is cleared so
        // handleBack closes search at once instead of sliding the toolbar out.
        val prevOrientation = (activity as? BaseMailActivity?)?.orientation
        val currentOrientation = activity?.intent?.getIntExtra("extra_prev_orientation", 0)
        if (prevOrientation != currentOrientation && (currentOrientation == null || currentOrientation != 0)) {
            isFirstLaunch = false
        }
        if (isEditModeEnabled) {
            toolbar.setEditMode(false)
            exitEditMode()
            return true
        }
        handleBack()
        return true
    }

    /**
     * On a first launch the toolbar is animated out and search is closed when the animation ends;
     * otherwise search closes immediately.
     */
    private fun handleBack() {
        if (!isFirstLaunch) {
            getSearchCallback().closeSearch()
        } else if (!hideToolbarPending) {
            hideToolbarPending = true
            hideToolbar()
        }
    }

    /**
     * The picker is seeded with the panel's current range, and its result comes back in
     * onActivityResult as ADVANCED_SEARCH_DATES_RANGE.
     */
    private fun showDatesPicker() {
        val intent = AdvancedFiltersPickersActivity
            .createDatesRangeIntent(requireContext(), beginDate, endDate, null)
        startActivityForResult(intent, RequestCode.ADVANCED_SEARCH_DATES_RANGE)
    }

    /**
     * Both returned dates are passed through MailboxSearch.copyDate before being placed in the
     * view.
     */
    fun applyDatesResult(data: Intent) {
        val newBeginDate = AdvancedFiltersPickersActivity.getBeginDate(data)
        val newEndDate = AdvancedFiltersPickersActivity.getEndDate(data)
        val safeBeginDate = MailboxSearch.copyDate(newBeginDate)
        val safeEndDate = MailboxSearch.copyDate(newEndDate)
        advancedFiltersView.setDatesRange(AdvancedFiltersView.DatesRange(safeBeginDate, safeEndDate))
    }

    private fun showFolderPicker() {
        val intent = AdvancedFiltersPickersActivity
            .createFolderIntent(requireContext(), null)
        startActivityForResult(intent, RequestCode.ADVANCED_SEARCH_FOLDER)
    }

    /**
     * A result with no folder leaves the current folder filter unchanged.
     */
    private fun applyFolderResult(data: Intent) {
        val folder = AdvancedFiltersPickersActivity.getFolder(data)
        folder?.let {
            advancedFiltersView.setFolderData(AdvancedFiltersView.FolderData(it.id.toLong(), it.getName(activity)))
        }
    }

    /**
     * Does nothing once the fragment is detached, because it can be called from the end of an
     * animation; with an empty field it refocuses search, then it may open recent searches.
     */
    private fun onSearchTextCleared() {
        if (isAdded) {
            val text = searchEditText.text
            if (text.isEmpty()) {
                toolbar.requestSearchFocus()
            }
            maybeShowRecentSearches()
        }
    }

    /**
     * Starts the picker with the currently selected category; the result returns as
     * ADVANCED_SEARCH_TRANSACTION_CATEGORY.
     */
    private fun showTransactionPicker() {
        val intent = AdvancedFiltersPickersActivity
            .createTransactionCategoryIntent(requireContext(), transactionCategory, null)
        startActivityForResult(intent, RequestCode.ADVANCED_SEARCH_TRANSACTION_CATEGORY)
    }

    /**
     * Categories without transaction info are ignored, because their display name comes from that
     * info.
     */
    private fun applyTransactionResult(data: Intent) {
        val transactionCategory = AdvancedFiltersPickersActivity.getTransactionCategory(data)
        transactionCategory?.transactionInfo?.let {
            advancedFiltersView.setTransactionData(
                AdvancedFiltersView.TransactionData(
                    transactionCategory.name,
                    requireContext().getString(it.nameResourceId)
                )
            )
        }
    }

    /**
     * Repositions the mass operations view for the current state; hasEmails is passed for two
     * separate arguments, and unreadContent feeds the toolbar configuration.
     */
    private fun updateToolbarConfig(hasEmails: Boolean, unreadContent: Boolean) {
        massOperationsView?.updatePosition(
            getToolBarAnimator(), isMetaThreadEnabled(), hasEmails, hasEmails,
            ToolbarConfigurationSearch().setEditMode(isEditModeEnabled)
                .setConfiguration(getConfiguration(), unreadContent)
        )
    }

    /**
     * Reads either saved state or the fragment's arguments; the tab is set before the text so
     * searchFactory below extracts the string with the restored tab's factory.
     */
    private fun restoreState(state: Bundle) {
        val searchTypeStr =
            state.getString("extra_search_type", SearchType.TEXT.toString())
        // SearchType.values() is in ordinal order and enums compare by ordinal, so the binary
        // search returns the constant's ordinal, e.g. 2 for "TO".
        searchTypeAdapter.setSelectedPosition(Arrays.binarySearch(
            SearchType.values(),
            SearchType.valueOf(searchTypeStr!!)
        ))
        // A missing query in the bundle keeps the current one.
        searchQuery = state.getSerializable("extra_search_query") as MailboxSearch? ?: searchQuery
        if (state.getBoolean("extra_advanced_search_visible")) {
            advancedFiltersView.expandImmediately()
        }

        startSearchAnalytic.setSearch(searchQuery)

        // Saved field text wins; without it the text is extracted from the query for the selected
        // tab, e.g. the sender on the FROM tab.
        searchQuery?.let {
            searchEditText.setText(state.getString(
                "extra_action_bar_text",
                searchFactory.extractSearchString(it)
            ))
            updateAdvancedButtonState()
        }
        (state.getSerializable("extra_query_source") as QuerySource?)?.let {
            querySource = it
        }
    }

    /**
     * Wires the filter panel: the picker clicks open pickers, and any filter change runs a new
     * search and refreshes the advanced button's selected state.
     */
    private fun initAdvancedSearchListeners() {
        showAdvancedSearchButton.setOnClickListener(ToggleAdvancedSearchListener())
        advancedFiltersView.addExpandableViewListener(this)
        advancedFiltersView.setAdvancedFiltersListener(object : AdvancedFiltersView.AdvancedFiltersListener {
            override fun onFolderClick() {
                showFolderPicker()
            }

            override fun onDatesClick() {
                showDatesPicker()
            }

            override fun onTransactionCategoryClick() {
                showTransactionPicker()
            }

            override fun onFiltersChanged() {
                performSearch(true)
                updateAdvancedButtonState()
            }
        })
    }

    /**
     * Records the reason when one is given, then updates the UI; updatingDataSetAllowed is passed
     * to the edit mode controller unchanged.
     */
    override fun onEditModeEnabled(reason: EnablingEditModeReason?, updatingDataSetAllowed: Boolean) {
        reason?.let { trackEditModeEnabled(it) }
        setEditModeUi(true, updatingDataSetAllowed)
    }

    override fun onEditModeDisabled(reason: DisablingEditModeReason?, updatingDataSetAllowed: Boolean) {
        reason?.let { trackEditModeDisabled(it) }
        setEditModeUi(false, updatingDataSetAllowed)
    }

    override fun onEditModeClosed() {
        getMailsAdapter().clearSelection()
    }

    /**
     * Order matters: the edit mode controller changes first, then the mass operations toolbar,
     * then the search toolbar, then the title, and finally the activity is told if it implements
     * EditModeListener.
     */
    private fun setEditModeUi(isEditMode: Boolean, updatingDataSetAllowed: Boolean) {
        getEditModeController().setEditMode(isEditMode, updatingDataSetAllowed)
        updateToolbarConfig(getMailsAdapter().itemCount > 0, hasUnreadMessages())
        // Toolbar icons are changed only after the first layout pass has shown the search view;
        // before that onResume applies the edit mode itself.
        if (layoutInitialized && toolbar.isSearchViewShown()) {
            toolbar.setEditMode(isEditModeEnabled)
            if (isEditModeEnabled) {
                toolbar.setNavigationIcon(toolbarManager.getConfiguration().getCloseIcon())
                toolbar.getSelectAllView().visibility = View.VISIBLE
            } else {
                toolbar.setNavigationIcon(toolbarManager.getConfiguration().getBackIcon())
            }
        }
        if (isEditModeEnabled) {
            updateSelectionTitle()
        }
        (activity as? EditModeListener?)?.onEditModeChanged(isEditMode)
    }

    override fun onSelectAllRequested() {
        getMailsAdapter().selectAll()
    }

    /**
     * Only the selected count is shown; the total message count is ignored.
     */
    override fun getSelectedTitle(messagesCount: Int, selectedCount: Int): String =
        getString(R.string.selected, selectedCount)

    override fun isAdsEnabled(): Boolean = false

    /**
     * Rebuilds the drop-down adapter from scratch each time suggestions arrive, using the stored
     * people suggestions and recent searches.
     */
    private fun updateSuggestionsAdapter() {
        val activity = activity
        val sectionedAdapter: SectionedListAdapter =
            SectionedSearchSuggestionsAdapter(activity, peopleSuggestions, dataManager.mailboxContext)
        // Sections are added in this order: recent searches without a header, then people, then
        // mail text suggestions.
        sectionedAdapter.addSection(
            SectionedListAdapter.Section(
                RecentSearchesAdapter(
                    activity,
                    recentSearches
                )
            )
        )
        sectionedAdapter.addSection(
            SectionedListAdapter.Section(resources.getString(R.string.search_suggestions_people),
                PeopleSearchSuggestionsAdapter(activity, ArrayList()))
        )
        sectionedAdapter.addSection(
            SectionedListAdapter.Section(resources.getString(R.string.search_suggestions_in_letters),
                SimpleSearchSuggestionsAdapter(activity))
        )
        searchEditText.setAdapter(sectionedAdapter)
        // Reapplies the current edit mode so the toolbar matches the state after the adapter swap.
        setEditModeUi(isEditModeEnabled, true)
    }

    /**
     * Sets up the search field; typing or touching it dims the list, and the keyboard search
     * action runs a search.
     */
    private fun initSearchView() {
        searchEditText.apply {
            setSelectAllOnFocus(false)
            onItemClickListener = SuggestClickListener()
            // Returning false lets the field handle the touch normally after dimming.
            setOnTouchListener { _, _ ->
                setDarkened(true)
                false
            }
            addTextWatcher()
            // Triggers on the keyboard's search action or on any key-down event that reaches the
            // listener.
            setOnEditorActionListener { _: TextView, actionId: Int, event: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.action == KeyEvent.ACTION_DOWN)) {
                    querySource = QuerySource.USER
                    performSearch(true)
                    updateToolbarConfig(getMailsAdapter().itemCount > 0, hasUnreadMessages())
                    // While the filter panel is open the start is not reported here; closing the
                    // panel reports it in ToggleAdvancedSearchListener.
                    if (!isAdvancedFiltersExpanded()) {
                        startSearchAnalytic.onSearchStarted(this@SearchMailsFragment.context, searchQuery)
                    }
                    dismissDropDown()
                    hideKeyboard()
                    return@setOnEditorActionListener true
                }
                false
            }
        }
    }

    /**
     * Moves the toolbar by its own height over 400 ms, e.g. 56 px: expand shifts +56 from the -56
     * set in onResume back to 0, collapse shifts -56; onAnimationEnd runs when it finishes.
     */
    private fun animateToolbarLayout(expand: Boolean, onAnimationEnd: Runnable) {
        val toolbarHeight = toolbarLayout.height
        toolbarLayout.animate()
            .translationYBy((if (expand) toolbarHeight else -toolbarHeight).toFloat())
            .setDuration(400)
            .setInterpolator(FastOutSlowInInterpolator())
            .setListener(ToolbarAnimationListener(onAnimationEnd))
            .start()
    }

    private fun applyDates(builder: MailboxSearch.Builder) {
        builder.setBeginDate(beginDate)
        builder.setEndDate(endDate)
    }

    /**
     * Resolves the panel's folder id to a folder for the requested user; no folder filter sets the
     * builder's folder to null.
     */
    private fun applyFolder(builder: MailboxSearch.Builder) {
        builder.setFolder(advancedFiltersView.getFolderData()?.let {
            dataManager.getFoldersManager().getFolder(AccessCallBackHolder(requestedUser, null), it.folderId)
        })
    }

    /**
     * Any edit dims the list and strips character styling so the field always holds plain text.
     */
    private fun addTextWatcher() {
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                setDarkened(true)
                clearSpans(s)
            }
        })
    }

    /**
     * The configuration decides whether the panel's category goes into the query as a search
     * category or as a transaction category.
     */
    private fun applyCategory(builder: MailboxSearch.Builder) {
        if (getConfiguration().isSearchCategoryEnabled()) {
            builder.setSearchCategory(transactionCategory)
        } else {
            builder.setTransactionCategory(transactionCategory)
        }
    }

    private val searchConfig: SearchConfig
        get() = SearchConfig.from(requireContext())

    private val beginDate: Date?
        get() = advancedFiltersView.getDatesRange()?.beginDate

    private val endDate: Date?
        get() = advancedFiltersView.getDatesRange()?.endDate

    /**
     * The panel stores the category by name, and valueOf needs that name to equal a
     * MailItemTransactionCategory constant.
     */
    private val transactionCategory: MailItemTransactionCategory?
        get() = advancedFiltersView.getTransactionData()?.let { MailItemTransactionCategory.valueOf(it.categoryName) }

    /**
     * Snackbar calls are delegated to snackbarUpdater, which onCreateView attaches to the
     * coordinator layout; show always reports true.
     */
    override fun onSnackbarShow(params: SnackbarParams): Boolean {
        snackbarUpdater.showSnackbar(params)
        return true
    }

    override fun onSnackbarStateChanged(oldState: SnackbarParams, newState: SnackbarParams) {
        snackbarUpdater.onSnackbarStateChanged(oldState, newState)
    }

    override fun onSnackbarAdd(params: SnackbarParams) {
        snackbarUpdater.onSnackbarAdd(params)
    }

    override fun onDecorationChanged(mailsDecoration: MailsDecoration) {}

    /**
     * Each quick action runs the base behaviour first and then logs the action name with the
     * list's analytics source.
     */
    override fun onQuickActionShown(holder: QuickActionsAdapter.QaHolder?) {
        super.onQuickActionShown(holder)
        MailAppDependencies.analytics(context).searchResultsListQuickAction("Show", getListAnalyticsSource())
    }

    override fun onQuickActionArchive(id: String?) {
        super.onQuickActionArchive(id)
        MailAppDependencies.analytics(context).searchResultsListQuickAction("Archive", getListAnalyticsSource())
    }

    override fun onQuickActionDelete(id: String?) {
        super.onQuickActionDelete(id)
        MailAppDependencies.analytics(context).searchResultsListQuickAction("Delete", getListAnalyticsSource())
    }

    override fun onQuickActionMark(markMethod: MarkOperation, id: String?) {
        super.onQuickActionMark(markMethod, id)
        MailAppDependencies.analytics(context)
            .searchResultsListQuickAction(markMethod.nameForLogger, getListAnalyticsSource())
    }

    override fun onQuickActionNoSpam(id: String?) {
        super.onQuickActionNoSpam(id)
        MailAppDependencies.analytics(context).searchResultsListQuickAction("MarkNoSpam", getListAnalyticsSource())
    }

    override fun onQuickActionSpam(id: String?) {
        super.onQuickActionSpam(id)
        MailAppDependencies.analytics(context).searchResultsListQuickAction("MarkSpam", getListAnalyticsSource())
    }

    /**
     * Moves also log the source folder id as a string.
     */
    override fun onQuickActionMove(id: String?, fromFolderId: Long) {
        super.onQuickActionMove(id, fromFolderId)
        MailAppDependencies.analytics(context)
            .searchResultsListQuickAction("Move", getListAnalyticsSource(), fromFolderId.toString())
    }

    override fun onQuickActionMoveToBin(id: String?) {
        super.onQuickActionMoveToBin(id)
        MailAppDependencies.analytics(context).searchResultsListQuickAction("MoveToBin", getListAnalyticsSource())
    }

    override fun getToolbarManagerOverride(): ToolbarManager = toolbarManager

    // Rotates the advanced search arrow and fades the filters while the panel expands
    override fun onExpandProgress(position: Float) {
        // Position 0 leaves the arrow as is, 0.5 turns it 90 degrees and 1 turns it 180; the
        // translate centres the drawable, e.g. a 48 px button with a 24 px drawable is shifted by
        // 12, before rotating about the rounded button centre.
        val angle = 180 * position
        val matrix = Matrix()
        val drawable = showAdvancedSearchButton.drawable
        val minimumWidth = drawable.minimumWidth
        val minimumHeight = drawable.minimumHeight
        matrix.setTranslate(
            ((showAdvancedSearchButton.width - minimumWidth) / 2).toFloat(),
            ((showAdvancedSearchButton.height - minimumHeight) / 2).toFloat()
        )
        matrix.postRotate(
            angle,
            (showAdvancedSearchButton.width / 2.0f).roundToInt().toFloat(),
            (showAdvancedSearchButton.height / 2.0f).roundToInt().toFloat()
        )
        showAdvancedSearchButton.imageMatrix = matrix
        rootView.findViewById<View>(R.id.advanced_search_scrollable_child).alpha = position
    }

    /**
     * Expand and collapse drive onExpandProgress through the ExpandableViewListener registered in
     * initAdvancedSearchListeners.
     */
    private fun setAdvancedVisible(show: Boolean) {
        if (show) {
            advancedFiltersView.expand()
        } else {
            advancedFiltersView.collapse()
        }
    }

    /**
     * Repeated calls with the same value are ignored, so listeners are not stacked on the shared
     * animator.
     */
    fun setDarkened(enable: Boolean) {
        if (screenDarkened != enable) {
            screenDarkened = enable
            val animator = getDarkenAnimator()
            if (enable) {
                log.d("Darken enabled")
                // Each direction attaches a one-shot listener that removes itself on end or
                // cancel.
                animator.addListener(FromLightToDarkAnimationListener())
                animator.start()
            } else {
                log.d("Darken disabled")
                animator.addListener(FromDarkToLightAnimationListener())
                animator.reverse()
            }
        }
    }

    /**
     * Passes every executed query text to PortalManager and activates the portal when it reports a
     * match.
     */
    private fun checkSecretPhrase(query: String) {
        log.i("Checking for secret phrases match...")
        val portalManager = Locator.from(context).locate(
            PortalManager::class.java
        )
        if (portalManager.matchesSecretPhrase(query)) {
            log.i("Secret phrase match!")
            portalManager.activatePortal()
        }
    }

    /**
     * At the start of dimming the list gets a solid background, the touch interceptor is
     * installed, a tag records the dim state and pull-to-refresh is disabled; a detached fragment
     * skips this.
     */
    private inner class FromLightToDarkAnimationListener : DarkenAnimationListener() {
        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            val context = context ?: return
            getRecyclerView().setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.bg
                )
            )
            getRecyclerView().addOnItemTouchListener(getTouchInterceptor())
            getRecyclerView().setTag(R.id.tag_darken_screen_enabled, true)
            swipeRefreshLayout.isEnabled = false
        }
    }

    /**
     * The dim tag is cleared when undimming starts, while the background, interceptor and refresh
     * state are restored only when the reverse animation ends.
     */
    private inner class FromDarkToLightAnimationListener : DarkenAnimationListener() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            getRecyclerView().setBackgroundColor(Color.TRANSPARENT)
            getRecyclerView().removeOnItemTouchListener(getTouchInterceptor())
            swipeRefreshLayout.isEnabled = true
        }

        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            getRecyclerView().setTag(R.id.tag_darken_screen_enabled, false)
        }
    }

    /**
     * Removing itself from the animator on end or cancel keeps the reused darkenAnimator from
     * collecting old listeners.
     */
    private open class DarkenAnimationListener : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            animation.removeListener(this)
        }

        override fun onAnimationCancel(animation: Animator) {
            animation.removeListener(this)
        }
    }

    /**
     * Catches a touch on the dimmed list and, instead of passing it to an item, undims, closes the
     * filter panel and hides the keyboard, then removes itself.
     */
    private inner class DarkScreenTouchItemInterceptor : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            setDarkened(false)
            setAdvancedVisible(false)
            hideKeyboard()
            getRecyclerView().removeOnItemTouchListener(this)
            return true
        }
    }

    /**
     * Opens the recent searches drop-down only when the search view is shown, the query is empty
     * or "*", the fragment is attached, the drop-down anchor view exists in the activity, and
     * there is at least one recent search.
     */
    private fun maybeShowRecentSearches() {
        if (toolbar.isSearchViewShown()) {
            val query = searchQuery
            // "*" counts as empty because TextSearchFactory turns an empty field into "*".
            if ((query == null || query.searchText == "*" || query.searchText.isEmpty())
                && activity != null && isAdded && requireActivity().findViewById<View?>(searchEditText.dropDownAnchor) != null) {
                if (recentSearches?.isEmpty() == false) {
                    searchEditText.showDropDown()
                    MailAppDependencies.analytics(context).searchRecentView()
                }
            }
        }
    }

    /**
     * Removes every CharacterStyle span across the whole text.
     */
    private fun clearSpans(s: Spannable) {
        val spans = s.getSpans(0, s.length, CharacterStyle::class.java)
        for (span in spans) {
            s.removeSpan(span)
        }
    }

    /**
     * Slides the toolbar up and closes search once the animation ends.
     */
    private fun hideToolbar() {
        animateToolbarLayout(false, Runnable {
            if (getSearchCallback() != null) {
                getSearchCallback().closeSearch()
            }
        })
    }

    /**
     * With the filter panel collapsed, the field loses focus, the cursor moves to the end, the
     * keyboard hides and the list undims; with the panel open those are left as they are so the
     * panel stays usable.
     */
    private fun runSearch() {
        if (!advancedFiltersView.isExpanded()) {
            searchEditText.clearFocus()
            searchEditText.setSelection(searchEditText.text.length)
            hideKeyboard()
            setDarkened(false)
        }

        // The stored query is replaced before the controller starts, so later analytics and saved
        // state see the executed search.
        searchQuery = buildSearchQuery()
        checkSecretPhrase(searchQuery.searchText)
        controller.startSearch(searchQuery, querySource)

        MailAppDependencies.analytics(context).searchEvent("Results", getCurrentType())
    }

    /**
     * Leaves edit mode first so a new result set never keeps a selection;
     * isUserPerspectiveNewSearch is passed to analyticsHandler only.
     */
    private fun performSearch(isUserPerspectiveNewSearch: Boolean) {
        if (isEditModeEnabled) {
            setEditModeUi(false, true)
            exitEditMode()
        }

        // With text or an active filter the full query runs and search request and screen traces
        // start; otherwise an empty text query is sent to the controller.
        if (hasSearchCriteria) {
            runSearch()

            analyticsHandler.onSearchStarted(
                searchQuery.searchText,
                querySource.alias,
                isUserPerspectiveNewSearch
            )

            val performanceMonitor = PerformanceMonitor.getInstance(requireContext().applicationContext)
            performanceMonitor.getSearchRequestTrace().start()
            performanceMonitor.getSearchScreenTrace().start()
        } else {
            searchQuery = MailboxSearch.Builder().setSearchText("")
                .build()
            controller.startSearch(searchQuery, querySource)
        }

        // Called on both paths, after searchQuery has been replaced.
        onSearchQueryChanged()
    }

    private fun updateAdvancedButtonState() {
        showAdvancedSearchButton.isSelected = hasActiveAdvancedFilters()
    }

    /**
     * Builds the query with the selected tab's factory, then adds filters: boolean filters are set
     * only when on, followed by dates, folder and category, then the new search flag from
     * SearchConfig.
     */
    private fun buildSearchQuery(): MailboxSearch {
        // Soft hyphen characters (U+00AD) are removed from the typed text before it reaches the
        // builder.
        val builder = searchFactory.createSearchBuilder(searchEditText.text.toString()
            .replace("\u00AD", ""))

        val filtersConfig = advancedFiltersView.getFiltersConfig()
        val hasWithAttachments = filtersConfig.withAttachments
        val hasFlagged = filtersConfig.flagged
        val hasUnread = filtersConfig.unread
        if (hasUnread) {
            builder.setUnread(true)
        }
        if (hasFlagged) {
            builder.setFlagged(true)
        }
        if (hasWithAttachments) {
            builder.setWithAttachments()
        }

        applyDates(builder)
        applyFolder(builder)
        applyCategory(builder)

        builder.setIsNewSearchEnabled(searchConfig.isNewSearchEnabled)

        return builder.build()
    }

    /**
     * Drives both the advanced button's selected state and hasSearchCriteria.
     */
    private fun hasActiveAdvancedFilters(): Boolean {
        return advancedFiltersView.getFiltersConfig().isAnyFilterApplied
    }

    // True when there is text or an advanced filter to search by
    private val hasSearchCriteria: Boolean
        get() = !TextUtils.isEmpty(searchEditText.text.toString().trim { it <= ' ' }) || hasActiveAdvancedFilters()

    /**
     * Slides the toolbar down, then focuses search and may show recent searches.
     */
    private fun showToolbar() {
        animateToolbarLayout(true, Runnable {
            onSearchTextCleared()
        })
    }

    private fun getConfiguration(): Configuration =
        ConfigurationRepository.from(context).configuration

    /**
     * Animates the list's darken property from 1 down to 0.4 over the platform short animation
     * time; created once and reused.
     */
    private fun getDarkenAnimator(): ObjectAnimator {
        var animator = darkenAnimator
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(
                getRecyclerView(),
                DarkenLayerTypeProperty(),
                1F,
                0.4F
            )
            animator.duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            darkenAnimator = animator
        }
        return animator
    }

    private fun findPositionableView(parentView: View, resId: Int): PositionableView? {
        // Only a PositionableAndHideableView is accepted, and any other view yields null.
        val maybeView = if (resId != View.NO_ID) parentView.findViewById<View>(resId) else null
        return if (maybeView is PositionableAndHideableView) maybeView else null
    }

    /**
     * Reads from controller, so it is only usable after createController has run.
     */
    private val adapter: BaseMailMessagesAdapter<*>
        get() = controller.getAdapter()

    /**
     * Returns the constant's position in values(), which is its ordinal; the exception is reached
     * only when nothing matches.
     */
    private fun indexOfSearchType(type: SearchType): Int {
        val types = SearchType.values()
        for (i in types.indices) {
            if (type == types[i]) {
                return i
            }
        }
        throw IllegalArgumentException("No such search type")
    }

    /**
     * Factory of the currently selected tab, used both to build queries and to extract the field
     * text from a restored query.
     */
    private val searchFactory: SearchFactory
        get() = SearchType.values()[searchTypeAdapter.getSelectedPosition()].searchFactory

    /**
     * An empty field becomes the text "*"; extraction returns the search text.
     */
    private class TextSearchFactory : SearchFactory {
        override fun createSearchBuilder(input: String): MailboxSearch.Builder =
            MailboxSearch.Builder().setSearchText(if (TextUtils.isEmpty(input)) "*" else input)

        override fun extractSearchString(search: MailboxSearch?) = search?.searchText

        companion object {
            private const val serialVersionUID = 7011358025784305024L
        }
    }

    /**
     * Puts the whole input into the sender field of the query and reads it back from there.
     */
    private class FromSearchFactory : SearchFactory {
        override fun createSearchBuilder(input: String): MailboxSearch.Builder =
            MailboxSearch.Builder().setFrom(input)

        override fun extractSearchString(search: MailboxSearch?) = search?.from

        companion object {
            private const val serialVersionUID = -7432622272591322983L
        }
    }

    /**
     * Puts the whole input into the recipient field and reads it back from there.
     */
    private class ToSearchFactory : SearchFactory {
        override fun createSearchBuilder(input: String): MailboxSearch.Builder =
            MailboxSearch.Builder().setTo(input)

        override fun extractSearchString(search: MailboxSearch?) = search?.to

        companion object {
            private const val serialVersionUID = 6970898983716567991L
        }
    }

    /**
     * Puts the whole input into the subject field and reads it back from there.
     */
    private class SubjectSearchFactory : SearchFactory {
        override fun createSearchBuilder(input: String): MailboxSearch.Builder =
            MailboxSearch.Builder().setSubject(input)

        override fun extractSearchString(search: MailboxSearch?) = search?.subject

        companion object {
            private const val serialVersionUID = -5638936975453179197L
        }
    }

    /**
     * Constant order sets tab order and the positions used by the tab adapter, binarySearch and
     * indexOfSearchType.
     */
    enum class SearchType(val searchFactory: SearchFactory, val titleResource: Int) {
        TEXT(TextSearchFactory(), R.string.tab_all),
        FROM(FromSearchFactory(), R.string.tab_from),
        TO(ToSearchFactory(), R.string.tab_to),
        SUBJECT(SubjectSearchFactory(), R.string.tab_subject);
    }

    /**
     * Maps between field text and a query for one tab; it is Serializable and each implementation
     * declares a serialVersionUID.
     */
    interface SearchFactory : SearchStringExtractor, Serializable {
        fun createSearchBuilder(input: String): MailboxSearch.Builder

        fun extractSearchString(search: MailboxSearch?): String?
    }

    interface SearchStringExtractor

    private class SimpleColorizer : SlidingTabLayout.TabColorizer {
        override fun getIndicatorColor(position: Int): Int = 0

        override fun getDividerColor(position: Int): Int = 0
    }

    /**
     * Sets the tab and query source from the picked item, then runs a search; AutoCompleteTextView
     * puts the chosen item's text in the field before calling this listener, so the search reads
     * that text.
     */
    private inner class SuggestClickListener : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
            val itemAtPosition = parent.getItemAtPosition(position)
            // People suggestions switch to the FROM tab, recent searches restore their own tab,
            // and mail text suggestions only change the source.
            if (itemAtPosition is PeopleSearchSuggestion) {
                val typeFrom = Arrays.binarySearch(
                    SearchType.values(),
                    SearchType.FROM
                )
                searchTypeAdapter.setSelectedPosition(typeFrom)
                querySource = QuerySource.PEOPLE_SUGGESTION
            } else if (itemAtPosition is RecentMailboxSearch) {
                val typeBySearch = Arrays.binarySearch(
                    SearchType.values(), itemAtPosition.searchType
                )
                searchTypeAdapter.setSelectedPosition(typeBySearch)
                MailAppDependencies.analytics(context).searchRecentAction()
                querySource = QuerySource.HISTORY
            } else if (itemAtPosition is SearchSuggestion) {
                querySource = QuerySource.MAIL_SUGGESTION
            }
            // Unlike the keyboard path, the start is reported here even with the filter panel
            // open.
            performSearch(true)
            startSearchAnalytic.onSearchStarted(context, searchQuery)
            updateToolbarConfig(getMailsAdapter().itemCount > 0, hasUnreadMessages())
            hideKeyboard()
            MailAppDependencies.analytics(context).searchEvent("Suggest_tap", getCurrentType())
        }
    }

    /**
     * Handles the toolbar navigation button: in edit mode it clears the selection, otherwise it
     * acts like back and hides the keyboard.
     */
    private inner class SearchClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            if (isEditModeEnabled) {
                getMailsAdapter().clearSelection()
            } else {
                handleBack()
                hideKeyboard()
            }
        }
    }

    /**
     * Only the end callback is forwarded; a cancelled animation still reaches onAnimationEnd
     * through the Animator contract.
     */
    private inner class ToolbarAnimationListener(private val onAnimationEnd: Runnable) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            onAnimationEnd.run()
        }
    }

    /**
     * Opening the panel logs the toggle, dims the list and notifies analyticsHandler; closing it
     * undims and reports the search start skipped while the panel was open.
     */
    private inner class ToggleAdvancedSearchListener : View.OnClickListener {
        override fun onClick(v: View) {
            val wasAdvancedVisible = isAdvancedFiltersExpanded()
            setAdvancedVisible(!wasAdvancedVisible)
            if (!wasAdvancedVisible) {
                MailAppDependencies.analytics(context).searchActionToggleAdvancedSearch()
                setDarkened(true)
                analyticsHandler.onAdvancedSearchOpened()
            } else {
                setDarkened(false)
                startSearchAnalytic.onSearchStarted(context, searchQuery)
            }
        }
    }

    /**
     * Keeps the last reported query; the fields passed to analytics come from SearchAnalyticBase,
     * which reads them from that query.
     */
    private class StartSearchAnalytic : SearchAnalyticBase() {
        private var lastSearch: MailboxSearch? = null

        override val search: MailboxSearch?
            get() = lastSearch

        fun setSearch(search: MailboxSearch?) {
            this.lastSearch = search
        }

        /**
         * Uses != on MailboxSearch, so an equal query is reported only once in a row.
         */
        fun onSearchStarted(context: Context?, searchQuery: MailboxSearch) {
            if (lastSearch != searchQuery) {
                lastSearch = searchQuery
                MailAppDependencies.analytics(context).searchUserStartSearchAction(
                    tab,
                        unread, attach, date,
                        folder, category
                )
            }
        }
    }

    /**
     * One page per SearchType, titled from its string resource; the item returned for a position
     * is the enum constant handed to onTabSelected.
     */
    private inner class SearchTypeAdapter : SlidingTabLayout.PageAdapter() {
        override fun getCount(): Int = SearchType.values().size

        override fun getItem(position: Int): Any = SearchType.values()[position]

        override fun bindTitle(view: TextView, position: Int) {
            view.text = activity?.getString(SearchType.values()[position].titleResource)
        }

        /**
         * Changing tab turns off the toolbar's edit mode look if edit mode is on.
         */
        override fun setSelectedPosition(position: Int) {
            super.setSelectedPosition(position)
            if (isEditModeEnabled) {
                toolbar.setEditMode(false)
            }
        }
    }

    companion object {
        private val log = Log.getLog(SearchMailsFragment::class.java)
    }

    /**
     * Callbacks from the mass operations toolbar: mark read, select all, cancel, more and the
     * additional actions log analytics, and archive, delete and move do nothing here.
     */
    private inner class MassOperationsToolbarListener : MassOperationsToolBar.ActionsCallback {
        override fun onMarkRead() {
            controller.markSelectedAsRead()
            // The bucket is computed from unreadMessagesCount, which is the number of selected
            // mails.
            val markCountBucket = MailsOperationCountEvaluator().evaluate(unreadMessagesCount)
            MailAppDependencies.analytics(context)
                .metaThreadToolbarActionWithCountBucket("markread", hasUnreadMessages(), getScreen(), markCountBucket)
        }

        /**
         * Toggles between full selection and none, then logs with a bucket of all loaded items.
         */
        override fun onSelectAll() {
            if (getMailsAdapter().isAllSelected()) {
                getMailsAdapter().clearSelection()
            } else {
                getMailsAdapter().selectAll()
            }
            val markCountBucket = MailsOperationCountEvaluator().evaluate(
                availableMessagesCount
            )
            MailAppDependencies.analytics(context).metaThreadToolbarActionWithCountBucket(
                "selectall",
                hasUnreadMessages(), getScreen(),
                markCountBucket
            )
        }

        override fun onCancel() {
            exitEditMode()
        }

        override fun onMoreClick() {
            showMoreActions()
        }

        override fun onArchiveClick() {}

        override fun onAdditionalActionsShown() {
            MailAppDependencies.analytics(context).metaThreadToolbarAction(
                "addition",
                hasUnreadMessages(), getScreen()
            )
        }

        override fun onDeleteClick() {}

        override fun onMoveClick() {}

        @get:Keep
        private val availableMessagesCount: Int
            get() = getMailsAdapter().itemCount

        @get:Keep
        private val unreadMessagesCount: Int
            get() = getSelectedMails().size
    }

    override fun onCounterChanged(counter: Long) {}

    /**
     * Builds the controller with this fragment as most of its callbacks; it also stores it in
     * controller, which the adapter property reads.
     */
    override fun createController(savedInstanceState: Bundle?): BaseMessagesController<*> {
        // The lambda gives the edit mode controller the folder id currently set in the filter
        // panel, or null with no folder filter.
        val editModeController = EditModeMailsSearchController(this) {
            advancedFiltersView.getFolderData()?.folderId
        }
        val emptyStateDelegateFactory = Locator.locate(requireContext(), EmptyStateDelegateFactory::class.java)
        emptyStateDelegateFactory.attach(requireActivity())
        // The initial query is whatever searchQuery holds now, so restoreState must run before the
        // controller is built.
        controller = SearchMessagesController(
            requireActivity(), this,
            swipeRefreshLayout,
            this,
            this, this, this, editModeController,
            getCurrentFolder(),
            searchQuery, this,
            getPaymentPlatesPresenterFactory(),
            emptyStateDelegateFactory,
            SearchViewTypeFactoryCreator(),
            mailListAnalytics,
            analyticsHandler
        )
        (adapter as CommonMailListAdapter).setQuickActionsListener(this)
        // Quick actions and the actions factory are attached to the controller's adapter, so quick
        // action callbacks reach the overrides above.
        adapter.setActionsFactory(messagesActionsFactory)
        return controller
    }

    /**
     * Any result count above zero reports results shown; zero reports an empty result.
     */
    override fun updateAnalyticsOnDataChange() {
        if (adapter.itemCount > 0) {
            analyticsHandler.onResultsShown()
        } else {
            analyticsHandler.onEmptyResults()
        }
    }

    /**
     * Reports results shown only on the change from empty to non-empty, e.g. 0 then 12 items, not
     * 5 then 12.
     */
    override fun onHeadersUpdated(headers: List<MailListItem<*>>) {
        val itemCountWas = adapter.itemCount
        adapter.setItems(headers)
        if (itemCountWas == 0 && adapter.itemCount > 0) {
            analyticsHandler.onResultsShown()
        }
        onMailsListUpdated()
    }

    /**
     * Results are kept even when the fragment is detached, and the drop-down is rebuilt only while
     * an activity is attached.
     */
    override fun onSuggestionsLoaded(result: SearchSuggestionResult) {
        peopleSuggestions = result.peopleSuggestions
        recentSearches = result.recentSearches
        if (activity != null) {
            updateSuggestionsAdapter()
        }
    }

    override fun onBottomBarStateChanged(bottomBarState: StateForBottomBar) {
        updateToolbarConfig(getMailsAdapter().itemCount > 0, hasUnreadMessages())
    }

    /**
     * Asks the presenter for suggestions; onSuggestionsLoaded receives them.
     */
    fun startPresenter() {
        presenter.loadSuggestions()
    }

    /**
     * Successful results with data go to the matching apply method, unknown codes and failures go
     * to the base class, and handleResultIntent is called in every case, with data possibly null.
     */
    override fun onActivityResult(code: RequestCode, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (code) {
                RequestCode.ADVANCED_SEARCH_FOLDER -> applyFolderResult(data)
                RequestCode.ADVANCED_SEARCH_TRANSACTION_CATEGORY -> applyTransactionResult(data)
                RequestCode.ADVANCED_SEARCH_DATES_RANGE -> applyDatesResult(data)
                else -> super.onActivityResult(code, resultCode, data)
            }
        } else {
            super.onActivityResult(code, resultCode, data)
        }
        handleResultIntent(data)
    }

    /**
     * Registers a one-time global layout listener, because toolbar and toolbar layout sizes are
     * needed before the search view is shown and the toolbar is positioned.
     */
    override fun onResume() {
        super.onResume()

        if (isMetaThreadEnabled()) {
            MailAppDependencies.analytics(context).metaThreadToolbarView(hasUnreadMessages(), getScreen())
        }

        val searchToolbar = getToolBar()
        searchToolbar.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // layoutInitialized makes this body run once per fragment instance. The listener
                // removes itself after its first layout pass.
                if (!layoutInitialized) {
                    layoutInitialized = true
                    searchToolbar.setTitle("")
                    searchToolbar.setNavigationClickListener(searchClickListener)
                    searchToolbar.showSearchView()
                    searchToolbar.setEditMode(isEditModeEnabled)
                    if (isFirstLaunch) {
                        // On first launch the toolbar starts one full height above its place and
                        // slides down; otherwise it stays put and the field is refocused.
                        toolbarLayout.translationY = -toolbarLayout.height.toFloat()
                        showToolbar()
                    } else {
                        onSearchTextCleared()
                    }
                }
                searchToolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Keys match those read in restoreState and onViewCreated; the tab is stored as its enum name.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("extra_search_query", searchQuery)
        outState.putString(
            "extra_search_type",
            SearchType.values()[searchTypeAdapter.getSelectedPosition()].toString()
        )
        outState.putString("extra_action_bar_text", searchEditText.text.toString())
        outState.putBoolean(
            "extra_advanced_search_visible",
            isAdvancedFiltersExpanded()
        )
        outState.putBoolean("extra_screen_darken", screenDarkened)
        outState.putSerializable("extra_query_source", querySource)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        MailAppDependencies.analytics(context).searchView()
    }

    /**
     * Runs the first search as soon as the view exists, marking it new for the user only without
     * saved state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fragment arguments carry the initial query, which restoreState already loaded, so the
        // panel is filled from it here.
        if (arguments != null) {
            applyCurrentFiltersToView()
        }
        swipeRefreshLayout.isEnabled = false
        performSearch(savedInstanceState == null)
        // Restored screens keep their dim state; fresh screens start dimmed when the query text is
        // empty.
        if (savedInstanceState != null) {
            setDarkened(savedInstanceState.getBoolean("extra_screen_darken"))
        } else {
            setDarkened(searchQuery == null || TextUtils.isEmpty(searchQuery.searchText))
        }
    }

    /**
     * Switching tab reruns the search with the new tab's factory over the same field text.
     */
    override fun onTabSelected(item: Any) {
        val searchType = item as SearchType
        analyticsHandler.onSearchTypeChanged(searchType)
        searchTypeAdapter.setSelectedPosition(indexOfSearchType(searchType))
        performSearch(true)

        if (!isAdvancedFiltersExpanded()) {
            startSearchAnalytic.onSearchStarted(context, searchQuery)
        }
    }

    /**
     * The title is fixed for search, whatever folder is passed.
     */
    override fun onFolderChanged(folder: MailBoxFolder?) {
        setToolbarTitle(getString(R.string.mapp_search_letters))
    }

    /**
     * While the search view is shown the base class builds the menu; otherwise the theme's menu is
     * inflated.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (toolbar.isSearchViewShown()) {
            super.onCreateOptionsMenu(menu, inflater)
            return
        }
        inflater.inflate(toolbarManager.getConfiguration().getMenuRes(), menu)
    }

    /**
     * The presenter and analytics handler are created here, before onCreateView uses them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        presenter = SearchMailsPresenter(
            this,
            InteractorObtainers.from(this),
            obtainInteractorAccessor(activity),
            dataManager
        )
        isFirstLaunch = savedInstanceState == null
        if (isFirstLaunch) {
            // Disables the activity transition on a fresh start; the toolbar slide from onResume
            // is shown instead.
            requireActivity().overridePendingTransition(0, 0)
        }
        analyticsHandler = SearchAnalyticsHandler(requireContext())
        mailListAnalytics.setSearchAnalyticsHandler(analyticsHandler)
    }

    /**
     * Setup order matters: toolbar, then the advanced button and filter view, then tabs, then
     * restoring state into them, then listeners and the search field, so restored text does not
     * pass through the text watcher that dims the list.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        setupRootLayout(mainLayout)
        initToolbar()
        configureStatusBar()
        initShowAdvancedButton()
        initAdvancedFilters()
        initTabs()
        toolbarManager.applyTheme()
        snackbarUpdater = MailSnackbarUpdaterImpl(
            rootView.findViewById<ViewGroup>(R.id.coordinator_layout),
            inflater,
            context,
            R.id.search_mass_operations_toolbar
        )
        // Saved state wins over fragment arguments.
        val args = savedInstanceState ?: arguments
        if (args != null) {
            restoreState(args)
        }
        initAdvancedSearchListeners()
        initSearchView()
        startPresenter()
        // Finds the mass operations view by the id from HideableViewsIdProvider; anything that is
        // not a PositionableAndHideableView leaves massOperationsView null.
        findPositionableView(rootView, HideableViewsIdProvider().getViewId(this, null, null)).let { massOpsView: PositionableView? ->
            massOpsView?.setPositionListener(null)
            massOpsView?.setActionsCallback(MassOperationsToolbarListener())
            massOperationsView = massOpsView
        }
        return rootView
    }

    /**
     * Home in edit mode goes to the base class and restores the back icon unless everything is
     * selected; outside edit mode it reruns the search.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (isEditModeEnabled) {
                super.onOptionsItemSelected(item)
                if (!getMailsAdapter().isAllSelected()) {
                    toolbar.setNavigationIcon(toolbarManager.getConfiguration().getBackIcon())
                }
            } else {
                performSearch(true)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
