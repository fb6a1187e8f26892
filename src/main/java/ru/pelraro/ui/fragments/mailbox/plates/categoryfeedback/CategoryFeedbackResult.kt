package ru.pelraro.ui.fragments.mailbox.plates.categoryfeedback

/**
 * Outcome of sending category feedback; each is toasted once by the plate.
 */
sealed class CategoryFeedbackResult {
    object Success : CategoryFeedbackResult()
    object Error : CategoryFeedbackResult()
}
