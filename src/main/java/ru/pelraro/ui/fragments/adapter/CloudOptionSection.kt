package ru.pelraro.ui.fragments.adapter

import android.app.Activity

/**
 * The sidebar's cloud entry.
 */
class CloudOptionSection(activity: Activity, itemInfo: OptionItemInfo) : OptionSection(activity, itemInfo)
