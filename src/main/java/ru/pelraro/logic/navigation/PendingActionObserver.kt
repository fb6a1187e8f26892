package ru.pelraro.logic.navigation

import ru.pelraro.logic.navigation.executor.ContextExecutor
import ru.pelraro.mailbox.cmd.ObservableFuture

/**
 * Runs a navigation's pending action, if there is one, on the executor.
 */
class PendingActionObserver(private val executor: ContextExecutor<*>) : ObservableFuture.Observer<NavigatorPendingAction> {

    override fun onDone(value: NavigatorPendingAction?) {
        value?.execute(executor)
    }

    override fun onError(e: Exception?) {
    }

    override fun onCancelled() {
    }
}
