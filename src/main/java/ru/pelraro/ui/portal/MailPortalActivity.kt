package ru.pelraro.ui.portal

import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import ru.pelraro.logic.profile.AuthOperationExecutor
import ru.pelraro.util.log.Log
import ru.pelraro.util.log.LogConfig
import ru.pelraro.webcomponent.ssl.SSLCertificatesManager

/**
 * The mail list inside the portal, whose bottom bar belongs to the portal (outside this app):
 * what the list sends it is logged.
 */
@LogConfig(logTag = "MailPortalActivity")
class MailPortalActivity : AppCompatActivity(), BottomBarUpdater {

    @Inject
    lateinit var sSLCertificatesManager: SSLCertificatesManager

    @Inject
    lateinit var authOperationExecutor: AuthOperationExecutor

    override fun updateBottomBar() {
        log.i("Portal bottom bar refreshed")
    }

    override fun updateCounter(count: Long) {
        log.i("Portal bottom bar counter: $count")
    }

    companion object {
        private val log = Log.getLog(MailPortalActivity::class.java)
    }
}
