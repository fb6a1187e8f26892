package ru.pelraro.ui.fragments

/**
 * A hideable view that another takes the place of in some variants.
 */
interface ReplacingHideableView
