package ru.pelraro.portal.app.adapter.auth

import ru.pelraro.portal.app.adapter.auth.account.info.HostAccountInfo

/**
 * The host's account that is active now.
 */
interface ActiveLoginProvider {
    val activeAccount: HostAccountInfo?
}
