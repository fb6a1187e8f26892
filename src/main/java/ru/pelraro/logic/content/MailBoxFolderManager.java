package ru.pelraro.logic.content;

/**
 * Folder bookkeeping of the mailbox.
 */
public interface MailBoxFolderManager {
}
