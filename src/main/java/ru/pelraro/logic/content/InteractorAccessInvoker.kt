/*
 * Runs actions that need access through an AccessCallBackHolder and renders AccessViewState.
 */
package ru.pelraro.logic.content

interface InteractorAccessInvoker {

    fun access(
        onCancelled: (() -> Boolean)? = null,
        onAccessDenied: (() -> Unit)? = null,
        action: (AccessCallBackHolder) -> Unit
    )

    fun render(state: AccessViewState)
}
