package ru.pelraro.ui.fragments.adapter.ad.wrapper

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.pelraro.ads.model.data.FolderBanner

/**
 * The folder mail list with its banners: the mails' adapter, with each banner of BannersAdapterWrapper
 * at its position in the whole list, once there are mails enough before it.
 */
class MailsWithBannersAdapter<VH : RecyclerView.ViewHolder>(
    private val mails: RecyclerView.Adapter<VH>,
    private val banners: BannersAdapterWrapper,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var positions = emptyList<Int>()

    init {
        val observer = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChanged()

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = onChanged()
        }
        mails.registerAdapterDataObserver(observer)
        banners.registerAdapterDataObserver(observer)
    }

    /**
     * Gives the banners to the wrapper, which ignores an empty list as this does.
     */
    fun updateBanners(list: List<FolderBanner>) {
        if (list.isNotEmpty()) {
            positions = list.map { it.position }
        }
        banners.updateBanners(list)
    }

    /**
     * The positions of the banners shown: none in edit mode or after a reset, as the wrapper has none.
     */
    private fun shown() = positions.take(banners.itemCount).filterIndexed { index, position -> position - index <= mails.itemCount }

    override fun getItemCount() = mails.itemCount + shown().size

    override fun getItemViewType(position: Int): Int {
        val banner = shown().indexOf(position)
        return if (banner >= 0) -1 - banners.getItemViewType(banner) else mails.getItemViewType(mailPosition(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType < 0) banners.onCreateViewHolder(parent, -1 - viewType) else mails.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val banner = shown().indexOf(position)
        if (banner >= 0) {
            banners.onBindViewHolder(holder as BannersAdapterWrapper.QaHolderWrapper, banner)
        } else {
            @Suppress("UNCHECKED_CAST")
            mails.onBindViewHolder(holder as VH, mailPosition(position))
        }
    }

    private fun mailPosition(position: Int) = position - shown().count { it < position }
}
