/*
 * Exercises PortalWidgetMailCallbackImpl against the MailServerRule account. It must list the
 * signed-in accounts with avatar URLs and the active flag, and each widget button must start its
 * screen with the expected extras. Widget errors must go to the log. Activity starts are caught by
 * Robolectric's shadow application, and the sign-in one is followed through SplashScreenActivity.
 */
package ru.pelraro.logic.content.impl

import android.content.Intent
import com.my.mail.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import ru.pelraro.imageloader.AvatarUrlCreator
import ru.pelraro.mailapp.SplashScreenActivity
import ru.pelraro.search.portalwidget.PortalWidgetMailAccountData
import ru.pelraro.testing.MailServerRule
import ru.pelraro.testing.MailServerRule.Companion.LOGIN
import ru.pelraro.ui.SlideStackActivity
import ru.pelraro.ui.fragments.mailbox.newmail.WayToOpenNewEmail
import ru.pelraro.ui.writemail.SharingActivity
import ru.pelraro.ui.writemail.WriteActivity
import signin.SignInStandIn

@RunWith(RobolectricTestRunner::class)
class PortalWidgetMailCallbackTest {

    @get:Rule
    val mail = MailServerRule()

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Built anew on each access from the application, an AvatarUrlCreator and the data manager.
     */
    private val callback get() = PortalWidgetMailCallbackImpl(app, AvatarUrlCreator(app), CommonDataManager.from(app))

    @Test
    fun listsSignedInAccounts() {
        // Creates a second server account and signs it in, so the list holds LOGIN first and this
        // one second.
        mail.server.addAccount("second@localhost", "pw", "Second")
        SignInStandIn.signIn(app, "second@localhost", "pw")
        val size = app.resources.getDimensionPixelSize(R.dimen.default_avatar_size)
        // The expected URL is the server's base URL, the login with @ encoded as %40, and the
        // default avatar size in pixels.
        val avatar = "${mail.server.baseUrl()}api/v1/avatar?login=second%40localhost&size=$size"

        val accounts = callback.getMailAccounts()

        assertEquals(PortalWidgetMailAccountData("second@localhost", "Second", avatar, 0, false), accounts[1])
        // Only LOGIN is active; signing in the second account does not make it the active one.
        assertEquals(listOf(LOGIN to true, "second@localhost" to false), accounts.map { it.login to it.active })
        assertEquals("User", accounts[0].fullName)
    }

    @Test
    fun buttonsStartTheirScreens() {
        // checkActivities(true) makes startActivity throw for an intent that resolves to no
        // activity, so every button's intent must be resolvable.
        val shadowApp = shadowOf(app).apply { checkActivities(true) }

        callback.openMessagesFolder(LOGIN)
        val messages = shadowApp.nextStartedActivity
        // Resolved through the package manager, because only the resolved activity, not the
        // intent's component, is checked here.
        assertEquals(SlideStackActivity::class.java.name, app.packageManager.resolveActivity(messages, 0)!!.activityInfo.name)
        assertEquals(LOGIN, messages.getStringExtra("account"))

        callback.onNewEmailClicked()
        val newMail = shadowApp.nextStartedActivity
        assertEquals(WriteActivity::class.java.name, newMail.component!!.className)
        // The action is the text of the action_new_mail string resource.
        assertEquals(app.getString(R.string.action_new_mail), newMail.action)

        callback.onMailToMyselfClicked()
        val toMyself = shadowApp.nextStartedActivity
        assertEquals(SharingActivity::class.java.name, toMyself.component!!.className)
        assertEquals(Intent.ACTION_SEND, toMyself.action)
        // The mail to myself is addressed to LOGIN alone, and is marked as opened OTHER.
        assertArrayEquals(arrayOf(LOGIN), toMyself.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals(WayToOpenNewEmail.OTHER, toMyself.getSerializableExtra(WriteActivity.EXTRA_WAY_TO_OPEN))

        callback.onSignInClicked()
        val signIn = shadowApp.nextStartedActivity
        assertEquals(SplashScreenActivity::class.java.name, signIn.component!!.className)
        // Creating the splash screen with the sign-in intent is enough for it to start
        // SlideStackActivity and finish itself.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, signIn).create().get()
        assertEquals(SlideStackActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun widgetErrorIsLogged() {
        callback.logWidgetError("boom")

        // The message is logged under tag WidgetAsserter, with the text and the app's package
        // appended.
        assertEquals("Catch error in widget: boom; package com.my.mail", ShadowLog.getLogsForTag("WidgetAsserter").single().msg)
    }
}
