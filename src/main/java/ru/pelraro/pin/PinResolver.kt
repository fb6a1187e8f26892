package ru.pelraro.pin

import ru.pelraro.pin.check.CheckPinListener
import ru.pelraro.pin.check.SavePinListener

/**
 * Saves and checks the PIN where the app keeps it.
 */
interface PinResolver {

    fun savePin(pin: PinCode?, listener: SavePinListener)

    fun checkPin(pin: PinCode?, listener: CheckPinListener)
}
