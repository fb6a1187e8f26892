/*
 * Declares the PIN contract: saving and checking a PIN are fire-and-forget calls whose outcomes
 * arrive later on two separate data channels.
 */
package ru.pelraro.pin.interactor

import ru.pelraro.march.channel.DataChannel
import ru.pelraro.pin.PinCode
import ru.pelraro.pin.check.CheckPinStatus

interface PinInteractor {

    fun savePin(newPin: PinCode?)

    fun checkPin(newPin: PinCode?)

    fun getStateChannel(): DataChannel<State>

    fun getCheckPinStatusChannel(): DataChannel<CheckPinStatus>

    sealed class State {
        object Success : State()
        object Error : State()
    }
}
