/*
 * Lets a view render an AccessViewState built from an access error.
 */
package ru.pelraro.logic.content

interface AccessView {

    fun showState(accessViewState: AccessViewState)
}
