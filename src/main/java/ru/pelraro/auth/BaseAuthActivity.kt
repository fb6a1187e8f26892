/*
 * An abstract AppCompatActivity whose subclasses get an injected VKConnectSignInDelegate.
 */
package ru.pelraro.auth

import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import ru.pelraro.auth.webview.VKConnectSignInDelegate

abstract class BaseAuthActivity : AppCompatActivity() {

    /**
     * Reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var vkConnectSignInDelegate: VKConnectSignInDelegate
}
