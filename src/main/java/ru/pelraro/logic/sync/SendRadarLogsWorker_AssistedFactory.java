/*
 * Lets Dagger generate the factory that builds SendRadarLogsWorker from WorkManager's arguments.
 */
package ru.pelraro.logic.sync;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SendRadarLogsWorker_AssistedFactory extends WorkerAssistedFactory<SendRadarLogsWorker> {
}
