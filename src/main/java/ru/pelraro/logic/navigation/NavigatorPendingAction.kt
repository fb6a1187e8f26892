package ru.pelraro.logic.navigation

import ru.pelraro.logic.navigation.executor.ContextExecutor

/**
 * What a navigation leaves to do: it runs on the context of an executor.
 */
fun interface NavigatorPendingAction {
    fun execute(executor: ContextExecutor<*>)
}
