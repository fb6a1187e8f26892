package ru.pelraro.logic.content.impl

/**
 * The analytics bucket of the number of mails an operation is run on.
 */
class MailsOperationCountEvaluator {

    fun evaluate(count: Int) = when {
        count <= 1 -> "1"
        count <= 5 -> "2-5"
        count <= 20 -> "6-20"
        else -> "21+"
    }
}
