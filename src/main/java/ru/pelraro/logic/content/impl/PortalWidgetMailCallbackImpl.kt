/*
 * Gives a portal widget access to the mail accounts and to entry points into the app.
 * getMailAccounts builds one data entry for each mailbox profile, using the data manager and the
 * avatar URL creator. The other methods either build intents and start activities from the
 * application context, or report a widget error through an asserter.
 */
package ru.pelraro.logic.content.impl

import android.content.Context
import android.content.Intent
import com.my.mail.R
import ru.pelraro.imageloader.AvatarUrlCreator
import ru.pelraro.logic.navigation.Navigator
import ru.pelraro.mailapp.SplashScreenActivity
import ru.pelraro.search.portalwidget.PortalWidgetMailAccountData
import ru.pelraro.search.portalwidget.PortalWidgetMailCallback
import ru.pelraro.ui.fragments.mailbox.newmail.WayToOpenNewEmail
import ru.pelraro.ui.writemail.SharingActivity
import ru.pelraro.ui.writemail.WriteActivity
import ru.pelraro.util.asserter.Assertions
import ru.pelraro.util.asserter.Descriptions
import ru.pelraro.utils.Locator

class PortalWidgetMailCallbackImpl(private val applicationContext: Context,
                                   private val avatarUrlCreator: AvatarUrlCreator,
                                   private val dataManager: CommonDataManager) : PortalWidgetMailCallback {
    override fun getMailAccounts(): MutableList<PortalWidgetMailAccountData> {
        val accounts = dataManager.mailboxProfiles
        // The list keeps the order of mailboxProfiles, and an empty profile list gives an empty
        // result. Each entry carries the full name, an avatar URL sized to default_avatar_size
        // pixels, the mailbox type and the active flag.
        return accounts.mapTo(mutableListOf()) {
            val login = it.login
            PortalWidgetMailAccountData(login, dataManager.getAccountFullName(login),
                    avatarUrlCreator.getAvatarUrl(
                            login, null, applicationContext.resources.getDimensionPixelSize(R.dimen.default_avatar_size)),
                    dataManager.getMailboxType(login), dataManager.isAccountActive(login))
        }
    }
    override fun openMessagesFolder(accountLogin: String) {
        Locator.from(applicationContext).locate(Navigator::class.java)
                .createIntent(R.string.action_open_messages_folder)
                .apply {
                    // NEW_TASK is required because the activity is started from the application
                    // context rather than from an activity.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The login is passed in the "account" extra to the activity that the
                    // navigator's intent opens.
                    putExtra("account", accountLogin)
                }
                .also(applicationContext::startActivity)
    }

    override fun logWidgetError(log: String) {
        // The failure is reported through the asserter named "WidgetAsserter", with the widget's
        // log text combined with a description of the application context.
        Assertions.getAsserter(applicationContext, "WidgetAsserter")
                .fail("Catch error in widget",
                        Descriptions.combine(
                                Descriptions.fromString(log),
                                Descriptions.fromContext(applicationContext)
                        )
                )
    }

    override fun onMailToMyselfClicked() {
        // The send intent is redirected to SharingActivity.
        val email = WriteActivity.makeIntent(applicationContext, Intent.ACTION_SEND)
                .setClass(applicationContext, SharingActivity::class.java)
                .addCategory(Intent.CATEGORY_DEFAULT)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // EXTRA_EMAIL takes a string array. The recipient is the login of the current mailbox
        // context's profile, not an account chosen in the widget.
        email.putExtra(Intent.EXTRA_EMAIL, arrayOf(dataManager.mailboxContext.profile.login))
        // The compose screen is told it was opened in the OTHER way.
        WriteActivity.putWayToOpenNewEmail(email, WayToOpenNewEmail.OTHER)
        applicationContext.startActivity(email)
    }

    override fun onNewEmailClicked() {
        val intent = WriteActivity.makeIntent(applicationContext, R.string.action_new_mail)
                .addCategory(Intent.CATEGORY_DEFAULT)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        applicationContext.startActivity(intent)
    }

    override fun onSignInClicked() {
        // Sign-in opens the splash screen, with the same clear-top and new-task flags as the other
        // entry points.
        val i = Intent(applicationContext, SplashScreenActivity::class.java)
                .apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
        applicationContext.startActivity(i)
    }
}
