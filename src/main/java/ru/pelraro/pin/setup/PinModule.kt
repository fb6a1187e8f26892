/*
 * Implements PinComponent by taking each provider as a constructor argument and exposing it
 * unchanged. Positional callers must pass the resolver before the navigator, which is not the
 * order the interface declares them in.
 */
package ru.pelraro.pin.setup

import ru.pelraro.march.pechkin.AppProvider
import ru.pelraro.pin.PinAnalytics
import ru.pelraro.pin.PinDataRepository
import ru.pelraro.pin.PinNavigator
import ru.pelraro.pin.PinResolver
import ru.pelraro.pin.background.BackgroundSetter

class PinModule(
    override val analytics: AppProvider<PinAnalytics>,
    override val dataRepository: AppProvider<PinDataRepository>,
    pinResolver: AppProvider<PinResolver>,
    pinNavigator: AppProvider<PinNavigator>,
    override val backgroundSetter: AppProvider<BackgroundSetter>) : PinComponent {

    override val resolver: AppProvider<PinResolver> = pinResolver

    override val navigator: AppProvider<PinNavigator> = pinNavigator
}
