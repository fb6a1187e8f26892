/*
 * Lets Hilt create PushSmartRepliesPrefetchWorker with the context and parameters WorkManager
 * supplies.
 */
package ru.pelraro.logic.cmd.prefetch;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PushSmartRepliesPrefetchWorker_AssistedFactory extends WorkerAssistedFactory<PushSmartRepliesPrefetchWorker> {
}
