package ru.pelraro.logic.content.impl;

/**
 * Thrown when a folder id no longer resolves to a folder.
 */
public class FolderResolveException extends Exception {
    private final long unresolvedFolderId;

    public FolderResolveException(long unresolvedFolderId) {
        this.unresolvedFolderId = unresolvedFolderId;
    }

    public long getUnresolvedFolderId() {
        return unresolvedFolderId;
    }
}
