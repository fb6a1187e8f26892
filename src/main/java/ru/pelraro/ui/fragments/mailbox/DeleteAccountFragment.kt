/*
 * A fragment on the access core that receives analytics, an error reporter and an image loader by
 * field injection, besides the inherited executor.
 */
package ru.pelraro.ui.fragments.mailbox

import javax.inject.Inject
import ru.pelraro.analytics.MailAppAnalytics
import ru.pelraro.imageloader.ImageLoaderRepository
import ru.pelraro.uikit.reporter.ErrorReporter

class DeleteAccountFragment : AbstractAccessFragmentCore() {

    @Inject
    lateinit var mailAppAnalytics: MailAppAnalytics

    @Inject
    lateinit var errorReporter: ErrorReporter

    @Inject
    lateinit var imageLoader: ImageLoaderRepository
}
