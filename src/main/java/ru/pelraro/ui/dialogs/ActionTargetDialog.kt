/*
 * Runs one search-result action without showing a dialog window, then turns the action's undo
 * support into a snackbar on the host activity. On first creation it reads the serialized
 * SearchResultAction from its arguments and executes it through an ActionLauncher. Results from
 * screens started for undoable request codes carry an id that re-links a registered Detachable to
 * this fragment. Once undo is ready, the snackbar's button undoes the action, the snackbar's
 * dismissal flushes it, and the fragment dismisses itself.
 */
package ru.pelraro.ui.dialogs

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.my.mail.R
import ru.pelraro.logic.cmd.UndoListener
import ru.pelraro.logic.cmd.Undoable
import ru.pelraro.logic.content.Detachable
import ru.pelraro.snackbar.SnackbarAdapterCallback
import ru.pelraro.snackbar.SnackbarParams
import ru.pelraro.snackbar.SnackbarUpdater
import ru.pelraro.ui.fragments.adapter.SearchResultAction
import ru.pelraro.ui.fragments.mailbox.ActionLauncher
import ru.pelraro.ui.fragments.settings.BaseSettingsActivity
import ru.pelraro.util.DetachableRegistryImpl
import ru.pelraro.util.log.Log
import ru.pelraro.util.log.LogConfig
import ru.pelraro.util.sound.Sound
import ru.pelraro.util.sound.SoundService

@LogConfig(logTag = "ActionTargetDialog")
class ActionTargetDialog : AbstractAccessDialogFragment(), UndoListener {

    private val actionLauncher = ActionLauncher(this, DefaultMoveCompleteDialogFactory())

    /**
     * The "extra_undo" extra holds a numeric registry id as a string. A null intent or an empty id
     * does nothing. Otherwise the Detachable stored under that id gets this fragment through
     * onAttach.
     */
    private fun handleUndoResult(data: Intent?) {
        if (data != null) {
            val undoCallbackId = data.getStringExtra("extra_undo")
            if (!TextUtils.isEmpty(undoCallbackId)) {
                val callbackId = Integer.parseInt(undoCallbackId!!)
                (DetachableRegistryImpl.getInstance(context).get(callbackId) as Detachable?)?.onAttach(this)
            }
        }
    }

    private fun executeAction(arguments: Bundle?) {
        log.i("Start action $arguments")
        // Arguments are required, since newInstance always supplies the action under "arg_action".
        if (arguments == null) {
            throw IllegalStateException("No arguments")
        }
        (arguments.getSerializable("arg_action") as SearchResultAction).execute(actionLauncher)
    }

    override fun onUndoExpired() {
        log.d("Undo expired")
        dismissAllowingStateLoss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        log.d("Result received request=$requestCode result=$resultCode data=$data")
        // Results for any other request code are ignored here.
        if (requestCode in SearchResultAction.UNDOABLE_ACTIONS) {
            handleUndoResult(data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With showsDialog off, the fragment does its work without opening a dialog window.
        showsDialog = false
        // A restored instance skips this, so the action runs once and is not repeated after
        // recreation.
        if (savedInstanceState == null) {
            executeAction(arguments)
        }
    }

    val viewsById: MutableMap<Int, View> = LinkedHashMap()

    fun clearViews() {
        viewsById.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    /**
     * The host activity must implement SnackbarUpdater, or the cast throws. The optional sound
     * plays, and the fragment dismisses itself. The Undoable is then held only by the snackbar's
     * listener and callback.
     */
    override fun onUndoReady(undoable: Undoable, message: String?, sound: Sound?) {
        log.d("Undo is ready")
        val params = SnackbarParams()
            .setOffset(BaseSettingsActivity.getSnackbarOffset(context).toInt())
            .setMessage(message)
            .setAction(getString(R.string.undo_button), UndoClickListener(undoable))
            .setCallback(SnackbarCallback(undoable))
        (activity as SnackbarUpdater).showSnackbar(params)
        if (sound != null) {
            SoundService.getInstance(context).play(sound)
        }
        dismissAllowingStateLoss()
    }

    private class SnackbarCallback(private val undoable: Undoable) : SnackbarAdapterCallback() {
        override fun onSnackbarShown() {
            log.d("Snackbar shown")
        }

        /**
         * flush runs whenever the snackbar goes away, whether or not the undo button was pressed
         * first.
         */
        override fun onSnackbarDismissed() {
            log.d("Snackbar dismissed")
            undoable.flush()
        }
    }

    private class UndoClickListener(private val undoable: Undoable) : View.OnClickListener {
        override fun onClick(view: View) {
            undoable.undo()
        }
    }

    companion object {
        private val log = Log.getLog(ActionTargetDialog::class.java)

        fun newInstance(action: SearchResultAction) =
            ActionTargetDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("arg_action", action)
                }
            }
    }
}
