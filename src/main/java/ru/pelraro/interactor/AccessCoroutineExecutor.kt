package ru.pelraro.interactor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.pelraro.analytics.MailAppAnalytics
import ru.pelraro.logic.content.AccessCallBackHolder
import ru.pelraro.logic.content.DataManager
import ru.pelraro.logic.content.InteractorAccessInvoker

class AccessCoroutineExecutor(
    private val dataManager: DataManager,
    private val mailAppAnalytics: MailAppAnalytics
) {

    /**
     * Runs the block in the scope with the holder the accessor gives; a cancelled access calls
     * onCancelled, and an access check that fails in the block calls onAccessDenied.
     */
    fun execute(
        accessor: InteractorAccessInvoker,
        scope: CoroutineScope,
        onCancelled: () -> Unit,
        onAccessDenied: () -> Unit,
        block: suspend (AccessCallBackHolder) -> Unit
    ) {
        accessor.access({ onCancelled(); true }, onAccessDenied) { holder ->
            scope.launch {
                try {
                    block(holder)
                } catch (e: Exception) {
                    onAccessDenied()
                }
            }
        }
    }
}
