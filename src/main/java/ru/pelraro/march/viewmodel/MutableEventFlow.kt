package ru.pelraro.march.viewmodel

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * A flow of one-off events: each value set here reaches one collector once, and waits while no one
 * collects.
 */
class MutableEventFlow<T> private constructor(private val channel: Channel<T>) :
    Flow<T> by channel.receiveAsFlow() {

    constructor() : this(Channel(Channel.UNLIMITED))

    fun setValue(value: T) {
        channel.trySend(value)
    }
}
