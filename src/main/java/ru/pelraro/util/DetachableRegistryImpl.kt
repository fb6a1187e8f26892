package ru.pelraro.util

import android.content.Context

/**
 * Keeps objects under ids that an intent extra can carry, for the fragment that the result goes
 * to; one registry per process.
 */
class DetachableRegistryImpl private constructor() {

    private val items = HashMap<Int, Any>()
    private var lastId = 0

    fun register(item: Any): Int = (++lastId).also { items[it] = item }

    fun get(id: Int): Any? = items[id]

    fun remove(id: Int) {
        items.remove(id)
    }

    companion object {
        private val instance = DetachableRegistryImpl()

        @JvmStatic
        fun getInstance(context: Context?) = instance
    }
}
