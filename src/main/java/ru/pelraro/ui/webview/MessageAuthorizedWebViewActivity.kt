/*
 * Adds an injected MessageContainer to the inherited web view screen.
 */
package ru.pelraro.ui.webview

import javax.inject.Inject

class MessageAuthorizedWebViewActivity : AuthorizedWebViewActivity() {

    @Inject
    lateinit var messageContainer: MessageContainer
}
