/*
 * Lets Dagger generate the factory that builds ShrinkWorker from WorkManager's arguments.
 */
package ru.pelraro.logic.shrink.service;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ShrinkWorker_AssistedFactory extends WorkerAssistedFactory<ShrinkWorker> {
}
