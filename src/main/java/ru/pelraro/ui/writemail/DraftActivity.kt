/*
 * Adds no members, so it behaves exactly as BaseMailActivity does.
 */
package ru.pelraro.ui.writemail

import ru.pelraro.ui.BaseMailActivity

class DraftActivity : BaseMailActivity()
