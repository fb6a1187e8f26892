package ru.pelraro.ui.fragments.mailbox.newmail.bundlestorage

import android.content.Context

class BundleStorageInteractor(private val context: Context)
