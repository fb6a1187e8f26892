/*
 * Defines the contract for a My.target folder banner model. A caller starts a request with loadAd,
 * gets the outcome through the AdLoadingListener, attaches the loaded ad to views with
 * registerView, and detaches it with unregisterView.
 */
package ru.pelraro.ads.ui.folder.mytarget

import android.content.Context
import android.view.View
import ru.pelraro.ads.model.entity.AdProviderEntity
import ru.pelraro.ads.ui.AdLoadingListener
import ru.pelraro.ads.ui.folder.BannersAdapter

internal interface InteractedMyTargetAd : BannersAdapter.FolderBannerModel {
    val adSource: String
    fun isLoading(): Boolean

    fun loadAd(
        placementId: Int,
        listener: AdLoadingListener,
        context: Context,
        provider: AdProviderEntity,
        adChoicesPlacement: Int,
        adapterPosition: Int,
    )

    fun setCustomParam(paramName: String, value: String?)

    fun registerView(root: View)

    fun registerView(root: View, interactionViews: List<View>)

    fun unregisterView()
}
