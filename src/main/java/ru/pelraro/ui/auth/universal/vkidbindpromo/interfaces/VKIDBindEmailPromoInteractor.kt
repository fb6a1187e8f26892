/*
 * Keeps eight private collaborators received through its constructor: the configuration
 * repository, account providers, data manager, credentials exchanger, feature and
 * shared-preferences providers, and interactor analytics. It declares no methods. Its constructor
 * carries no Inject annotation, so Hilt can supply it only through a provider method.
 */
package ru.pelraro.ui.auth.universal.vkidbindpromo.interfaces

import ru.pelraro.auth.AccountManagerWrapper
import ru.pelraro.config.ConfigurationRepository
import ru.pelraro.credentialsexchanger.core.CredentialsExchanger
import ru.pelraro.logic.content.DataManager
import ru.pelraro.util.analytics.interactor_analytics.InteractorAnalyticsProvider
import ru.pelraro.util.feature.MailFeatureProvider
import ru.pelraro.util.shared_prefs.SharedPreferencesProvider
import ru.pelraro.util.vk_account.VkAccountProvider

class VKIDBindEmailPromoInteractor(
    private val configurationRepository: ConfigurationRepository,
    private val vkAccountProvider: VkAccountProvider,
    private val dataManager: DataManager,
    private val accountManagerWrapper: AccountManagerWrapper,
    private val credentialsExchanger: CredentialsExchanger,
    private val mailFeatureProvider: MailFeatureProvider,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val interactorAnalyticsProvider: InteractorAnalyticsProvider
)
