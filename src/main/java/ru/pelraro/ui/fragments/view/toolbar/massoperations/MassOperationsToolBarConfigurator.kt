package ru.pelraro.ui.fragments.view.toolbar.massoperations

/**
 * Configures a mass-operations toolbar for its list.
 */
class MassOperationsToolBarConfigurator {

    /**
     * The list that gives its toolbar data beyond the configuration.
     */
    interface ExtraDataSupplier
}
