package ru.pelraro.ui.fragments.mailbox.plates.categoryfeedback

import android.content.Context
import ru.pelraro.analytics.MailAppAnalytics
import ru.pelraro.logic.content.DataManager

class MailCategoryFeedbackInteractor(
    private val dataManager: DataManager,
    private val mailAppAnalytics: MailAppAnalytics,
    private val context: Context
)
