package ru.pelraro.ui.dialogs

/**
 * Outcome of creating a folder; either value closes the progress dialog.
 */
sealed class CreateFolderResult {
    object Success : CreateFolderResult()
    object Error : CreateFolderResult()
}
