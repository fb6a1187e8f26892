/*
 * Lists what the PIN feature depends on: analytics, background setting, navigation, data storage
 * and PIN resolution, each exposed as an AppProvider rather than as a ready instance.
 */
package ru.pelraro.pin.setup

import ru.pelraro.march.pechkin.AppProvider
import ru.pelraro.march.pechkin.Component
import ru.pelraro.pin.PinAnalytics
import ru.pelraro.pin.PinDataRepository
import ru.pelraro.pin.PinNavigator
import ru.pelraro.pin.PinResolver
import ru.pelraro.pin.background.BackgroundSetter

interface PinComponent : Component {
    val analytics: AppProvider<PinAnalytics>

    val backgroundSetter: AppProvider<BackgroundSetter>

    val navigator: AppProvider<PinNavigator>

    val dataRepository: AppProvider<PinDataRepository>

    val resolver: AppProvider<PinResolver>
}
