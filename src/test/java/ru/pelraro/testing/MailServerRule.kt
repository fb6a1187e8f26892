package ru.pelraro.testing

import android.os.Looper
import mailserver.Account
import mailserver.MailServer
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.pelraro.network.NetworkCommand
import signin.SignInStandIn

/**
 * Starts the mail server replacement in-process on a free port, points the app at it and signs
 * its account in.
 */
class MailServerRule : ExternalResource() {

    val server = MailServer()
    lateinit var account: Account

    override fun before() {
        server.start(0)
        account = server.addAccount(LOGIN, PASSWORD, "User")
        val app = RuntimeEnvironment.getApplication()
        NetworkCommand.setBaseUrl(app, server.baseUrl())
        SignInStandIn.signIn(app, LOGIN, PASSWORD)
    }

    override fun after() {
        server.stop()
    }

    companion object {
        const val LOGIN = "user@localhost"
        const val PASSWORD = "secret"

        /**
         * Runs the main looper until the condition holds, while background commands finish.
         */
        fun awaitUntil(condition: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 5000
            while (!condition()) {
                check(System.currentTimeMillis() < deadline) { "timed out" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
    }
}
