package ru.pelraro.imageloader

import android.content.Context
import android.net.Uri
import ru.pelraro.network.NetworkCommand

/**
 * Makes the mail API's URL of an account's avatar, a square image of the size asked for.
 */
class AvatarUrlCreator(private val context: Context) {

    /**
     * The server finds the avatar by login alone, so [name] is not part of the URL.
     */
    fun getAvatarUrl(login: String, name: String?, sizePx: Int): String? =
        "${NetworkCommand.getBaseUrl(context)}api/v1/avatar?login=${Uri.encode(login)}&size=$sizePx"
}
