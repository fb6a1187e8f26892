package ru.pelraro.logic.content

import ru.pelraro.data.entities.MailBoxFolder

/**
 * Resolves access problems for the screen that holds it: a sign-in prompt, a folder password, a
 * permission request and so on. Each call starts the step; its outcome reaches the screen.
 */
interface AccessCallbackHolderWrapper {

    fun resolveAuth(dataManager: DataManager, e: AuthAccess.AuthAccessException)

    fun resolveFolder(folder: MailBoxFolder?)

    fun resolveNotResumed()

    fun resolvePermission(permissions: Array<Permission>?)

    fun resolveFolderResolve(folderId: Long)

    fun resolveAccessibility()
}
