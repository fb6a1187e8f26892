package ru.pelraro.march.channel

/**
 * Values an interactor sends to its observers, in the order sent.
 */
class DataChannel<T> {

    private val observers = mutableListOf<(T) -> Unit>()

    fun send(value: T) = observers.forEach { it(value) }

    fun observe(observer: (T) -> Unit) {
        observers += observer
    }
}
