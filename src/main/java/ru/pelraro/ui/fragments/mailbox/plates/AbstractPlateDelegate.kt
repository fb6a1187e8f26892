package ru.pelraro.ui.fragments.mailbox.plates

import android.view.View

/**
 * Base of the delegates that show a plate on the reading screen.
 */
abstract class AbstractPlateDelegate {

    /**
     * The screen that puts a plate's view in place and takes it away.
     */
    interface PlateViewOwner {
        fun showPlate(view: View)
        fun hidePlate(view: View)
    }
}
