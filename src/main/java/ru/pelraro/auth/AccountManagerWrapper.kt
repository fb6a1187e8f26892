package ru.pelraro.auth

import android.content.Context

class AccountManagerWrapper(private val context: Context)
