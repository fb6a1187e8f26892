/*
 * Outcome of a folder clean, either Success or Error, both stateless objects.
 */
package ru.pelraro.ui.dialogs.cleanfolder.presentation

sealed class CleanFolderResult {
    object Success: CleanFolderResult()
    object Error: CleanFolderResult()
}
