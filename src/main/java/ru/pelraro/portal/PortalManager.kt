package ru.pelraro.portal

import android.content.Context
import ru.pelraro.config.ConfigurationRepository
import ru.pelraro.util.log.Log
import ru.pelraro.util.log.LogConfig

/**
 * The portal mode of the app, switched on by searching for the configuration's secret phrase.
 */
@LogConfig(logTag = "PortalManager")
class PortalManager(private val context: Context) {

    fun matchesSecretPhrase(query: String): Boolean =
        ConfigurationRepository.from(context).configuration.portalSecretPhrase?.let { it == query } ?: false

    fun activatePortal() {
        log.i("Portal activated")
    }

    companion object {
        private val log = Log.getLog(PortalManager::class.java)
    }
}
