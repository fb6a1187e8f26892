package ru.pelraro.ui

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

/**
 * Shows a folder banner's debug info (extra "extra_info"), which its debug quick action opens while
 * banner debugging is on.
 */
class BannerDebugActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = intent.getStringExtra("extra_info") })
    }

    companion object {
        /**
         * Whether the banners offer their debug quick action.
         */
        var debugEnabled = false

        @JvmStatic
        fun isDebugEnabled() = debugEnabled
    }
}
