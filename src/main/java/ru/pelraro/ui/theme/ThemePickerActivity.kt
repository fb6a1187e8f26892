/*
 * Holds only a lateinit cookie kit factory; reading it before injection throws.
 */
package ru.pelraro.ui.theme

import javax.inject.Inject
import ru.pelraro.portal.app.adapter.web.configurator.cookie.CookieKitFactory
import ru.pelraro.ui.BaseMailActivity

class ThemePickerActivity : BaseMailActivity() {

    @Inject
    lateinit var cookieKitFactory: CookieKitFactory
}
