/*
 * Declares the security settings fragment on top of AbstractAccessFragmentCore.
 */
package ru.pelraro.ui.fragments.settings.security

import ru.pelraro.ui.fragments.mailbox.AbstractAccessFragmentCore

class SecuritySettingsFragment : AbstractAccessFragmentCore()
