/*
 * A fragment with two injected lateinit fields, the analytics and the configuration repository;
 * reading either before injection throws.
 */
package ru.pelraro.ui.auth.universal

import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.pelraro.analytics.MailAppAnalytics
import ru.pelraro.config.ConfigurationRepository

class LeelooUniversalLoginScreenFragment : Fragment() {

    @Inject
    lateinit var analytics: MailAppAnalytics

    @Inject
    lateinit var preferencesProvider: ConfigurationRepository
}
