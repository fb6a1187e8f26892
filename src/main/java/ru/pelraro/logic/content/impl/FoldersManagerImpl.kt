/*
 * Reads folders from the local mail database for whichever login the data manager currently
 * reports, resolving both the database and the login afresh on each call so that a change of
 * account shows up on the next read. With no login, the list read comes back empty, the
 * single-folder read gives null, and folderCount counts that same list.
 */
package ru.pelraro.logic.content.impl

import android.content.Context
import ru.pelraro.data.database.MailDatabase
import ru.pelraro.data.entities.MailBoxFolder
import ru.pelraro.data.entities.MailboxProfile
import ru.pelraro.logic.content.AccessCallBackHolder
import ru.pelraro.logic.content.DataManager
import ru.pelraro.logic.content.FolderLogin
import ru.pelraro.logic.content.FoldersManager
import ru.pelraro.logic.content.MailboxContext
import ru.pelraro.logic.usecase.LoadFoldersUseCase

/**
 * The current account's folders, as the local store holds them. What no job runs through yet
 * throws UnsupportedOperationException.
 */
class FoldersManagerImpl(private val context: Context, private val dataManager: DataManager) : FoldersManager {

    /**
     * A getter, so MailDatabase.getInstance is called on every access and the class keeps no
     * database reference of its own.
     */
    private val database: MailDatabase get() = MailDatabase.getInstance(context)

    /**
     * Read anew on each use; null means there is no login, and both reads below then skip the
     * database entirely.
     */
    private val login: String? get() = dataManager.currentLogin

    /**
     * When login is null the let block never runs and orEmpty turns the null into an empty list.
     * The holder argument is not consulted, so passing null is accepted.
     */
    override fun getFolders(accessCallBackHolder: AccessCallBackHolder?): List<MailBoxFolder> =
        login?.let { database.getFolders(it) }.orEmpty()

    /**
     * Null when there is no login, otherwise whatever database.getFolder gives for that login and
     * id, so a caller cannot tell from the result alone which case occurred.
     */
    override fun getFolder(accessCallBackHolder: AccessCallBackHolder?, folderId: Long): MailBoxFolder? =
        login?.let { database.getFolder(it, folderId) }

    /**
     * Builds the whole folder list only to take its size, passing null as the holder, which
     * getFolders accepts. For example, five stored folders give 5L, and no login gives 0L.
     */
    override val folderCount: Long
        get() = getFolders(null).size.toLong()

    override fun createFolder(folder: MailBoxFolder, callback: DataManager.Callback<DataManager.OnCompleteListener>) =
        throw UnsupportedOperationException()

    override fun refreshFolders() = throw UnsupportedOperationException()

    override fun getActiveFolders(accessCallBackHolder: AccessCallBackHolder?): List<MailBoxFolder> =
        throw UnsupportedOperationException()

    override fun deleteFolder(folderId: Long) = throw UnsupportedOperationException()

    override fun removeFolder(id: Long) = throw UnsupportedOperationException()

    override fun clearFolder(folder: MailBoxFolder, callback: DataManager.Callback<DataManager.OnCompleteListener>) =
        throw UnsupportedOperationException()

    override fun hasFolder(folderId: Long): Boolean = throw UnsupportedOperationException()

    override fun saveFolders(folders: List<MailBoxFolder>, account: String?) = throw UnsupportedOperationException()

    override fun updateFolder(folder: MailBoxFolder) = throw UnsupportedOperationException()

    override fun loadFolders(account: String, callback: DataManager.Callback<FoldersManager.LoadFoldersListener?>) =
        throw UnsupportedOperationException()

    override fun loadFoldersUseCase(holder: AccessCallBackHolder, realFolderOnly: Boolean, folderOwner: String?): LoadFoldersUseCase =
        throw UnsupportedOperationException()

    override fun loginFolder(
        holder: AccessCallBackHolder,
        mailboxContext: MailboxContext,
        folderLogin: FolderLogin,
        callback: FoldersManager.FolderLoginListener
    ) = throw UnsupportedOperationException()

    override fun getFolderForProfile(accessCallBackHolder: AccessCallBackHolder, folderId: Long, profile: MailboxProfile?): MailBoxFolder? =
        throw UnsupportedOperationException()

    override fun getFoldersByOwner(
        accessCallBackHolder: AccessCallBackHolder,
        owner: String?,
        withVirtualFolder: Boolean,
        withHeaders: Boolean
    ): List<MailBoxFolder> = throw UnsupportedOperationException()
}
