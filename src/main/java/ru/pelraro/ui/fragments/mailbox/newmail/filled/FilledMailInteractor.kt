package ru.pelraro.ui.fragments.mailbox.newmail.filled

import ru.pelraro.logic.content.DataManager

class FilledMailInteractor(private val dataManager: DataManager)
