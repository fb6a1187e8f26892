package ru.pelraro.portal.app.adapter.web

/**
 * The host's web session cookies.
 */
interface WebSessionCookieProvider
