/*
 * Base activity for mail screens: four collaborators arrive through field injection, and
 * orientation reads the current resources configuration on each access.
 */
package ru.pelraro.ui

import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import ru.pelraro.deeplink.DeeplinkInteractor
import ru.pelraro.logic.profile.AuthOperationExecutor
import ru.pelraro.logic.universallink.UniversalLinkManager
import ru.pelraro.webcomponent.ssl.SSLCertificatesManager

open class BaseMailActivity : AppCompatActivity() {

    /**
     * Reading any of these lateinit properties before injection runs throws.
     */
    @Inject
    lateinit var sSLCertificatesManager: SSLCertificatesManager

    @Inject
    lateinit var deeplinkInteractor: DeeplinkInteractor

    @Inject
    lateinit var universalLinkManager: UniversalLinkManager

    @Inject
    lateinit var authOperationExecutor: AuthOperationExecutor

    /**
     * The screen's current orientation (Configuration.ORIENTATION_*).
     */
    val orientation: Int
        get() = resources.configuration.orientation
}
