package ru.pelraro.logic.navigation.segue

import android.content.Context
import android.content.Intent
import android.net.Uri
import ru.pelraro.utils.safeutils.PackageManagerUtil

/**
 * Opens the link as a deeplink, when an installed app takes it.
 */
class DeeplinkSegue(context: Context) : Segue(context) {

    override fun createIntent(url: String): Intent? = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        .takeIf { PackageManagerUtil.from(context).resolveActivity(it).withDefault(null).getResult() != null }
}
