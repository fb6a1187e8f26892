/*
 * Shows the authorization dialog for a mailbox profile, which may be null.
 */
package ru.pelraro.logic.content

import ru.pelraro.data.entities.MailboxProfile

interface AuthDialogInvoker {
    fun showAuthDialog(profile: MailboxProfile?)
}
