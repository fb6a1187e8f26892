/*
 * onCreate lists the folders already in the local store at once, then loads the account's folders
 * from the server and lists them again when that load completes. The list is also read again when
 * CreateFolderProgress reports RESULT_OK through the fragment result. folders and the adapter are
 * refilled together in the same order, so a row position indexes folders directly. Dialogs that
 * reach the activity as a SnackBarUpdaterHolder get the toast-showing updater.
 */
package ru.pelraro.ui.settings

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.my.mail.R
import ru.pelraro.auth.request.AccountInfo
import ru.pelraro.data.cmd.server.LoadFolders
import ru.pelraro.data.entities.MailBoxFolder
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.mailbox.cmd.CommandStatus
import ru.pelraro.mailbox.cmd.CompleteObserver
import ru.pelraro.mailbox.cmd.Schedulers
import ru.pelraro.snackbar.SnackbarParams
import ru.pelraro.snackbar.SnackbarUpdater
import ru.pelraro.ui.SnackBarUpdaterHolder
import ru.pelraro.ui.dialogs.BaseCommandCompleteDialog
import ru.pelraro.ui.dialogs.CreateFolderProgress
import ru.pelraro.ui.dialogs.cleanfolder.presentation.CleanFolderDialog

/**
 * The signed-in account's folders, from the local store, with "create folder"; a long click on a
 * folder offers to empty it. Snackbars show as toasts.
 */
class FoldersSettingsActivity : Hilt_FoldersSettingsActivity(), SnackBarUpdaterHolder {

    /**
     * Assigned in onCreate before the first showFolders, which needs it.
     */
    private lateinit var adapter: ArrayAdapter<String>
    /**
     * Kept in the same order as the adapter's rows; empty until the first showFolders.
     */
    private var folders = emptyList<MailBoxFolder>()

    /**
     * Handed out through getSnackBarUpdater; each snackbar becomes a long toast with its message.
     */
    private val snackbarUpdater = object : SnackbarUpdater {
        override fun showSnackbar(params: SnackbarParams) {
            Toast.makeText(this@FoldersSettingsActivity, params.message, Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.folders_settings)
        setTitle(R.string.folders_settings_title)
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1)
        findViewById<ListView>(R.id.folders_list).apply {
            adapter = this@FoldersSettingsActivity.adapter
            // Returning true consumes the long click. Example: a long click on row 2 offers to
            // empty folders[2].
            setOnItemLongClickListener { _, _, position, _ -> askCleanFolder(folders[position]); true }
        }
        findViewById<View>(R.id.create_folder_button).setOnClickListener { askFolderName() }
        // CreateFolderProgress sends RESULT_OK once the folder is created and the store reloaded.
        supportFragmentManager.setFragmentResultListener(BaseCommandCompleteDialog.RESULT_KEY, this) { _, result ->
            if (result.getInt(BaseCommandCompleteDialog.EXTRA_RESULT_CODE) == Activity.RESULT_OK) {
                // Other result codes leave the list as it is.
                showFolders()
            }
        }
        // Local folders come first, so the list fills before the network answers.
        showFolders()
        refreshFolders()
    }

    /**
     * Loads the account's folders from the server into the store, then lists them again.
     */
    private fun refreshFolders() {
        val dataManager = CommonDataManager.from(this)
        // Without a current login no server load starts, and the local list stays as shown.
        val login = dataManager.currentLogin ?: return
        // Runs through the data manager's request arbiter; completion is observed on the main
        // thread, where the adapter may be touched.
        LoadFolders(this, AccountInfo(login, dataManager)).execute(dataManager.requestArbiter)
            .observe(Schedulers.mainThread(), object : CompleteObserver<CommandStatus<*>>() {
                override fun onComplete() {
                    // The load can finish after the activity is gone; skipping the refill then
                    // keeps a destroyed screen untouched.
                    if (!isDestroyed) showFolders()
                }
            })
    }

    private fun showFolders() {
        // Replaces folders before refilling the adapter, so positions keep matching.
        folders = CommonDataManager.from(this).foldersManager.getFolders(null)
        // Cleared first, or each reload would append a second copy of every name.
        adapter.clear()
        adapter.addAll(folders.map { it.name })
    }

    private fun askCleanFolder(folder: MailBoxFolder) {
        // The folder's name is the title; only the positive button opens CleanFolderDialog for the
        // folder's id.
        AlertDialog.Builder(this)
            .setTitle(folder.name)
            .setPositiveButton(R.string.clean_folder) { _, _ ->
                CleanFolderDialog.create(folder.id).show(supportFragmentManager, CleanFolderDialog::class.java.name)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun getSnackBarUpdater(): SnackbarUpdater = snackbarUpdater

    private fun askFolderName() {
        val name = EditText(this).apply {
            id = R.id.folder_name
            setHint(R.string.folder_name_hint)
        }
        AlertDialog.Builder(this)
            .setTitle(R.string.create_folder)
            .setView(name)
            .setPositiveButton(R.string.create_folder) { _, _ -> createFolder(name.text.toString()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun createFolder(name: String) {
        val login = CommonDataManager.from(this).currentLogin
        // The progress dialog creates the folder; its RESULT_OK reaches the listener set in
        // onCreate.
        CreateFolderProgress.createDialog(MailBoxFolder(login, name))
            .show(supportFragmentManager, CreateFolderProgress::class.java.name)
    }
}
