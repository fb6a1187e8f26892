package ru.pelraro.ui.fragments.mailbox.newmail.edit

import ru.pelraro.logic.content.DataManager

class EditNewMailInteractor(private val dataManager: DataManager)
