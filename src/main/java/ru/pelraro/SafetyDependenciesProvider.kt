package ru.pelraro

import javax.inject.Provider

/**
 * Resolves a lazily injected dependency where it is first used.
 */
class SafetyDependenciesProvider {

    fun <T> get(provider: Provider<T>): T = provider.get()
}
