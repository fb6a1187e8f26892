package ru.pelraro.portal.app.adapter.web.configurator.cookie

class CookieKitFactory
