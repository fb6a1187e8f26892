/*
 * Runs two payment-metadata command groups on the given executors. requestPaymentMetaUpdate starts
 * a request group and reports success or failure to the listener on the main thread.
 * savePaymentMeta starts a database save group and returns without waiting and without reporting
 * anything.
 */
package ru.pelraro.logic.content.impl

import android.content.Context
import ru.pelraro.logic.content.DataManager
import ru.pelraro.logic.content.MailPaymentsMeta
import ru.pelraro.logic.content.MailboxContext
import ru.pelraro.logic.paymentstatus.RequestPaymentMetaUpdateCommandGroup
import ru.pelraro.logic.paymentstatus.SavePaymentMetaInDatabaseCommandGroup
import ru.pelraro.mailbox.cmd.ExecutorSelector
import ru.pelraro.mailbox.cmd.Result
import ru.pelraro.mailbox.cmd.Schedulers

class PaymentRepository(private val context: Context, private val executors: ExecutorSelector) {
    fun requestPaymentMetaUpdate(mailboxContext: MailboxContext, messageId: String, folderId: Long, threadId: String?, callback: DataManager.OnCompleteStatusListener) {
        val cmd = RequestPaymentMetaUpdateCommandGroup(
            RequestPaymentMetaUpdateCommandGroup.Params(
                context, mailboxContext, messageId, folderId, threadId), CommonDataManager.from(context))
        // Any result that is not a Result.Success, failures included, calls onError, and the
        // callback runs on the main thread.
        cmd.execute(executors).observeResult(Schedulers.mainThread()) { result ->
            if (result is Result.Success) {
                callback.onSuccess()
            } else {
                callback.onError()
            }
        }
    }

    fun savePaymentMeta(account: String, messageId: String, threadId: String?, folderId: Long?, newStatus: MailPaymentsMeta.Status, type: MailPaymentsMeta.Type, index: Int) {
        val cmd = SavePaymentMetaInDatabaseCommandGroup(
            context,
            SavePaymentMetaInDatabaseCommandGroup.PaymentStatusUpdateParams(account, messageId, threadId, folderId, newStatus, type, index))
        // The execution result is not observed, so the caller gets no signal of whether the save
        // succeeded.
        cmd.execute(executors)
    }
}
