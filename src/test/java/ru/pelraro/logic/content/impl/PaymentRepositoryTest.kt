/*
 * Drives PaymentRepository against the MailServerRule account and checks what ends up in
 * MailDatabase. A server-side payment on a bill must be stored with its status and type, and a
 * saved status must be stored. A bill without payment data must end in onError with nothing
 * stored. Outcome records which of the listener's two callbacks fired.
 */
package ru.pelraro.logic.content.impl

import mailserver.Account
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.pelraro.data.database.MailDatabase
import ru.pelraro.logic.content.DataManager
import ru.pelraro.logic.content.MailPaymentsMeta
import ru.pelraro.testing.MailServerRule
import ru.pelraro.testing.MailServerRule.Companion.LOGIN
import ru.pelraro.testing.MailServerRule.Companion.awaitUntil

@RunWith(RobolectricTestRunner::class)
class PaymentRepositoryTest {

    @get:Rule
    val mail = MailServerRule()

    private val app get() = RuntimeEnvironment.getApplication()
    private val dataManager get() = CommonDataManager.from(app)
    /**
     * A new PaymentRepository on each access, sharing the data manager's RequestArbiter.
     */
    private val repository get() = PaymentRepository(app, dataManager.requestArbiter)
    private val store get() = MailDatabase.getInstance(app)

    private class Outcome : DataManager.OnCompleteStatusListener {
        var heard: String? = null
        override fun onSuccess() { heard = "success" }
        override fun onError() { heard = "error" }
    }

    /**
     * Adds a bill-like message to the inbox; the returned message's id is what the repository is
     * asked about.
     */
    private fun billMail() = mail.account.addMessage(Account.INBOX, "fines@city.localhost", LOGIN,
            "Traffic fine to pay", "<p>Please pay within 20 days.</p>", 1749770000000L)

    @Test
    fun paidBillIsStoredAsPaid() {
        val bill = billMail()
        // The server reports the bill as PAID and FINE; the stored meta must carry the matching
        // MailPaymentsMeta enums.
        bill.setPayment("PAID", "FINE")
        val outcome = Outcome()

        repository.requestPaymentMetaUpdate(dataManager.mailboxContext, bill.id(), Account.INBOX, null, outcome)

        // The request completes asynchronously and ends with exactly one callback, hence the wait
        // for heard.
        awaitUntil { outcome.heard != null }
        assertEquals("success", outcome.heard)
        // The key is LOGIN, message id and 0, the same 0 that savedStatusIsStored saves with and
        // reads back with.
        val meta = store.getPaymentMeta(LOGIN, bill.id(), 0)!!
        assertEquals(MailPaymentsMeta.Status.PAID, meta.status)
        assertEquals(MailPaymentsMeta.Type.FINE, meta.type)
    }

    @Test
    fun savedStatusIsStored() {
        repository.savePaymentMeta(LOGIN, "7", null, Account.INBOX, MailPaymentsMeta.Status.UNPAID,
                MailPaymentsMeta.Type.FINE, 0)

        // The save returns before it is written, so the test polls the store until UNPAID appears.
        awaitUntil { store.getPaymentMeta(LOGIN, "7", 0)?.status == MailPaymentsMeta.Status.UNPAID }
    }

    @Test
    fun serverFailureGoesToOnError() {
        // No setPayment on this bill, so the server answer must reach onError and leave no stored
        // meta.
        val bill = billMail()
        val outcome = Outcome()

        repository.requestPaymentMetaUpdate(dataManager.mailboxContext, bill.id(), Account.INBOX, null, outcome)

        awaitUntil { outcome.heard != null }
        assertEquals("error", outcome.heard)
        assertNull(store.getPaymentMeta(LOGIN, bill.id(), 0))
    }
}
