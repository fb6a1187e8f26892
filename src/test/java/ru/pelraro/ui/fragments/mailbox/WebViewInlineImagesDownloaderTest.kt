/*
 * Tests how the mail reader's WebView client answers resource requests for inline images. A
 * message whose body refers to an image by cid is put on the test server with a matching
 * attachment and opened in ReadSearchActivity. The image URL is then taken from the HTML the
 * WebView was given. ask() passes a hand-built GET request for a URL to the client's
 * shouldInterceptRequest. A null answer means the client leaves the request to the WebView.
 */
package ru.pelraro.ui.fragments.mailbox

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import mailserver.Account
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.pelraro.logic.header.HeaderInfo
import ru.pelraro.testing.MailServerRule
import ru.pelraro.testing.MailServerRule.Companion.LOGIN
import ru.pelraro.testing.MailServerRule.Companion.awaitUntil
import ru.pelraro.ui.readmail.ReadSearchActivity

@RunWith(RobolectricTestRunner::class)
class WebViewInlineImagesDownloaderTest {

    @get:Rule
    val mail = MailServerRule()

    /**
     * The attachment's bytes. The intercepted response must return exactly these.
     */
    private val png = byteArrayOf(-119, 80, 78, 71, 1, 2, 3)

    @Test
    fun inlineImageOfTheBodyComesFromTheServer() {
        val (view, url) = openMailWithInlineImage()

        val response = ask(view, url)!!

        // The response carries the generic image type, not the attachment's image/png.
        assertEquals("image/*", response.mimeType)
        assertArrayEquals(png, response.data.readBytes())
    }

    @Test
    fun foreignUrlIsLeftToTheWebView() {
        val (view, url) = openMailWithInlineImage()

        // The query part of the real URL is kept and only the scheme and host change, so the
        // refusal depends on the origin alone.
        assertNull(ask(view, "https://example.localhost/logo.png?" + url.substringAfter("?")))
    }

    @Test
    fun serverErrorGivesNoImage() {
        val (view, url) = openMailWithInlineImage()

        // The server has no attachment of that id: it answers 404.
        assertNull(ask(view, url.substringBefore("id=") + "id=a999"))
    }

    /**
     * Opens a mail whose body shows an inline image; returns the body's view and the image's URL
     * in the loaded body.
     */
    private fun openMailWithInlineImage(): Pair<WebView, String> {
        // The body refers to the attachment by its file name through a cid: source.
        val message = mail.account.addMessage(Account.INBOX, "shop@x", LOGIN, "Logo",
            "<p><img src=\"cid:logo.png\"></p>", System.currentTimeMillis())
        message.addAttachment("logo.png", "image/png", png)
        val intent = Intent(RuntimeEnvironment.getApplication(), ReadSearchActivity::class.java)
            .putExtra(ReadSearchActivity.EXTRA_HEADER_INFO, HeaderInfo(message.id(), true))
        val activity = Robolectric.buildActivity(ReadSearchActivity::class.java, intent).setup().get()
        // Relies on the fragment's root view holding the WebView as its second child.
        val view = (activity.supportFragmentManager.fragments.single().requireView() as ViewGroup).getChildAt(1) as WebView
        // The body is loaded asynchronously, so the test waits for the first loadDataWithBaseURL
        // call.
        awaitUntil { shadowOf(view).lastLoadDataWithBaseURL != null }
        // Takes the value of the first src attribute in the loaded HTML. It holds an id=
        // parameter, which serverErrorGivesNoImage swaps for an unknown id.
        return view to Regex("src=\"([^\"]+)\"").find(shadowOf(view).lastLoadDataWithBaseURL.data)!!.groupValues[1]
    }

    /**
     * Only getUrl carries test data. The other members give fixed answers of a GET sub-resource
     * request without a gesture, redirect or headers.
     */
    private fun ask(view: WebView, url: String) = shadowOf(view).webViewClient.shouldInterceptRequest(view,
        object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
}
