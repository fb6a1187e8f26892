/*
 * Adapter of the folder list's banners. onBindViewHolder picks a bare frame or the folder_banner
 * layout by the kind of the current provider, then gets or creates that provider's binder and
 * binds it to the holder. Binders report back through loadListener, which moves a failed banner on
 * to its next provider and rebinds it. They also report through the show callback and
 * holderListener, which send the matching statistics through AdStatTracker.
 */
package ru.pelraro.ads.ui.folder

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.pelraro.ads.AdConfiguration
import ru.pelraro.ads.OnAdLoadCompleteListener
import ru.pelraro.ads.R
import ru.pelraro.ads.model.AdProviderType
import ru.pelraro.ads.model.data.FolderBanner
import ru.pelraro.ads.model.entity.AdProviderEntity
import ru.pelraro.ads.model.entity.AdStatisticEntity.ActionType
import ru.pelraro.ads.ui.folder.mytarget.small.MyTargetBannerHolder
import ru.pelraro.ads.ui.folder.tracking.AdStatTracker

/**
 * The folder list's banners in position order. Each banner's current provider gets a binder from
 * AdProviderType.getBinder, kept until the banners change; a provider without an ad hands the banner to
 * its next provider. Shows and clicks send the banner's statistics. No banner shows in edit mode.
 */
class BannersAdapter(
    private val context: Context,
    private val configuration: AdConfiguration,
    private val statTracker: AdStatTracker,
    private val dependencies: AdProviderType.DependenciesHolder,
) : RecyclerView.Adapter<BannersAdapter.FolderBannerHolder>() {

    /**
     * Only ever replaced whole by setBanners, never edited in place, so adapter positions index
     * straight into it.
     */
    private var banners: List<FolderBanner> = emptyList()
    /**
     * When a banner moves on to its next provider, the next bind creates a new binder under the
     * new key. The old binder stays here until setBanners, though bind destroys it if it still
     * holds that holder.
     */
    private val binders = HashMap<AdProviderEntity, AbstractBannerBinder<*>>()
    private var actionListener: BannerActionListener? = null
    /**
     * While true the list reports no items, but the banners and binders are kept.
     */
    private var editMode = false

    /**
     * Every holder gets this listener: a click tracks the current provider's CLICK statistics, and
     * a quick action is passed on to actionListener.
     */
    private val holderListener = object : BannerActionListener {
        override fun onBannerClick(banner: FolderBanner) = track(banner, ActionType.CLICK)

        override fun onBannerAction(banner: FolderBanner) = handleBannerAction(banner)
    }

    /**
     * Posts the change, as a binder may report while the list lays out.
     */
    private val loadListener = OnAdLoadCompleteListener { banner, loaded ->
        if (!loaded && banner.nextProvider()) {
            // indexOf runs when the post executes, so a banner dropped by setBanners in the
            // meantime gives -1 and is skipped. Otherwise notifyItemChanged rebinds the row, whose
            // view type may now differ for the new provider.
            Handler(Looper.getMainLooper()).post { banners.indexOf(banner).takeIf { it >= 0 }?.let(::notifyItemChanged) }
        }
    }

    fun setActionListener(listener: BannerActionListener?) {
        actionListener = listener
    }

    fun getBanners(): List<FolderBanner> = banners

    /**
     * Returns the live map, so later binds and setBanners show through it.
     */
    fun getBinders(): Map<AdProviderEntity, AbstractBannerBinder<*>> = binders

    /**
     * Every binder is destroyed first so none keeps a holder. The map is then cleared, so each row
     * gets a fresh binder on its next bind.
     */
    fun setBanners(banners: List<FolderBanner>) {
        binders.values.forEach { it.destroy() }
        binders.clear()
        this.banners = banners
        notifyDataSetChanged()
    }

    fun clear() = setBanners(emptyList())

    /**
     * A refresh is needed because getItemCount switches between zero and the banner count.
     */
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        notifyDataSetChanged()
    }

    fun handleBannerAction(banner: FolderBanner) {
        actionListener?.onBannerAction(banner)
    }

    override fun getItemCount() = if (editMode) 0 else banners.size

    /**
     * Type 1 means the ad comes as its own view and needs only a frame. It can change for a
     * position when the banner moves on to its next provider.
     */
    override fun getItemViewType(position: Int) = if (banners[position].getCurrentProvider().type in VIEW_ADS) 1 else 0

    /**
     * The id is the current provider's meta banner id, so it changes when the banner's provider
     * changes.
     */
    override fun getItemId(position: Int) = banners[position].id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderBannerHolder {
        val holder = if (viewType == 1) {
            FolderBannerHolder(FrameLayout(context), holderListener)
        } else {
            MyTargetBannerHolder(LayoutInflater.from(context).inflate(R.layout.folder_banner, parent, false),
                holderListener, configuration.designConfig)
        }
        // The parent is the quick-action view of BannersAdapterWrapper, which holds the banner.
        parent.addView(holder.itemView)
        return holder
    }

    override fun onBindViewHolder(holder: FolderBannerHolder, position: Int) {
        val banner = banners[position]
        // Set before binding, so a click on this holder resolves to this banner.
        holder.banner = banner
        // Binding the same provider again reuses its binder and whatever ad it has already loaded.
        // The binder's bind then detaches any other binder still attached to this holder.
        binders.getOrPut(banner.getCurrentProvider()) {
            banner.getCurrentProvider().type.getBinder(context, banner, configuration, loadListener,
                { track(it, ActionType.SHOW) }, dependencies)
        }.bind(holder)
    }

    /**
     * Joins the banner's statistics with its current provider's and keeps only those of the given
     * action. For example, with two banner SHOW URLs and one provider CLICK URL, a click sends one
     * URL and a show sends two; nothing is sent when none match.
     */
    private fun track(banner: FolderBanner, type: ActionType) {
        val statistics = (banner.statistics + banner.getCurrentProvider().statistics).filter { it.actionType == type }
        if (statistics.isNotEmpty()) {
            statTracker.track(statistics)
        }
    }

    /**
     * A banner's view; an ad that comes as a view of its own shows in a frame of this kind.
     */
    open class FolderBannerHolder(itemView: View, private val actionListener: BannerActionListener) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * AbstractBannerBinder.bind sets this, and the next binder uses it to destroy the previous
         * one.
         */
        internal var binder: AbstractBannerBinder<*>? = null
        /**
         * Null until the first bind, so a click before then does nothing.
         */
        internal var banner: FolderBanner? = null

        /**
         * Called by a binder when its ad is clicked. It goes to holderListener, which tracks the
         * CLICK statistics.
         */
        fun handleClick() {
            banner?.let(actionListener::onBannerClick)
        }
    }

    /**
     * A banner shown from its ad's texts in the folder_banner layout, the age restrictions before the
     * disclaimer.
     */
    abstract class DisclaimerFolderBannerHolder(
        itemView: View,
        actionListener: BannerActionListener,
        designConfig: AdConfiguration.DesignConfig,
    ) : FolderBannerHolder(itemView, actionListener) {
        /**
         * Looked up once at construction, so the item view must contain banner_disclaimer or the
         * holder cannot be created.
         */
        private val disclaimerView: TextView = itemView.findViewById(R.id.banner_disclaimer)
        val rootView: View
            get() = itemView

        abstract fun getAdView(): ViewGroup

        abstract fun getCtaView(): TextView

        abstract fun getDomainView(): TextView

        abstract fun getTitleView(): TextView

        open fun showAdIcon() {
            getAdView().visibility = View.VISIBLE
        }

        /**
         * INVISIBLE keeps the icon's space, so the banner's layout does not shift.
         */
        open fun hideAdIcon() {
            getAdView().visibility = View.INVISIBLE
        }

        fun bindBanner(model: FolderBannerModel) {
            getTitleView().text = model.title
            getDomainView().text = model.description
            getCtaView().text = model.callToAction
            // trim drops the leading space when there are no age restrictions: an empty value with
            // "Ad" gives "Ad", and "18+" gives "18+ Ad".
            disclaimerView.text = "${model.ageRestrictions} ${model.disclaimer}".trim()
        }

        fun getContainerView(): View = itemView

        /**
         * Looked up on every call rather than cached.
         */
        fun getTimeView(): View = itemView.findViewById(R.id.banner_time)

        fun getContext(): Context = itemView.context
    }

    /**
     * The texts of a banner's ad.
     */
    interface FolderBannerModel {
        val title: String
        val description: String
        val callToAction: String
        val disclaimer: String
        val ageRestrictions: String
    }

    companion object {
        /**
         * Providers whose ad arrives as a view of its own, so getItemViewType gives them a plain
         * FrameLayout holder.
         */
        private val VIEW_ADS = setOf(AdProviderType.GOOGLE_X_50, AdProviderType.GOOGLE_X_250,
            AdProviderType.GOOGLE_X_NATIVE, AdProviderType.MY_TARGET_WEB, AdProviderType.FACEBOOK)
    }
}
