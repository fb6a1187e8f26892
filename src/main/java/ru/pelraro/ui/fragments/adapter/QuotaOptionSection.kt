package ru.pelraro.ui.fragments.adapter

import android.app.Activity
import android.widget.TextView
import com.my.mail.R
import ru.pelraro.logic.content.UserMailCloudInfo

/**
 * The sidebar's cloud quota entry, with a banner under its row that offers more space.
 */
class QuotaOptionSection(activity: Activity, itemInfo: OptionItemInfo, onBannerClick: (UserMailCloudInfo) -> Unit) :
    OptionSection(activity, itemInfo) {

    init {
        view.addView(TextView(activity).apply {
            setText(R.string.cloud_quota_banner)
            setOnClickListener { getCloudInfo()?.let(onBannerClick) }
        })
    }
}
