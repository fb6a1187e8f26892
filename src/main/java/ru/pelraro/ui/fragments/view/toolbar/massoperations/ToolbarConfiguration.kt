package ru.pelraro.ui.fragments.view.toolbar.massoperations

import ru.pelraro.config.Configuration

/**
 * What a mass-operations toolbar shows: whether its list is in edit mode and has unread mails.
 */
open class ToolbarConfiguration {
    protected var editModeOn = false
    protected var unreadOn = false

    fun isEditMode() = editModeOn

    fun hasUnread() = unreadOn
}

class ToolbarConfigurationSearch : ToolbarConfiguration() {

    fun setEditMode(editMode: Boolean): ToolbarConfigurationSearch {
        editModeOn = editMode
        return this
    }

    fun setConfiguration(configuration: Configuration, unreadContent: Boolean): ToolbarConfiguration {
        unreadOn = unreadContent
        return this
    }
}
