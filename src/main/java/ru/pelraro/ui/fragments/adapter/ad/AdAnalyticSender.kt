/*
 * Keeps the context it is built with and declares no members.
 */
package ru.pelraro.ui.fragments.adapter.ad

import android.content.Context

class AdAnalyticSender(private val context: Context)
