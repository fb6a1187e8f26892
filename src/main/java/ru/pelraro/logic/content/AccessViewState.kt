package ru.pelraro.logic.content

/**
 * An access prompt to show: onSuccess retries the blocked work, onCancel (if any) gives it up.
 */
data class AccessViewState(
    val error: AccessError,
    val onSuccess: () -> Unit,
    val onCancel: (() -> Unit)?
)
