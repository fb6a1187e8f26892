/*
 * Keeps the given Context in a private property and declares nothing else.
 */
package ru.pelraro.util.vk_account

import android.content.Context

class VkAccountProvider(private val context: Context)
