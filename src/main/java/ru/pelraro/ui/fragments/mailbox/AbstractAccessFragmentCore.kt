/*
 * A fragment base whose subclasses receive an AuthOperationExecutor by field injection.
 */
package ru.pelraro.ui.fragments.mailbox

import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.pelraro.logic.profile.AuthOperationExecutor

abstract class AbstractAccessFragmentCore : Fragment() {

    @Inject
    lateinit var authOperationExecutor: AuthOperationExecutor
}
