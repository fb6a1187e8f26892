package ru.pelraro.ui.dialogs

import androidx.fragment.app.DialogFragment
import javax.inject.Inject
import ru.pelraro.logic.content.AccessViewState
import ru.pelraro.logic.content.InteractorAccessInvokerImpl
import ru.pelraro.logic.profile.AuthOperationExecutor

abstract class AbstractAccessDialogFragment : DialogFragment() {

    @Inject
    lateinit var authOperationExecutor: AuthOperationExecutor

    /**
     * Asks the user to resolve an access error: retrying runs the blocked work again, cancelling
     * gives it up.
     */
    fun showState(state: AccessViewState) = InteractorAccessInvokerImpl(requireContext()).render(state)
}
