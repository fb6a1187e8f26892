/*
 * Keeps the Android Context passed at construction in a private property.
 */
package ru.pelraro.deeplink

import android.content.Context

class DeeplinkInteractor(private val context: Context)
