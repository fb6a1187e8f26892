package ru.pelraro.logic.sync;

/**
 * Syncs folders a push named.
 */
public class PushFolderSyncWorker {

    /**
     * A folder to sync.
     */
    public static class SyncEntry {
    }
}
