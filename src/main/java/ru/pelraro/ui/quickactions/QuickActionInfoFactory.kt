/*
 * Each create call returns a new provider whose getters resolve their titles from the context on
 * every call rather than caching them.
 */
package ru.pelraro.ui.quickactions

import android.content.Context
import com.my.mail.R

/**
 * Makes the quick actions' infos from the app's strings.
 */
class QuickActionInfoFactory(private val context: Context) {
    fun create() = object : QuickActionInfoProvider {
        override fun getDebugActionInfo() = QuickActionInfo(context.getString(R.string.quick_action_banner_debug))

        override fun getBannerActionInfo() = QuickActionInfo(context.getString(R.string.quick_action_banner))
    }
}
