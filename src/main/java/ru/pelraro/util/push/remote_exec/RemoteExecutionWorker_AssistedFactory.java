/*
 * Hilt's worker factory calls this with context and parameters to build RemoteExecutionWorker.
 */
package ru.pelraro.util.push.remote_exec;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface RemoteExecutionWorker_AssistedFactory extends WorkerAssistedFactory<RemoteExecutionWorker> {
}
