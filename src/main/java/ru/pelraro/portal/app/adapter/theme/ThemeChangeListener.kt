package ru.pelraro.portal.app.adapter.theme

/**
 * Told of the host's theme changes; the host program hands it in with an injected toolbar.
 */
interface ThemeChangeListener
