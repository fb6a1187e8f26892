package ru.pelraro.ui.fragments

/**
 * Makes the row view types of the search results.
 */
class SearchViewTypeFactoryCreator
