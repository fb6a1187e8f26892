/*
 * Holds a context and the configuration repository, both passed in through its constructor.
 */
package ru.pelraro.ui.fragments.settings.smartsort

import android.content.Context
import ru.pelraro.config.ConfigurationRepository

class SmartSortManager(
    private val context: Context,
    private val configurationRepository: ConfigurationRepository
)
