/*
 * Maps a thrown access exception to the matching resolve call on the callback holder and logs it
 * at error level. handle returns true for the six recognised exception types and false for
 * anything else, so callers can tell whether the error was consumed.
 */
package ru.pelraro.logic.content

import ru.pelraro.analytics.MailAppAnalytics
import ru.pelraro.error_resolver.AccessErrorExceptionHandler
import ru.pelraro.logic.content.impl.FolderResolveException
import ru.pelraro.util.log.Level
import ru.pelraro.util.log.Log
import ru.pelraro.util.log.LogConfig

@LogConfig(logTag = "AccessErrorHandler", logLevel = Level.D)
class AccessErrorHandler(
    private val dataManager: DataManager,
    private val holder: AccessCallbackHolderWrapper,
    private val analytics: MailAppAnalytics
) : AccessErrorExceptionHandler {

    companion object {
        private val log = Log.getLog(AccessErrorHandler::class.java)
    }

    /**
     * A null e matches no is-branch and falls through to else, returning false.
     */
    override suspend fun handle(e: Throwable?): Boolean = when (e) {
        is AuthAccess.AuthAccessException -> {
            log.e("auth access denied", e)
            // Auth resolution is the only branch that receives the data manager along with the
            // exception.
            holder.resolveAuth(dataManager, e)
            true
        }

        is FolderAccess.FolderAccessException -> {
            // Only the folder count is logged here, not the exception itself.
            log.e("folder access exception ${dataManager.foldersManager.folderCount}")
            holder.resolveFolder(e.inaccessibleFolder)
            true
        }

        is ActivityAccess.NotResumedException -> {
            log.e("not resumed exception ")
            holder.resolveNotResumed()
            true
        }

        is PermissionAccess.PermissionException -> {
            log.e("permission access exception ")
            holder.resolvePermission(e.permissions)
            true
        }

        is FolderResolveException -> {
            log.e("folder resolve exception ")
            holder.resolveFolderResolve(e.unresolvedFolderId)
            true
        }

        is AccessibilityException -> {
            log.e("Accessibility exception: Boolean")
            holder.resolveAccessibility()
            // Accessibility failures are the only branch that also records an analytics event.
            analytics.accessErrorProfileNull()
            true
        }

        else -> false
    }
}
