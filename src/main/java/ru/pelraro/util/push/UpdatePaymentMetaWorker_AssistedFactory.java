/*
 * Hilt's worker factory calls this with context and parameters to build UpdatePaymentMetaWorker.
 */
package ru.pelraro.util.push;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UpdatePaymentMetaWorker_AssistedFactory extends WorkerAssistedFactory<UpdatePaymentMetaWorker> {
}
