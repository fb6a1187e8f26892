package ru.pelraro.logic.usecase;

import ru.pelraro.mailbox.cmd.CommandStatus;
import ru.pelraro.mailbox.cmd.ObservableFuture;

/**
 * Loads mail list items keyed by T.
 */
public interface LoadItemsUseCase<T> {

    /**
     * Starts loading; the status is OK with the list of MailListItem when the items came.
     */
    ObservableFuture<CommandStatus<?>> load();
}
