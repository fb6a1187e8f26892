/*
 * Declares ConfirmationMailRuActivity as an activity built on BaseAuthActivity.
 */
package ru.pelraro.ui.registration

import ru.pelraro.auth.BaseAuthActivity

class ConfirmationMailRuActivity : BaseAuthActivity()
