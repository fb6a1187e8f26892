package ru.pelraro.march.channel

/**
 * Values an interactor sends to its observers, in the order sent; an observer that comes later
 * gets the last value sent.
 */
class DataChannel<T : Any> {

    private val observers = mutableListOf<(T) -> Unit>()
    private var last: T? = null

    fun send(value: T) {
        last = value
        observers.forEach { it(value) }
    }

    fun observe(observer: (T) -> Unit) {
        observers += observer
        last?.let(observer)
    }
}
