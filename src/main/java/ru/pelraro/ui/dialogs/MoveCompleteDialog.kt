package ru.pelraro.ui.dialogs

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.my.mail.R
import ru.pelraro.data.database.MailDatabase
import ru.pelraro.data.entities.MailBoxFolder
import ru.pelraro.logic.cmd.MailsChange
import ru.pelraro.logic.cmd.UndoListener
import ru.pelraro.logic.cmd.Undoable
import ru.pelraro.logic.content.Detachable
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.mailbox.cmd.CommandStatus
import ru.pelraro.mailbox.cmd.Result
import ru.pelraro.mailbox.cmd.Schedulers
import ru.pelraro.util.DetachableRegistryImpl
import ru.pelraro.util.sound.Sounds

/**
 * Moves mails to a folder, or deletes them, on the server and in the local store; then hands its
 * target fragment the change's undo, kept in DetachableRegistryImpl under the id in "extra_undo".
 * The host hears of each done change (an undo's too) under sendResult's key.
 */
class MoveCompleteDialog : BaseCommandCompleteDialog() {

    override fun startOperation() {
        val args = requireArguments()
        val ids = args.getStringArrayList(ARG_IDS)!!
        val change = if (args.containsKey(ARG_FOLDER)) MailsChange.Move(args.getLong(ARG_FOLDER)) else MailsChange.Delete
        val dataManager = CommonDataManager.from(requireContext())
        val database = MailDatabase.getInstance(requireContext())
        val folders = ids.associateWith { database.getMail(dataManager.currentLogin, it).folderId }
        val target = (change as? MailsChange.Move)?.folderId ?: MailBoxFolder.TRASH
        val undo = MailsChangeUndo(requireContext().applicationContext, parentFragmentManager, folders, target)
        dataManager.changeMails(ids, change).observeResult(Schedulers.mainThread()) { result ->
            undo.changed = (result as? Result.Success)?.value is CommandStatus.OK<*>
            if (isAdded) {
                if (undo.changed) {
                    sendResult(Activity.RESULT_OK)
                }
                undo.id = DetachableRegistryImpl.getInstance(context).register(undo)
                @Suppress("DEPRECATION")
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtra("extra_undo", undo.id.toString()))
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Puts the changed mails back in the folders they were in (all but those a delete removed for
     * good from Trash). Flushing drops it from the registry: the change is on the server already.
     */
    private class MailsChangeUndo(
        private val context: Context,
        private val fragmentManager: FragmentManager,
        private val folders: Map<String, Long>,
        private val target: Long
    ) : Detachable, Undoable {
        var changed = false
        var id = 0

        override fun onAttach(listener: UndoListener) {
            if (changed) {
                listener.onUndoReady(this, context.getString(R.string.mails_changed), Sounds.changeMails())
            } else {
                // A failed change has nothing to undo.
                flush()
                listener.onUndoExpired()
            }
        }

        override fun undo() {
            folders.filterValues { it != target }.entries.groupBy({ it.value }, { it.key }).forEach { (folder, ids) ->
                CommonDataManager.from(context).changeMails(ids, MailsChange.Move(folder)).observeResult(Schedulers.mainThread()) {
                    fragmentManager.setFragmentResult(RESULT_KEY, bundleOf(EXTRA_RESULT_CODE to Activity.RESULT_OK))
                }
            }
        }

        override fun flush() {
            DetachableRegistryImpl.getInstance(context).remove(id)
        }
    }

    companion object {
        private const val ARG_IDS = "ids"
        private const val ARG_FOLDER = "folder"

        /**
         * Moves the mails to the folder, or deletes them when there is none.
         */
        fun newInstance(ids: ArrayList<String>, folderId: Long?) = MoveCompleteDialog().apply {
            arguments = getBundle(0, if (folderId == null) R.string.quick_action_delete else R.string.quick_action_move).apply {
                putStringArrayList(ARG_IDS, ids)
                folderId?.let { putLong(ARG_FOLDER, it) }
            }
        }
    }
}
