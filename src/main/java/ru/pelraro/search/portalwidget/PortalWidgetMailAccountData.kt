package ru.pelraro.search.portalwidget

/**
 * One mail account as the portal's search widget shows it.
 */
data class PortalWidgetMailAccountData(
    val login: String,
    val fullName: String?,
    val avatarUrl: String?,
    val mailboxType: Int,
    val active: Boolean
)
