/*
 * The statistics list given at construction becomes the body's statistics array, with one object
 * of url and action name for each entry. The answer is not read, and OK carries null.
 */
package ru.pelraro.data.cmd.server

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject
import ru.pelraro.ads.model.entity.AdStatisticEntity
import ru.pelraro.auth.request.AccountInfo
import ru.pelraro.mailbox.cmd.CommandStatus
import ru.pelraro.network.NetworkCommand

/**
 * Sends the statistics of shown and clicked banners (URL and action of each) to the server.
 */
class SendAdStatistics(context: Context, accountInfo: AccountInfo, private val statistics: List<AdStatisticEntity>) :
    NetworkCommand<AccountInfo>(context, accountInfo) {

    override fun getAccountInfo(): AccountInfo = params

    override fun getPath() = "api/v1/ads/statistics"

    /**
     * An empty list sends {"statistics":[]}.
     */
    override fun getBody(): JSONObject = JSONObject().put("statistics",
        JSONArray(statistics.map { JSONObject().put("url", it.url).put("action", it.actionType.name) }))

    override fun onResponse(answer: JSONObject): CommandStatus<*> = CommandStatus.OK(null)
}
