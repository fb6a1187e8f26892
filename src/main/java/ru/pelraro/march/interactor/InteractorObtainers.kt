package ru.pelraro.march.interactor

import androidx.fragment.app.Fragment

/**
 * Obtains the interactors of a fragment's presenters.
 */
class InteractorObtainer(val fragment: Fragment)

object InteractorObtainers {

    @JvmStatic
    fun from(fragment: Fragment) = InteractorObtainer(fragment)
}
