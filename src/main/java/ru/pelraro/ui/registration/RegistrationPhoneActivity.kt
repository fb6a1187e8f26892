/*
 * Declares RegistrationPhoneActivity as an activity built on BaseAuthActivity.
 */
package ru.pelraro.ui.registration

import ru.pelraro.auth.BaseAuthActivity

class RegistrationPhoneActivity : BaseAuthActivity()
