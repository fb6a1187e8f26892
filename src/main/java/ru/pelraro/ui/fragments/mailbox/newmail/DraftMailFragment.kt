/*
 * A fragment that adds nothing to AbstractWebViewHandlerFragment and inherits all its behaviour.
 */
package ru.pelraro.ui.fragments.mailbox.newmail

import ru.pelraro.ui.fragments.AbstractWebViewHandlerFragment

class DraftMailFragment : AbstractWebViewHandlerFragment()
