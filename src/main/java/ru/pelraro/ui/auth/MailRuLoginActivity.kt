/*
 * A login activity with no members of its own; BaseAuthActivity supplies all of it.
 */
package ru.pelraro.ui.auth

import ru.pelraro.auth.BaseAuthActivity

class MailRuLoginActivity : BaseAuthActivity()
