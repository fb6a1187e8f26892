/*
 * Builds PinInteractorImpl on the application's pin resolver, observes its state and check-status
 * channels, then saves a PIN and checks it with the right code and then a wrong one.
 */
package ru.pelraro.pin

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.pelraro.MailApplication
import ru.pelraro.pin.check.CheckPinStatus
import ru.pelraro.pin.interactor.PinInteractor
import ru.pelraro.pin.interactor.PinInteractorImpl
import ru.pelraro.testing.MailServerRule

@RunWith(RobolectricTestRunner::class)
class PinInteractorTest {

    @get:Rule
    val mail = MailServerRule()

    @Test
    fun savedPinIsCheckedRightAndWrong() {
        val app = RuntimeEnvironment.getApplication() as MailApplication
        val interactor = PinInteractorImpl(app.pinComponent.resolver.get())
        val states = mutableListOf<PinInteractor.State>()
        val statuses = mutableListOf<CheckPinStatus>()
        // Observers are attached before any call, so every emitted state and status is captured.
        interactor.getStateChannel().observe { states += it }
        interactor.getCheckPinStatusChannel().observe { statuses += it }

        interactor.savePin(PinCode("1234"))
        interactor.checkPin(PinCode("1234"))
        interactor.checkPin(PinCode("4321"))

        // Saving yields one Success state. The two checks emit only on the status channel, CORRECT
        // and then WRONG, and add no states.
        assertEquals(listOf(PinInteractor.State.Success), states)
        assertEquals(listOf(CheckPinStatus.CORRECT, CheckPinStatus.WRONG), statuses)
    }
}
