/*
 * Assisted factory that Dagger implements, so HiltWorkerFactory can create
 * SystemContactsBackupWorker from a context and parameters.
 */
package ru.pelraro.addressbook.backup;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SystemContactsBackupWorker_AssistedFactory extends WorkerAssistedFactory<SystemContactsBackupWorker> {
}
