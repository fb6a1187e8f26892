package ru.pelraro.ui.dialogs

import androidx.fragment.app.DialogFragment
import javax.inject.Inject
import ru.pelraro.logic.profile.AuthOperationExecutor

abstract class AbstractAccessDialogFragment : DialogFragment() {

    @Inject
    lateinit var authOperationExecutor: AuthOperationExecutor
}
