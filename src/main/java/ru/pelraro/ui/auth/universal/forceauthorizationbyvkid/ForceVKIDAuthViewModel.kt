/*
 * A Hilt view model made by constructor injection, holding one ForceVKIDAuthInteractor privately.
 */
package ru.pelraro.ui.auth.universal.forceauthorizationbyvkid

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ForceVKIDAuthViewModel @Inject constructor(
    private val forceVKIDAuthInteractor: ForceVKIDAuthInteractor
) : ViewModel()
