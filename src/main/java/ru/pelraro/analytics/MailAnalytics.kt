/*
 * Holds the context it is given and declares no members.
 */
package ru.pelraro.analytics

import android.content.Context

class MailAnalytics(private val context: Context)
