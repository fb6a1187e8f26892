package ru.pelraro.analytics

import android.content.Context

class MailAppAnalytics(private val context: Context)
