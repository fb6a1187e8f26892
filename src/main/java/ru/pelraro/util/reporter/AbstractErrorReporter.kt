/*
 * builder() hands out a fresh Builder per call, which shows one string resource as a long toast.
 */
package ru.pelraro.util.reporter

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Tells the user about an outcome with a toast.
 */
abstract class AbstractErrorReporter(private val context: Context) {

    fun builder(): Builder = Builder(context)

    class Builder(private val context: Context) {
        // Stays 0 until withMessage; 0 is no valid resource id, so set it before show().
        @StringRes
        private var message = 0

        fun withMessage(@StringRes message: Int): Builder = apply { this.message = message }

        fun show() {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): AbstractErrorReporter = AppReporter.getInstance(context)
    }
}
