package ru.pelraro.logic.content;

import androidx.annotation.Nullable;
import ru.pelraro.mailbox.cmd.Result;

/**
 * Gives the current mailbox context, or the context of a given account.
 */
public interface MailboxContextProvider {

    MailboxContext getMailboxContext();

    /**
     * Fails with the access error that keeps the account from being used.
     */
    Result<MailboxContext, AccessError> getMailboxContextForAccount(@Nullable String account);
}
