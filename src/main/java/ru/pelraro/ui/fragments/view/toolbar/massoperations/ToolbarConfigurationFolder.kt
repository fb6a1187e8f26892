/*
 * Starts from forFolder, which returns a fresh configuration with edit mode and unread off.
 * withEditMode and withConfiguration set those flags and return the same object for chaining.
 */
package ru.pelraro.ui.fragments.view.toolbar.massoperations

import ru.pelraro.config.Configuration
import ru.pelraro.data.entities.MailBoxFolder

/**
 * The toolbar configuration of a folder's mail list, built step by step.
 */
class ToolbarConfigurationFolder private constructor() : ToolbarConfiguration() {

    fun withEditMode(editMode: Boolean) = apply { editModeOn = editMode }

    fun withConfiguration(configuration: Configuration, unreadContent: Boolean) = apply { unreadOn = unreadContent }

    /**
     * Returns the base type, so it has to end a chain of the with-methods.
     */
    fun withMessagesFromServerNotLoaded(notLoaded: Boolean): ToolbarConfiguration = this

    companion object {
        fun forFolder(folder: MailBoxFolder) = ToolbarConfigurationFolder()
    }
}
