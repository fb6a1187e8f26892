/*
 * An activity whose only member of its own is an injected CookieKitFactory, a lateinit field that
 * CallsSurveyActivity_MembersInjector fills.
 */
package ru.pelraro.ui.calls

import javax.inject.Inject
import ru.pelraro.portal.app.adapter.web.configurator.cookie.CookieKitFactory
import ru.pelraro.ui.BaseMailActivity

class CallsSurveyActivity : BaseMailActivity() {

    @Inject
    lateinit var cookieKitFactory: CookieKitFactory
}
