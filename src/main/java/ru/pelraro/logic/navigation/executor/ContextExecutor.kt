package ru.pelraro.logic.navigation.executor

import android.content.Context
import android.os.Bundle

/**
 * The context that pending navigation actions run on, with the extras they pass to what they open.
 */
open class ContextExecutor<T : Context>(val context: T) {

    private val extras = Bundle()

    fun getExtras(): Bundle = extras
}
