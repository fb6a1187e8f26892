package ru.pelraro.logic.navigation

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import ru.pelraro.logic.navigation.segue.Segue
import ru.pelraro.mailbox.cmd.ObservableFuture
import ru.pelraro.mailbox.cmd.ObservableFutureImpl

/**
 * Opens the app's screens by action: the manifest names the screen that takes each action. Follows
 * links: the first segue that can open the link gives the action that opens it; the future holds
 * null when none can.
 */
class Navigator(private val context: Context) {

    fun createIntent(@StringRes action: Int): Intent =
        Intent(context.getString(action)).setPackage(context.packageName)

    fun navigate(url: String, segues: List<Segue>): ObservableFuture<NavigatorPendingAction> =
        ObservableFutureImpl<NavigatorPendingAction>().apply {
            val intent = segues.firstNotNullOfOrNull { it.createIntent(url) }
            onDone(intent?.let { NavigatorPendingAction { executor -> executor.context.startActivity(it.putExtras(executor.getExtras())) } })
        }
}
