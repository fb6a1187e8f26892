/*
 * Keeps the Context passed to its constructor; it has no methods.
 */
package ru.pelraro.ui.auth.universal.forceauthorizationbyvkid

import android.content.Context

class VkSdkProvider(private val context: Context)
