/*
 * Builds sidebar option items titled from string resources, each paired with the click action the
 * caller passes. The private constructor leaves create as the only way to make an instance.
 */
package ru.pelraro.ui.fragments.adapter

import android.content.Context
import com.my.mail.R

/**
 * Makes the sidebar's option items.
 */
class OptionItemInfoFactoryCreator private constructor(private val context: Context) {

    fun createQuotaItemInfo(onClick: () -> Unit) = OptionItemInfo(context.getString(R.string.cloud_quota_title), onClick)

    fun createCloudItemInfo(onClick: () -> Unit) = OptionItemInfo(context.getString(R.string.cloud_title), onClick)

    companion object {
        fun create(context: Context) = OptionItemInfoFactoryCreator(context)
    }
}
