package ru.pelraro.ui.cloud.interactor

/**
 * Values for the cloud sections' presenters: each goes to every observer, and the last one also to
 * an observer that comes later (a presenter observes after its interactor is made).
 */
class CloudSectionEvent<T : Any> {

    private val observers = mutableListOf<(T) -> Unit>()
    private var last: T? = null

    fun observe(observer: (T) -> Unit) {
        observers += observer
        last?.let(observer)
    }

    fun post(value: T) {
        last = value
        observers.forEach { it(value) }
    }
}
