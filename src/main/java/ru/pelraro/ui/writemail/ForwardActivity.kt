/*
 * Subclasses BaseMailActivity without adding any fields, methods or overrides.
 */
package ru.pelraro.ui.writemail

import ru.pelraro.ui.BaseMailActivity

class ForwardActivity : BaseMailActivity()
