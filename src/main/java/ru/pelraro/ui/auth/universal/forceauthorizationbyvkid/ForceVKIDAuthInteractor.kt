/*
 * Keeps a configuration repository, a VkSdkProvider and a CredentialsExchanger, received through
 * its constructor; it declares no methods.
 */
package ru.pelraro.ui.auth.universal.forceauthorizationbyvkid

import ru.pelraro.config.ConfigurationRepository
import ru.pelraro.credentialsexchanger.core.CredentialsExchanger

class ForceVKIDAuthInteractor(
    private val configurationRepository: ConfigurationRepository,
    private val vkSdkProvider: VkSdkProvider,
    private val credentialsExchanger: CredentialsExchanger
)
