package ru.pelraro.portal.app.adapter.auth.account.info

/**
 * An account of the host program.
 */
interface HostAccountInfo
