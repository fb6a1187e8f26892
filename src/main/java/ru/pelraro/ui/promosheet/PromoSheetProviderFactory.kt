/*
 * Holds five collaborators passed in through its constructor: the data manager, configuration
 * repository, account manager wrapper, a context and the SmartSortManager.
 */
package ru.pelraro.ui.promosheet

import android.content.Context
import ru.pelraro.auth.AccountManagerWrapper
import ru.pelraro.config.ConfigurationRepository
import ru.pelraro.logic.content.DataManager
import ru.pelraro.ui.fragments.settings.smartsort.SmartSortManager

class PromoSheetProviderFactory(
    private val dataManager: DataManager,
    private val configurationRepository: ConfigurationRepository,
    private val accountManagerWrapper: AccountManagerWrapper,
    private val context: Context,
    private val smartSortManager: SmartSortManager
)
