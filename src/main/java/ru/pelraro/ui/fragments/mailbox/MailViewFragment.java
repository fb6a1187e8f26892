package ru.pelraro.ui.fragments.mailbox;

import javax.inject.Inject;
import ru.pelraro.logic.profile.AuthOperationExecutor;
import ru.pelraro.ui.fragments.AbstractWebViewHandlerFragment;

public class MailViewFragment extends AbstractWebViewHandlerFragment {

    @Inject
    AuthOperationExecutor authOperationExecutor;
}
