package ru.pelraro.dependencies

import javax.inject.Qualifier

/**
 * Marks the dispatcher that view models launch their work on.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ViewModelDispatcher
