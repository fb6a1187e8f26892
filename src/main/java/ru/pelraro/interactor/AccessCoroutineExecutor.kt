package ru.pelraro.interactor

import ru.pelraro.analytics.MailAppAnalytics
import ru.pelraro.logic.content.DataManager

class AccessCoroutineExecutor(
    private val dataManager: DataManager,
    private val mailAppAnalytics: MailAppAnalytics
)
