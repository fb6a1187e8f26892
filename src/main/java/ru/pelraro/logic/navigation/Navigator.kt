package ru.pelraro.logic.navigation

import ru.pelraro.logic.navigation.segue.Segue
import ru.pelraro.mailbox.cmd.ObservableFuture
import ru.pelraro.mailbox.cmd.ObservableFutureImpl

/**
 * Follows links: the first segue that can open the link gives the action that opens it; the future
 * holds null when none can.
 */
class Navigator {

    fun navigate(url: String, segues: List<Segue>): ObservableFuture<NavigatorPendingAction> =
        ObservableFutureImpl<NavigatorPendingAction>().apply {
            val intent = segues.firstNotNullOfOrNull { it.createIntent(url) }
            onDone(intent?.let { NavigatorPendingAction { executor -> executor.context.startActivity(it.putExtras(executor.getExtras())) } })
        }
}
