/*
 * Factory that Hilt's worker factory uses to build SyncSystemContactsWorker with its runtime
 * context and parameters.
 */
package ru.pelraro.logic.sync;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SyncSystemContactsWorker_AssistedFactory extends WorkerAssistedFactory<SyncSystemContactsWorker> {
}
