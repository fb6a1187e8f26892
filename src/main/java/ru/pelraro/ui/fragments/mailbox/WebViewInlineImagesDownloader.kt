/*
 * Serves inline mail images to a WebView by taking the "id" query parameter from the requested URL
 * and downloading that file into memory through an authorized command for the given login. A
 * caller first uses matchesUrl with the supplied pattern to decide whether a request belongs here,
 * then calls loadInlineImage, which returns a response wrapping the downloaded stream or null.
 */
package ru.pelraro.ui.fragments.mailbox

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceResponse

import java.io.InputStream
import java.util.regex.Pattern

import ru.pelraro.arbiter.RequestArbiter
import ru.pelraro.auth.request.AccountInfo
import ru.pelraro.data.cmd.server.DownloadFileInMemoryCmd
import ru.pelraro.logic.content.impl.CommonDataManager
import ru.pelraro.mailbox.cmd.CommandStatus
import ru.pelraro.network.NetworkCommand
import ru.pelraro.serverapi.AuthorizedCommandImpl
import ru.pelraro.utils.Locator

internal class WebViewInlineImagesDownloader(private val urlPattern: Pattern, private val context: Context) {
    fun loadInlineImage(url: String, login: String): WebResourceResponse? {
        // Only the "id" parameter is read, so a URL without it returns null before any command is
        // built or run.
        val resId = Uri.parse(url).getQueryParameter("id")

        return resId?.let {
            with(DownloadFileInMemoryCmd.Params(AccountInfo(login, CommonDataManager.from(context)), null, resId)) {
                // The command is wrapped for the login's account and run through the
                // RequestArbiter found by the Locator; getOrThrow lets a failed run surface as an
                // exception instead of a null.
                AuthorizedCommandImpl.createAuthorizedCommand(context, login, null, DownloadFileInMemoryCmd(context, this))
                    .execute(Locator.locate(context, RequestArbiter::class.java))
                    .getOrThrow()
                    .let {
                        // A completed command with a non-OK status gives null, so the WebView
                        // receives no substitute response.
                        if (NetworkCommand.statusOK(it)) {
                            // The stream is handed over unread with a wildcard image MIME type;
                            // the OK status data is assumed to be an InputStream, and the cast
                            // throws otherwise.
                            WebResourceResponse("image/*", "binary", (it as CommandStatus.OK<*>).data as InputStream)
                        } else {
                            null
                        }
                    }
            }
        }
    }

    fun matchesUrl(url: String) = urlPattern.matcher(url).matches()
}
