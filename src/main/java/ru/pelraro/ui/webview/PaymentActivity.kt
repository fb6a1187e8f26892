/*
 * Holds two lateinit fields Dagger fills, a cookie kit factory and a message container; early
 * reads throw.
 */
package ru.pelraro.ui.webview

import javax.inject.Inject
import ru.pelraro.portal.app.adapter.web.configurator.cookie.CookieKitFactory
import ru.pelraro.ui.BaseMailActivity

class PaymentActivity : BaseMailActivity() {

    @Inject
    lateinit var cookieKitFactory: CookieKitFactory

    @Inject
    lateinit var messageContainer: MessageContainer
}
