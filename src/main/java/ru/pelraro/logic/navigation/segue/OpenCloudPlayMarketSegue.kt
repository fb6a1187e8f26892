package ru.pelraro.logic.navigation.segue

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.my.mail.R

/**
 * Opens the cloud app's store page, whatever the link.
 */
class OpenCloudPlayMarketSegue(context: Context) : Segue(context) {

    override fun createIntent(url: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getString(R.string.cloud_package_name)))
}
