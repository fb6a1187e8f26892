/*
 * An activity with no members of its own; BaseMailActivity supplies all of it.
 */
package ru.pelraro.ui

class ReadThreadMailsActivity : BaseMailActivity()
