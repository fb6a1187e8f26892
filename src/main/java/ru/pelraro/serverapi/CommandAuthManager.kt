package ru.pelraro.serverapi

import android.content.Context

class CommandAuthManager(private val context: Context)
