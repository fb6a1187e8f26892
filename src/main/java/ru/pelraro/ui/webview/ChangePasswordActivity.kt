/*
 * Web view activity reusing AuthorizedWebViewActivity's onCreate and injected field unchanged.
 */
package ru.pelraro.ui.webview

class ChangePasswordActivity : AuthorizedWebViewActivity()
