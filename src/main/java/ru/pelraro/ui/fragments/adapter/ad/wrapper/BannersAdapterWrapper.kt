/*
 * Shows ad banners in a list whose rows have quick action buttons, by wrapping a BannersAdapter
 * inside a QuickActionsAdapter. Item count, view type, stable id, view holder creation and binding
 * are all forwarded to the inner bannersAdapter, and each inner holder is carried inside a
 * QaHolderWrapper. The init block builds every dependency the inner adapter needs, then registers
 * WrapperObserver. WrapperObserver copies each inner data change back into the local banners list
 * and forwards it as a notification on this adapter. That keeps banners lined up by position with
 * the inner adapter, which createActionHolders relies on when it reads banners[position].
 */
package ru.pelraro.ui.fragments.adapter.ad.wrapper

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import ru.pelraro.ads.AdConfiguration
import ru.pelraro.ads.ImagePreLoader
import ru.pelraro.ads.model.AdProviderType
import ru.pelraro.ads.model.data.FolderBanner
import ru.pelraro.ads.model.entity.AdProviderEntity
import ru.pelraro.ads.model.entity.AdStatisticEntity
import ru.pelraro.ads.ui.folder.AbstractBannerBinder
import ru.pelraro.ads.ui.folder.BannerActionListener
import ru.pelraro.ads.ui.folder.BannersAdapter
import ru.pelraro.ads.ui.folder.google.GoogleSettingsProvider
import ru.pelraro.ads.ui.folder.rb.parallax.ParallaxSettingsProvider
import ru.pelraro.ads.ui.folder.tracking.AdStatTracker
import ru.pelraro.analytics.MailAppDependencies
import ru.pelraro.facebook.ads.FacebookAdsConnector
import ru.pelraro.facebook.ads.FacebookViewFactory
import ru.pelraro.imageloader.ImageLoaderRepository
import ru.pelraro.imageloader.downloader.DirectUrlImageDownloader
import ru.pelraro.logic.content.ad.AdParamsKeysResolver
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.ui.BannerDebugActivity
import ru.pelraro.ui.fragments.adapter.AdapterEventsService
import ru.pelraro.ui.fragments.adapter.AdsLoaderStrategyResolver
import ru.pelraro.ui.fragments.adapter.RelativePositionViewHolder
import ru.pelraro.ui.fragments.settings.BaseSettingsActivity
import ru.pelraro.ui.fragments.view.MailItemBuilder
import ru.pelraro.ui.fragments.view.quickactions.ActionsAdapter
import ru.pelraro.ui.fragments.view.quickactions.QuickActionView
import ru.pelraro.ui.fragments.view.quickactions.QuickActionsAdapter
import ru.pelraro.ui.quickactions.QuickActionInfoFactory
import ru.pelraro.ui.quickactions.QuickActionInfoProvider
import ru.pelraro.utils.Locator
import ru.pelraro.utils.feature.Features

class BannersAdapterWrapper(context: Context, private val adConfiguration: AdConfiguration) : QuickActionsAdapter<BannersAdapterWrapper.QaHolderWrapper>(context),
        AdapterEventsService.OnEditModeStateChangedListener, AdapterEventsService.OnResetListener,
        AdapterEventsService.OnSetupBannerActionsListener, AdapterEventsService.OnMailItemsAppearedListener {

    /**
     * Supplies the icon and label info for the debug and banner action buttons built in
     * createActionHolders.
     */
    private val quickActionInfoProvider: QuickActionInfoProvider = QuickActionInfoFactory(context).create()

    /**
     * Inner adapter that holds the real banner data and does the binding; this class only forwards
     * to it.
     */
    private val bannersAdapter: BannersAdapter

    /**
     * Local copy indexed by adapter position for createActionHolders. updateBanners sets it, reset
     * empties it, and every WrapperObserver callback reloads it from bannersAdapter.
     */
    private var banners: List<FolderBanner> = emptyList()

    init {
        val imageLoader = Locator.from(context).locate(ImageLoaderRepository::class.java).getImageLoader()
        val adAnalytics = AdAnalyticsImpl(context, MailAppDependencies.analytics(context))
        val preloader = ImagePreLoader(context)
        // The getter rebuilds the params through AdParamsKeysResolver on every read, so they are
        // never cached here.
        val googleSettingsProvider = object : GoogleSettingsProvider {
            override val adParams: List<Pair<String, String>>
                get() = AdParamsKeysResolver(context).makeAdParams()
        }
        val parallaxProvider = object : ParallaxSettingsProvider {
            // Builds a throwaway mail item in the requested mode and measures it, so the height
            // follows the current mail item layout.
            override fun getMailItemHeight(isCompact: Boolean): Int {
                return measureHeight(createMailItem(isCompact))
            }

            override fun shouldShowParallax(): Boolean {
                return !BaseSettingsActivity.isParallaxDisabled(context)
            }

            private fun createMailItem(isCompactMode: Boolean): View {
                val builder = MailItemBuilder(context)
                        .withDefaults()
                // Compact mode keeps the builder defaults; otherwise full mode is set, so the two
                // modes can return different heights.
                if (!isCompactMode) {
                    builder.setFullMode()
                }
                return builder.build()
            }

            private fun measureHeight(mailItem: View): Int {
                // UNSPECIFIED with size 0 gives no parent limit, so measuredHeight is the view's
                // natural height.
                mailItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                return mailItem.measuredHeight
            }
        }
        val statTracker = object : AdStatTracker {
            override fun track(statistics: List<AdStatisticEntity>) {
                // The data manager is looked up on each track call, and the statistics list is
                // handed over as it is.
                val dataManager = CommonDataManager.from(getContext())
                dataManager.getAdsManager().sendStatistics(statistics).prepare().execute()
            }
        }
        val googleAdLoaderStrategy = AdsLoaderStrategyResolver.resolve(context)
        // Null when the Facebook ads feature is not available; the null is passed into the
        // dependencies as it is.
        val facebookViewFactory = createFacebookViewFactory()
        val downloader = DirectUrlImageDownloader()
        val dependencies = AdProviderType.DependenciesHolder(adAnalytics, downloader, imageLoader, preloader, parallaxProvider,
                googleSettingsProvider, googleAdLoaderStrategy, facebookViewFactory)

        bannersAdapter = BannersAdapter(context, adConfiguration, statTracker, dependencies)
        // Registered only after bannersAdapter is assigned, so inner data changes reach this
        // adapter through WrapperObserver.
        bannersAdapter.registerAdapterDataObserver(WrapperObserver())
    }

    override fun setBannerActionListener(listener: BannerActionListener?) {
        bannersAdapter.setActionListener(listener)
    }

    /**
     * Clears both the local copy and the inner adapter, so position lookups and the item count
     * stay in step.
     */
    override fun reset() {
        banners = emptyList()
        bannersAdapter.clear()
    }

    /**
     * Each row gets its own action list, built from the banner at that position.
     */
    override fun createActionsAdapter(position: Int, recycler: QuickActionsAdapter.QuickActionsRecycler?): ActionsAdapter {
        val holders = createActionHolders(position)

        return QuickActionsAdapter.ActionsAdapterImpl(holders, recycler)
    }

    override fun getItemCount(): Int {
        return bannersAdapter.itemCount
    }

    override fun getItemViewType(position: Int): Int {
        return bannersAdapter.getItemViewType(position)
    }

    override fun onDataChanged() {
        notifyDataSetChanged()
    }

    override fun getStableId(position: Int): Long {
        return bannersAdapter.getItemId(position)
    }

    /**
     * The quick action part is bound by super first, then the inner adapter binds the banner
     * holder that the wrapper carries.
     */
    override fun onBindViewHolder(viewHolder: QaHolderWrapper, position: Int) {
        super.onBindViewHolder(viewHolder, position)

        bannersAdapter.onBindViewHolder(viewHolder.folderBannerHolder, position)
    }

    /**
     * Only the edit mode flag is passed on; updatingDataSetAllowed is not used here.
     */
    override fun onEditModeChanged(editMode: Boolean, updatingDataSetAllowed: Boolean) {
        bannersAdapter.setEditMode(editMode)
    }

    override fun createStubViewHolder(viewGroup: ViewGroup, viewType: Int): Nothing? {
        return null
    }

    /**
     * The inner adapter creates its holder with the QuickActionView as the parent, and the wrapper
     * keeps that holder for later binding.
     */
    override fun createQaHolder(view: QuickActionView, viewType: Int): QaHolderWrapper {
        val vh = bannersAdapter.onCreateViewHolder(view, viewType)

        return QaHolderWrapper(view, vh)
    }

    /**
     * An empty list returns early and keeps the current banners; reset is the way to clear them.
     */
    fun updateBanners(banners: List<FolderBanner>) {
        if (banners.isEmpty()) {
            return
        }
        this.banners = banners
        bannersAdapter.setBanners(banners)
    }

    /**
     * Order is fixed: the debug action first, when debug is on, then the banner action, when the
     * configuration allows it. If neither applies, the list is empty. Both holders get overlay set
     * only for MY_TARGET_WEB providers. banners[position] throws if the position is outside the
     * local list.
     */
    private fun createActionHolders(position: Int): List<QuickActionsAdapter.ActionHolder> {
        val holders = ArrayList<QuickActionsAdapter.ActionHolder>()
        val banner = banners[position]
        val type = banner.getCurrentProvider().getType()
        val overlay = type === AdProviderType.MY_TARGET_WEB
        if (BannerDebugActivity.isDebugEnabled()) {
            val holder = QuickActionsAdapter.ActionHolder(quickActionInfoProvider.getDebugActionInfo(),
                    DebugClickListener(banner, bannersAdapter.getBinders()))
            holder.setOverlay(overlay)
            holders.add(holder)
        }
        if (adConfiguration.isBannerActionEnabled()) {
            val holder = QuickActionsAdapter.ActionHolder(quickActionInfoProvider.getBannerActionInfo(),
                    View.OnClickListener { bannersAdapter.handleBannerAction(banner) })
            holder.setOverlay(overlay)
            holders.add(holder)
        }
        return holders
    }

    private fun createFacebookViewFactory(): FacebookViewFactory? {
        val facebookAdsConnector = Features.get().getFeature(FacebookAdsConnector::class.java)
        return facebookAdsConnector?.createViewFactory()
    }

    /**
     * Finds the binder for the banner's current provider in the map taken from bannersAdapter when
     * the holders were built.
     */
    private class DebugClickListener(private val banner: FolderBanner,
                                     private val binderMap: Map<AdProviderEntity, AbstractBannerBinder<*>>) : View.OnClickListener {

        override fun onClick(view: View) {
            val context = view.context
            val intent = Intent(view.context, BannerDebugActivity::class.java)
            val binder = binderMap.get(banner.getCurrentProvider())
            // The debug screen opens only for a binder that exists and has loaded; any other case
            // shows a short toast.
            if (binder != null && binder.isLoaded()) {
                intent.putExtra("extra_info", binder.getDebugInfo())
                context.startActivity(intent)
            } else {
                Toast.makeText(context, "Ads not found", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Each callback reloads banners before notifying, so any rebind that follows reads the same
     * data as the inner adapter.
     */
    inner class WrapperObserver : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            banners = bannersAdapter.getBanners()
            notifyDataSetChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            banners = bannersAdapter.getBanners()
            notifyItemRangeChanged(positionStart, itemCount)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            banners = bannersAdapter.getBanners()
            notifyItemRangeInserted(positionStart, itemCount)
        }

        /**
         * Moves are forwarded as a full refresh, not as a move notification.
         */
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            banners = bannersAdapter.getBanners()
            notifyDataSetChanged()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            banners = bannersAdapter.getBanners()
            notifyItemRangeRemoved(positionStart, itemCount)
        }
    }

    /**
     * Pairs the quick action row holder with the inner adapter's banner holder, which
     * onBindViewHolder passes to bannersAdapter.
     */
    class QaHolderWrapper(itemView: ViewGroup, val folderBannerHolder: BannersAdapter.FolderBannerHolder) : QuickActionsAdapter.QaHolder(itemView), RelativePositionViewHolder {
        /**
         * Positioning for common adapter
         */
        private var offset: Int = 0
        private var position: Int = 0

        /**
         * setOffset and setPosition only store the values that RelativePositionViewHolder hands
         * in.
         */
        override fun setOffset(offset: Int) {
            this.offset = offset
        }

        override fun setPosition(position: Int) {
            this.position = position
        }
    }
}
