package ru.pelraro.march.interactor

import ru.pelraro.march.channel.DataChannel

/**
 * Base of a feature's business logic; it reports results through its data channels.
 */
open class Interactor {

    protected fun <T : Any> createDataChannel() = DataChannel<T>()
}
