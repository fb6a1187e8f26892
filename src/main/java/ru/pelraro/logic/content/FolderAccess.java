package ru.pelraro.logic.content;

import ru.pelraro.data.entities.MailBoxFolder;

/**
 * Checks that a folder can be opened.
 */
public interface FolderAccess {

    void checkAccess(MailBoxFolder folder) throws FolderAccessException;

    /**
     * Thrown when a folder cannot be opened, for example while it is locked by a password.
     */
    class FolderAccessException extends Exception {
        private final MailBoxFolder inaccessibleFolder;

        public FolderAccessException(MailBoxFolder inaccessibleFolder) {
            this.inaccessibleFolder = inaccessibleFolder;
        }

        public MailBoxFolder getInaccessibleFolder() {
            return inaccessibleFolder;
        }
    }
}
