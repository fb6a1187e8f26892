/*
 * Open base of ChangePasswordActivity and MessageAuthorizedWebViewActivity; onCreate sets a fresh
 * WebView as the whole content and loads the URL.
 */
package ru.pelraro.ui.webview

import android.os.Bundle
import android.webkit.WebView
import javax.inject.Inject
import ru.pelraro.portal.app.adapter.web.configurator.cookie.CookieKitFactory
import ru.pelraro.ui.BaseMailActivity

/**
 * Shows the page of the extra "extra_url" in a web view.
 */
open class AuthorizedWebViewActivity : BaseMailActivity() {

    @Inject
    lateinit var cookieKitFactory: CookieKitFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra makes !! throw a NullPointerException inside onCreate.
        setContentView(WebView(this).apply { loadUrl(intent.getStringExtra("extra_url")!!) })
    }
}
