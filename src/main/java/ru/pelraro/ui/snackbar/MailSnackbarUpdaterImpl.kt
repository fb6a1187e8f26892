package ru.pelraro.ui.snackbar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.pelraro.snackbar.SnackbarUpdaterImpl

/**
 * Snackbars of a mail list, shown above its anchor view (a toolbar at the bottom) while the anchor
 * is shown.
 */
class MailSnackbarUpdaterImpl(
    private val container: ViewGroup,
    inflater: LayoutInflater,
    context: Context?,
    private val anchorViewId: Int
) : SnackbarUpdaterImpl(container, inflater) {

    override fun getBottomOffset(): Int {
        val anchor = container.rootView.findViewById<View>(anchorViewId)
        return if (anchor != null && anchor.visibility == View.VISIBLE) anchor.height else 0
    }
}
