package ru.pelraro.march.internal.work

import androidx.work.WorkerParameters

/**
 * Reads a worker's input data into its CustomWorkerParameters.
 */
object WorkerParametersExtension {

    fun <P : CustomWorkerParameters> read(parameters: WorkerParameters, params: P): P {
        params.values.putAll(parameters.inputData.keyValueMap)
        return params
    }
}
