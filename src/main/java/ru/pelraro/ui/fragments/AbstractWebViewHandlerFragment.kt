/*
 * Adds a Hilt-injected DeeplinkInteractor field to the access fragment core; it declares nothing
 * else.
 */
package ru.pelraro.ui.fragments

import javax.inject.Inject
import ru.pelraro.deeplink.DeeplinkInteractor
import ru.pelraro.ui.fragments.mailbox.AbstractAccessFragmentCore

abstract class AbstractWebViewHandlerFragment : AbstractAccessFragmentCore() {

    @Inject
    lateinit var deeplinkInteractor: DeeplinkInteractor
}
