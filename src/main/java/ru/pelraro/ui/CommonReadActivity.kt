/*
 * A mail screen that adds nothing to the injected collaborators of BaseMailActivity.
 */
package ru.pelraro.ui

class CommonReadActivity : BaseMailActivity()
