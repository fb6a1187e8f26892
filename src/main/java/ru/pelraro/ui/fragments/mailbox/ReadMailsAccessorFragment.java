/*
 * An access fragment that adds only the AuthOperationExecutor field, which injection fills.
 */
package ru.pelraro.ui.fragments.mailbox;

import javax.inject.Inject;
import ru.pelraro.logic.profile.AuthOperationExecutor;

public class ReadMailsAccessorFragment extends AbstractAccessFragmentCore {

    @Inject
    AuthOperationExecutor authOperationExecutor;
}
