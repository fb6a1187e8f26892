/*
 * Wraps a private context and exposes no members beyond construction.
 */
package ru.pelraro.util

import android.content.Context

class StringResolver(private val context: Context)
