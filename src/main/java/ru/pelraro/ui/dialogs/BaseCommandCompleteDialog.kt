/*
 * Gives progress dialogs one flow: onCreate runs the subclass's handleArguments and then
 * startOperation, onCreateView shows the title and message that getBundle stored, and sendResult
 * posts a result code to the parent fragment manager.
 */
package ru.pelraro.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.my.mail.R
import ru.pelraro.logic.content.InteractorAccessInvoker
import ru.pelraro.logic.content.InteractorAccessInvokerImpl

/**
 * A progress dialog that runs one operation: the operation starts once, when the dialog is first
 * created, and its outcome goes to the host through sendResult.
 */
abstract class BaseCommandCompleteDialog : AbstractAccessDialogFragment() {

    /**
     * Lazy because the context exists only once the fragment is attached.
     */
    protected val mAccessor: InteractorAccessInvoker by lazy { InteractorAccessInvokerImpl(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The user cannot dismiss the dialog while the operation runs.
        isCancelable = false
        // Only on first creation: after the dialog is recreated from saved state, the operation is
        // not started again.
        if (savedInstanceState == null) {
            handleArguments()
            startOperation()
        }
    }

    open fun handleArguments() {
    }

    open fun startOperation() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.command_progress_dialog, container, false)
        val args = requireArguments()
        view.findViewById<TextView>(R.id.progress_message).setText(args.getInt(ARG_MESSAGE))
        // A title of 0 stands for no title, so getBundle(0, message) leaves the dialog untitled.
        if (args.getInt(ARG_TITLE) != 0) {
            dialog?.setTitle(args.getInt(ARG_TITLE))
        }
        return view
    }

    /**
     * Hands the result code to the host, which listens with
     * FragmentManager.setFragmentResultListener(RESULT_KEY, ...).
     */
    fun sendResult(resultCode: Int) {
        parentFragmentManager.setFragmentResult(RESULT_KEY, bundleOf(EXTRA_RESULT_CODE to resultCode))
    }

    companion object {
        const val RESULT_KEY = "command_complete"
        const val EXTRA_RESULT_CODE = "result_code"
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"

        /**
         * Static on the companion so that Java callers can call getBundle directly.
         */
        @JvmStatic
        fun getBundle(title: Int, message: Int): Bundle = bundleOf(ARG_TITLE to title, ARG_MESSAGE to message)
    }
}
