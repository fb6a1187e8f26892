/*
 * Tests folder creation three ways: from the folders settings screen through the name dialog,
 * through the progress dialog when it is given no folder, and through the folders repository and
 * CreateFolderProgressInteractorImpl. The screen test checks the success toast and that the new
 * folder appears on the server, in the local store and in the screen's list. The interactor test
 * covers an account that first lacks access: its access state reports an auth error, and after
 * signing in, onSuccess retries the creation.
 */
package ru.pelraro.ui.settings

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import com.my.mail.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.pelraro.data.database.MailDatabase
import ru.pelraro.data.entities.MailBoxFolder
import ru.pelraro.logic.content.AccessError
import ru.pelraro.logic.content.CommonError
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.mailbox.cmd.Result
import ru.pelraro.testing.MailServerRule
import ru.pelraro.testing.MailServerRule.Companion.LOGIN
import ru.pelraro.testing.MailServerRule.Companion.awaitUntil
import ru.pelraro.ui.dialogs.CreateFolderProgress
import ru.pelraro.ui.dialogs.CreateFolderProgressInteractorImpl
import ru.pelraro.ui.dialogs.CreateFolderResult

@RunWith(RobolectricTestRunner::class)
class CreateFolderTest {

    @get:Rule
    val mail = MailServerRule()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun createsFolderFromFoldersSettings() {
        val activity = Robolectric.buildActivity(FoldersSettingsActivity::class.java).setup().get()
        activity.findViewById<Button>(R.id.create_folder_button).performClick()
        val nameDialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The name dialog's field must be filled before the positive button is clicked.
        nameDialog.findViewById<EditText>(R.id.folder_name)!!.setText("Receipts")
        nameDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        awaitUntil { ShadowToast.getTextOfLatestToast() != null }
        // The success toast is awaited because creation finishes asynchronously.
        assertEquals(app.getString(R.string.add_folder_status_ok), ShadowToast.getTextOfLatestToast())
        assertTrue(mail.account.folders().any { it.name() == "Receipts" })
        assertTrue(MailDatabase.getInstance(app).getFolders(LOGIN).any { it.name == "Receipts" })
        val list = activity.findViewById<ListView>(R.id.folders_list)
        assertTrue((0 until list.adapter.count).any { list.adapter.getItem(it) == "Receipts" })
    }

    @Test
    fun progressWithoutFolderClosesWithoutCreating() {
        val activity = Robolectric.buildActivity(FoldersSettingsActivity::class.java).setup().get()
        val folders = mail.account.folders().size

        // Given no folder, the progress dialog closes itself once the looper is drained, and the
        // server's folder count stays the same.
        CreateFolderProgress.createDialog(null).show(activity.supportFragmentManager, "progress")
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(activity.supportFragmentManager.findFragmentByTag("progress"))
        assertEquals(folders, mail.account.folders().size)
    }

    @Test
    fun refusedNameIsUnrecoverable() = runBlocking {
        // The server already has "Receipts". The request differs from it only in letter case and
        // is refused as unrecoverable.
        mail.account.addFolder("Receipts", MailBoxFolder.NO_ID)
        val repository = CommonDataManager.from(app).foldersRepository

        val result = repository.createFolder(MailBoxFolder(LOGIN, "receipts"))

        // The cast fails the test if the repository returns anything other than Result.Failure.
        assertEquals(CommonError.Unrecoverable, (result as Result.Failure).error)
    }

    @Test
    fun accountWithoutContextAsksForAccessAndRetries() = runBlocking {
        val interactor = CreateFolderProgressInteractorImpl(CommonDataManager.from(app).foldersRepository)

        // The account has no signed-in context yet, so the interactor emits an access state with
        // an AUTH error instead of creating the folder.
        interactor.createFolder(MailBoxFolder("other@localhost", "Trips"))
        val state = interactor.accessState.first()
        assertEquals(AccessError.AUTH, state.error)

        // The account is added on the server and signed in before state.onSuccess retries the
        // creation.
        mail.server.addAccount("other@localhost", "pw", "Other")
        signin.SignInStandIn.signIn(app, "other@localhost", "pw")
        state.onSuccess()

        // After the retry the result is Success, and the folder exists on that account on the
        // server.
        assertEquals(CreateFolderResult.Success, interactor.result.first())
        assertTrue(mail.server.account("other@localhost").folders().any { it.name() == "Trips" })
    }
}
