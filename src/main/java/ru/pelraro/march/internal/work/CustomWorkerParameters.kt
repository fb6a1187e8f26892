package ru.pelraro.march.internal.work

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A worker's typed parameters: delegated properties named after their keys in the worker's input
 * data. WorkerParametersExtension.read fills them.
 */
abstract class CustomWorkerParameters {

    internal val values = HashMap<String, Any?>()

    /**
     * A String parameter; "" when the input data holds none.
     */
    protected fun string(): ReadWriteProperty<CustomWorkerParameters, String> =
        object : ReadWriteProperty<CustomWorkerParameters, String> {
            override fun getValue(thisRef: CustomWorkerParameters, property: KProperty<*>): String =
                values[property.name] as String? ?: ""

            override fun setValue(thisRef: CustomWorkerParameters, property: KProperty<*>, value: String) {
                values[property.name] = value
            }
        }
}
