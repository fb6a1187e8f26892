package ru.pelraro.interactor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.pelraro.analytics.MailAppAnalytics
import ru.pelraro.data.entities.MailBoxFolder
import ru.pelraro.logic.content.AccessCallBackHolder
import ru.pelraro.logic.content.AccessCallbackHolderWrapper
import ru.pelraro.logic.content.AccessError
import ru.pelraro.logic.content.AccessErrorHandler
import ru.pelraro.logic.content.AccessViewState
import ru.pelraro.logic.content.AuthAccess
import ru.pelraro.logic.content.DataManager
import ru.pelraro.logic.content.InteractorAccessInvoker
import ru.pelraro.logic.content.Permission

class AccessCoroutineExecutor(
    private val dataManager: DataManager,
    private val mailAppAnalytics: MailAppAnalytics
) {

    /**
     * Runs the block in the scope with the holder the accessor gives; a cancelled access calls
     * onCancelled. An exception from the block goes to AccessErrorHandler: an auth problem shows
     * the accessor's sign-in prompt (retry runs the block again, cancel calls onCancelled); any
     * other access problem, and any other exception, calls onAccessDenied.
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
                    val resolver = object : AccessCallbackHolderWrapper {
                        override fun resolveAuth(dataManager: DataManager, e: AuthAccess.AuthAccessException) =
                            accessor.render(AccessViewState(AccessError.AUTH,
                                    { execute(accessor, scope, onCancelled, onAccessDenied, block) }, onCancelled))

                        override fun resolveFolder(folder: MailBoxFolder?) = onAccessDenied()

                        override fun resolveNotResumed() = onAccessDenied()

                        override fun resolvePermission(permissions: Array<Permission>?) = onAccessDenied()

                        override fun resolveFolderResolve(folderId: Long) = onAccessDenied()

                        override fun resolveAccessibility() = onAccessDenied()
                    }
                    if (!AccessErrorHandler(dataManager, resolver, mailAppAnalytics).handle(e)) {
                        onAccessDenied()
                    }
                }
            }
        }
    }
}
