package ru.pelraro.utils

import android.content.Context
import ru.pelraro.arbiter.RequestArbiter
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.logic.navigation.Navigator

/**
 * Finds the app's services for code that has only a Context.
 */
class Locator private constructor(private val context: Context) {

    fun <T> locate(type: Class<T>): T = type.cast(
        when (type) {
            Navigator::class.java -> Navigator(context)
            RequestArbiter::class.java -> CommonDataManager.from(context).requestArbiter
            else -> throw IllegalArgumentException("no ${type.name} here")
        }
    )!!

    companion object {
        fun from(context: Context) = Locator(context.applicationContext)

        fun <T> locate(context: Context, type: Class<T>): T = from(context).locate(type)
    }
}
