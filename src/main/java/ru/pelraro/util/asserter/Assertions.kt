package ru.pelraro.util.asserter

import android.content.Context
import android.util.Log

/**
 * Named asserters: a failure is an error line in the log under the asserter's name.
 */
object Assertions {

    fun getAsserter(context: Context, name: String) = Asserter(name)
}

class Asserter(private val name: String) {

    fun fail(message: String, description: Description) {
        Log.e(name, "$message: $description")
    }
}
