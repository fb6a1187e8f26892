package ru.pelraro.ui.dialogs

abstract class BaseCommandCompleteDialog : AbstractAccessDialogFragment()
