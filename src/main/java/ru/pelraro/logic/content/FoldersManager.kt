/*
 * Declares folder operations for the mail application: creating, clearing, deleting, saving and
 * loading folders. Asynchronous results come back through DataManager callbacks and the nested
 * listener interfaces. Reads that need access checks take an AccessCallBackHolder. Several of them
 * declare DataManagerNotReadyException and AuthAccessException, and AccessErrorHandler resolves
 * the latter.
 */
package ru.pelraro.logic.content

import ru.pelraro.data.entities.MailBoxFolder
import ru.pelraro.data.entities.MailboxProfile
import ru.pelraro.logic.usecase.LoadFoldersUseCase

/**
 * Manages folders of application
 */
interface FoldersManager {
    fun createFolder(
        folder: MailBoxFolder,
        callback: DataManager.Callback<DataManager.OnCompleteListener>
    )

    fun refreshFolders()

    @Throws(DataManagerAccess.DataManagerNotReadyException::class, AuthAccess.AuthAccessException::class)
    fun getFolders(accessCallBackHolder: AccessCallBackHolder?): List<MailBoxFolder>

    @Throws(DataManagerAccess.DataManagerNotReadyException::class, AuthAccess.AuthAccessException::class)
    fun getActiveFolders(accessCallBackHolder: AccessCallBackHolder?): List<MailBoxFolder>

    fun deleteFolder(folderId: Long)

    fun removeFolder(id: Long)

    fun clearFolder(folder: MailBoxFolder, callback: DataManager.Callback<DataManager.OnCompleteListener>)

    /**
     * Declares no exceptions and may return null.
     */
    fun getFolder(accessCallBackHolder: AccessCallBackHolder?, folderId: Long): MailBoxFolder?

    fun hasFolder(folderId: Long): Boolean

    fun saveFolders(folders: List<MailBoxFolder>, account: String?)

    fun updateFolder(folder: MailBoxFolder)

    /**
     * Exposed as Long; AccessErrorHandler logs it when a folder access fails.
     */
    val folderCount: Long

    fun loadFolders(
        account: String,
        callback: DataManager.Callback<LoadFoldersListener?>
    )

    /**
     * Returns a LoadFoldersUseCase built from the holder, the realFolderOnly flag and an owner
     * that may be null.
     */
    fun loadFoldersUseCase(
        holder: AccessCallBackHolder,
        realFolderOnly: Boolean,
        folderOwner: String?
    ): LoadFoldersUseCase

    @Throws(DataManagerAccess.DataManagerNotReadyException::class, AuthAccess.AuthAccessException::class)
    fun loginFolder(
        holder: AccessCallBackHolder,
        mailboxContext: MailboxContext,
        folderLogin: FolderLogin,
        callback: FolderLoginListener
    )

    interface LoadFoldersListener {
        fun onFoldersLoaded(folders: List<MailBoxFolder>?)

        fun onError()
    }

    interface FoldersUpdatedListener {
        fun onFoldersUpdated(folders: List<MailBoxFolder>, account: String?)
    }

    /**
     * Callbacks through which loginFolder reports the loaded profile and its outcome: access
     * denied, error, success or cancellation.
     */
    interface FolderLoginListener {
        fun onProfileLoaded(profile: MailboxProfile?)

        fun onAccessDenied()

        fun onError()

        fun onSuccess()

        fun onCancelled()
    }

    /**
     * Takes a non-null holder, unlike getFolder, plus a profile that may be null.
     */
    fun getFolderForProfile(
        accessCallBackHolder: AccessCallBackHolder,
        folderId: Long,
        profile: MailboxProfile?
    ): MailBoxFolder?

    @Throws(DataManagerAccess.DataManagerNotReadyException::class, AuthAccess.AuthAccessException::class)
    fun getFoldersByOwner(
        accessCallBackHolder: AccessCallBackHolder,
        owner: String? = null,
        withVirtualFolder: Boolean = false,
        withHeaders: Boolean = false
    ): List<MailBoxFolder>

    /**
     * Declares no members.
     */
    interface CreateFolderListener

    interface ClearFolderListener {
        fun onSuccess()

        fun onError()
    }

}
