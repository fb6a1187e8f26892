package ru.pelraro.utils.feature

/**
 * The optional features of this build: there are none, so no feature is found.
 */
object Features {
    @JvmStatic
    fun get() = this

    fun <T> getFeature(type: Class<T>): T? = null
}
