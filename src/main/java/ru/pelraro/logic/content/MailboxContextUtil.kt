package ru.pelraro.logic.content

/**
 * Reads what server commands need from a mailbox context.
 */
object MailboxContextUtil {

    @JvmStatic
    fun getLogin(mailboxContext: MailboxContext): String = mailboxContext.profile.login

    /**
     * The folder the context is in, which a command's status refers to.
     */
    @JvmStatic
    fun getFolderState(mailboxContext: MailboxContext): Long = mailboxContext.folderId
}
