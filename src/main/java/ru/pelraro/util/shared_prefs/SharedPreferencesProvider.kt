/*
 * Keeps the given Context in a private property and declares nothing else.
 */
package ru.pelraro.util.shared_prefs

import android.content.Context

class SharedPreferencesProvider(private val context: Context)
