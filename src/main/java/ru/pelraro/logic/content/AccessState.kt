/*
 * Holds an access error with its success and cancel actions, and compares all three fields in its
 * hand-written equality.
 */
package ru.pelraro.logic.content

class AccessState(
    val error: AccessError,
    val onSuccess: suspend () -> Unit,
    val onCancel: (() -> Unit)?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccessState) return false

        if (error != other.error) return false
        // Lambdas compare by identity, so two states with equal errors but separately created
        // actions are unequal.
        if (onSuccess != other.onSuccess) return false
        if (onCancel != other.onCancel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = error.hashCode()
        result = 31 * result + onSuccess.hashCode()
        result = 31 * result + (onCancel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AccessState(error=$error, onSuccess=$onSuccess, onCancel=$onCancel)"
    }
}
