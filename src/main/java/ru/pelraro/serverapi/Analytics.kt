package ru.pelraro.serverapi

import android.content.Context

class Analytics(private val context: Context)
