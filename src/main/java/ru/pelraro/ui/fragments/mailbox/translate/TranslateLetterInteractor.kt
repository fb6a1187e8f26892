package ru.pelraro.ui.fragments.mailbox.translate

import ru.pelraro.analytics.MailAppAnalytics
import ru.pelraro.logic.content.DataManager

class TranslateLetterInteractor(
    private val dataManager: DataManager,
    private val mailAppAnalytics: MailAppAnalytics
)
