package ru.pelraro.presenter

/**
 * Makes the presenters of the screens' sections.
 */
class PresenterFactory
