/*
 * Keeps a private context and exposes no methods or other state.
 */
package ru.pelraro.uikit.reporter

import android.content.Context

class ErrorReporter(private val context: Context)
