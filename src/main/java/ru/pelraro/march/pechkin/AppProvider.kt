package ru.pelraro.march.pechkin

/**
 * Gives a feature one of the app's objects when the feature asks for it.
 */
fun interface AppProvider<T> {

    fun get(): T
}
