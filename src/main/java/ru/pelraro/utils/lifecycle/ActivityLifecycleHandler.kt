/*
 * Keeps the given Context in a private property and declares nothing else.
 */
package ru.pelraro.utils.lifecycle

import android.content.Context

class ActivityLifecycleHandler(private val context: Context)
