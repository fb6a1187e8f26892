package ru.pelraro.ui.portal

import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import ru.pelraro.logic.profile.AuthOperationExecutor
import ru.pelraro.webcomponent.ssl.SSLCertificatesManager

class MailPortalActivity : AppCompatActivity() {

    @Inject
    lateinit var sSLCertificatesManager: SSLCertificatesManager

    @Inject
    lateinit var authOperationExecutor: AuthOperationExecutor
}
