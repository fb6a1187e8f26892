/*
 * Declares the security settings screen as an activity built on BaseMailActivity.
 */
package ru.pelraro.ui.fragments.settings.security

import ru.pelraro.ui.BaseMailActivity

class SecuritySettingsActivity : BaseMailActivity()
