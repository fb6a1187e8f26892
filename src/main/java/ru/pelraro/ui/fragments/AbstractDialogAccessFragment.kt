/*
 * Base fragment whose AuthOperationExecutor Hilt assigns by member injection; it declares nothing
 * else.
 */
package ru.pelraro.ui.fragments

import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.pelraro.logic.profile.AuthOperationExecutor

abstract class AbstractDialogAccessFragment : Fragment() {

    @Inject
    lateinit var authOperationExecutor: AuthOperationExecutor
}
