/*
 * Connects PIN saving and checking to data channels: each call hands the PIN to PinResolver with
 * an anonymous listener, and that listener pushes the outcome into a channel the caller reads
 * through the getters.
 */
package ru.pelraro.pin.interactor

import ru.pelraro.march.channel.DataChannel
import ru.pelraro.march.interactor.Interactor
import ru.pelraro.pin.PinCode
import ru.pelraro.pin.PinResolver
import ru.pelraro.pin.check.CheckPinListener
import ru.pelraro.pin.check.CheckPinStatus
import ru.pelraro.pin.check.SavePinListener

class PinInteractorImpl(private val pinResolver: PinResolver) : Interactor(),
    PinInteractor {

    override fun savePin(newPin: PinCode?) {
        pinResolver.savePin(newPin, object : SavePinListener {
            override fun onCompleted() {
                stateChannel.send(PinInteractor.State.Success)
            }
        })
    }

    override fun checkPin(newPin: PinCode?) {
        pinResolver.checkPin(newPin, object : CheckPinListener {
            override fun onPinChecked(pinStatus: CheckPinStatus) {
                // The resolver's status is forwarded unchanged, so subscribers see exactly what
                // PinResolver reported.
                checkPinStatusChannel.send(pinStatus)
            }
        })
    }

    /**
     * Property initializers run during construction, so both channels exist before any listener
     * can send to them, even though they are declared below the methods.
     */
    private val checkPinStatusChannel = createDataChannel<CheckPinStatus>()

    private val stateChannel = createDataChannel<PinInteractor.State>()

    override fun getStateChannel() = stateChannel

    override fun getCheckPinStatusChannel() = checkPinStatusChannel

}
