/*
 * A fragment with two Hilt-injected fields, analytics and preferencesProvider; it declares nothing
 * else.
 */
package ru.pelraro.ui.fragments

import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.pelraro.analytics.MailAppAnalytics
import ru.pelraro.config.ConfigurationRepository

class RegistrationLibverifyFragment : Fragment() {

    @Inject
    lateinit var analytics: MailAppAnalytics

    @Inject
    lateinit var preferencesProvider: ConfigurationRepository
}
