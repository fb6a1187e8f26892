/*
 * Stores a context privately; declares no methods or properties.
 */
package ru.pelraro.util.analytics.interactor_analytics

import android.content.Context

class InteractorAnalyticsProvider(private val context: Context)
