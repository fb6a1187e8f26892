package host

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.time.Duration
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.network.NetworkCommand
import ru.pelraro.ui.SlideStackActivity
import signin.SignInStandIn

/**
 * The host for the start command, in place of a device (not a test): Robolectric boots
 * MailApplication, the sign-in stand-in signs in the mail server's account, the launcher
 * activity starts, and what the screen shows is printed (an intent for another app is printed
 * instead of started). Lines read from standard input drive it: `tap TEXT` (a shown text, or an
 * image button's description), `hold TEXT` (a long click), `type TEXT`, `enter` (the keyboard's
 * action key in the edit field), `menu TITLE`, `swipe` (opens the sidebar, as a swipe from the
 * start edge does), `back`, `quit`. As a device's push service would, `pong URL` saves a pong URL
 * and `work CLASS [key=value ...]` runs a worker through WorkManager with that input. The system
 * property host.clearFolderByMove sets the configuration's folder-clearing switch. The screen is a
 * tall phone's, so a folder's list is seen whole.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2600dp")
class AppHost {

    private val activities = ArrayDeque<Activity>()

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        NetworkCommand.setBaseUrl(app, System.getProperty("host.server", "http://127.0.0.1:8080/"))
        CommonDataManager.from(app).configurationRepository.configuration
            .setClearFolderByMoveEnabled(System.getProperty("host.clearFolderByMove").toBoolean())
        SignInStandIn.signIn(app, System.getProperty("host.login", "demo@localhost"), System.getProperty("host.password", "demo"))
        activities.addLast(Robolectric.buildActivity(SlideStackActivity::class.java).setup().get())
        settle()
        print()
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine()?.trim() ?: break
            val (command, argument) = (line.split(" ", limit = 2) + "").let { it[0] to it[1] }
            when (command) {
                "quit" -> break
                "tap" -> tap(findView(argument) ?: continue)
                "hold" -> longClick(findView(argument) ?: continue)
                "pong" -> CommonDataManager.from(app).savePongUrl(argument) {}
                "work" -> runWork(argument)
                "type" -> editField()?.setText(argument)
                "enter" -> editField()?.let { it.onEditorAction(it.imeOptions and EditorInfo.IME_MASK_ACTION) }
                "menu" -> top().onOptionsItemSelected(menuItem(argument) ?: continue)
                "swipe" -> screenViews().filterIsInstance<DrawerLayout>().firstOrNull()?.openDrawer(GravityCompat.START, false)
                "back" -> (dialog()?.also { it.dismiss() } ?: top().onBackPressed())
                else -> println("? commands: tap TEXT, hold TEXT, type TEXT, enter, menu TITLE, swipe, back, pong URL, work CLASS [k=v ...], quit")
            }
            settle()
            print()
        }
    }

    private fun top() = activities.last()

    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Lets background commands finish and the main looper run what they posted, and animations their frames. */
    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // A device's draw pass moves scrolling views (a pager turning its page) on; Robolectric does not draw.
            roots().forEach { computeScroll(it) }
            Thread.sleep(50)
        }
        val started: Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        if (started != null && started.component == null) {
            println("   opens outside the app: ${started.action} ${started.data}")
        } else if (started != null) {
            val cls = Class.forName(started.component!!.className).asSubclass(Activity::class.java)
            activities.addLast(Robolectric.buildActivity(cls, started).setup().get())
            settle()
        }
        while (activities.size > 1 && top().isFinishing) {
            val finished = activities.removeLast()
            shadowOf(top()).receiveResult(finished.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun runWork(argument: String) {
        val words = argument.split(" ").filter { it.isNotEmpty() }
        val input = Data.Builder()
        words.drop(1).map { it.split("=", limit = 2) }.forEach { (key, value) -> input.putString(key, value) }
        val request = OneTimeWorkRequest.Builder(Class.forName(words[0]).asSubclass(ListenableWorker::class.java))
            .setInputData(input.build()).build()
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        workManager.enqueue(request)
        val deadline = System.currentTimeMillis() + 10000
        var info = workManager.getWorkInfoById(request.id).get()
        while (!info.state.isFinished && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            info = workManager.getWorkInfoById(request.id).get()
        }
        println("   work ${words[0].substringAfterLast('.')}: ${info.state}")
    }

    private fun editField() = screenViews().firstOrNull { it is EditText } as EditText?

    /** A tap, as a touch would go: on a list row to the list's click listener, else to the first clickable view up. */
    private fun tap(view: View) {
        val (list, row, position) = listRow(view) ?: return run { upFrom(view).firstOrNull { it.isClickable }?.performClick() }
        list.performItemClick(row, position, list.getItemIdAtPosition(position))
    }

    /** A long click, as a touch would go: on a list row to the list's long-click listener, else up as a tap. */
    private fun longClick(view: View) {
        val (list, row, position) = listRow(view) ?: return run { upFrom(view).firstOrNull { it.isLongClickable }?.performLongClick() }
        list.onItemLongClickListener?.onItemLongClick(list, row, position, list.getItemIdAtPosition(position))
    }

    private fun upFrom(view: View) = generateSequence(view) { it.parent as? View }

    /** The list, row and position of a view in a list row, or null. */
    private fun listRow(view: View): Triple<AdapterView<*>, View, Int>? {
        val list = generateSequence(view.parent) { it.parent }.filterIsInstance<AdapterView<*>>().firstOrNull() ?: return null
        val row = upFrom(view).first { it.parent === list }
        return Triple(list, row, list.getPositionForView(row))
    }

    /** The windows on the screen: the activity's, a dialog's, a drop-down's. */
    private fun roots(): List<View> {
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing }
        return listOfNotNull(top().window.decorView, dialog()?.window?.decorView, popup?.contentView?.rootView)
    }

    private fun screenViews(): List<View> = roots().flatMap { collect(it) }

    private fun computeScroll(view: View) {
        view.computeScroll()
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { computeScroll(group.getChildAt(it)) } }
    }

    /** The view and its descendants that are shown on the screen (not scrolled or paged off it). */
    private fun collect(view: View): List<View> {
        // A WebView draws no page here, so it has no height of its own; it is shown when its parents are.
        if (!view.isShown || !view.getGlobalVisibleRect(Rect()) && view !is WebView) return emptyList()
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { collect(group.getChildAt(it)) } }
        return listOf(view) + children.orEmpty()
    }

    /** The last view that shows the text, or that is described by it when it shows none (an image button). */
    private fun findView(text: String): View? =
        screenViews().lastOrNull { label(it).equals(text, ignoreCase = true) }
            ?: null.also { println("no view shows \"$text\"") }

    private fun label(view: View) =
        (view as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() } ?: view.contentDescription?.toString().orEmpty()

    /** The activity's options menu, as it creates it. */
    private fun menu(): Menu = PopupMenu(top(), top().window.decorView).menu.also { top().onCreateOptionsMenu(it) }

    private fun menuItem(title: String): MenuItem? =
        menu().let { menu -> (0 until menu.size()).map { menu.getItem(it) } }
            .firstOrNull { it.title.toString().equals(title, ignoreCase = true) }
            ?: null.also { println("no menu item \"$title\"") }

    private fun print() {
        val activity = top()
        println("== ${activity.javaClass.name}: ${activity.title}")
        val menu = menu()
        if (menu.size() > 0) {
            println("   menu: " + (0 until menu.size()).joinToString(", ") { menu.getItem(it).title })
        }
        for (view in screenViews()) {
            val text = (view as? TextView)?.text?.toString().orEmpty()
            when {
                view is EditText -> println("   [edit] $text (${view.hint ?: ""})")
                view is WebView -> printPage(view)
                text.isNotEmpty() -> println("   $text")
                label(view).isNotEmpty() -> println("   [${label(view)}]")
            }
        }
        ShadowToast.getTextOfLatestToast()?.let { println("   toast: $it") }
        ShadowToast.reset()
    }

    /**
     * A web page's text; each image is asked of the page's client, as a WebView does.
     */
    private fun printPage(view: WebView) {
        val html = shadowOf(view).lastLoadDataWithBaseURL?.data ?: return
        println("   [web] " + html.replace(Regex("<[^>]*>"), " ").replace(Regex("\\s+"), " ").trim())
        for (src in Regex("<img[^>]*src=\"([^\"]+)\"").findAll(html).map { it.groupValues[1] }) {
            val request = object : WebResourceRequest {
                override fun getUrl() = Uri.parse(src)
                override fun isForMainFrame() = false
                override fun isRedirect() = false
                override fun hasGesture() = false
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }
            val image = shadowOf(view).webViewClient.shouldInterceptRequest(view, request)?.data?.readBytes()
            println("   [image] " + (image?.let { "${it.size} bytes" } ?: "not loaded") + " $src")
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(AppHost::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
