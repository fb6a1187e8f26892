package ru.pelraro.ui.fragments.mailbox.newmail.feedback

import ru.pelraro.config.ConfigurationRepository
import ru.pelraro.logic.content.DataManager
import ru.pelraro.webcomponent.ssl.SSLCertificatesManager

class FeedbackInteractor(
    private val dataManager: DataManager,
    private val sSLCertificatesManager: SSLCertificatesManager,
    private val configurationRepository: ConfigurationRepository
)
