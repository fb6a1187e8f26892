package ru.pelraro.march.pechkin

/**
 * The dependencies that the app hands to a feature.
 */
interface Component
