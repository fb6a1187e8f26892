package ru.pelraro.search.portalwidget

/**
 * What the portal's search widget asks of the mail app: its accounts, and the screens its buttons
 * open.
 */
interface PortalWidgetMailCallback {

    fun getMailAccounts(): List<PortalWidgetMailAccountData>

    fun openMessagesFolder(accountLogin: String)

    fun logWidgetError(log: String)

    fun onMailToMyselfClicked()

    fun onNewEmailClicked()

    fun onSignInClicked()
}
