package ru.pelraro.ui.snackbar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.pelraro.snackbar.BaseSnackBarUpdater
import ru.pelraro.snackbar.SnackbarUpdaterImpl

/**
 * Snackbars of a mail list, shown above its anchor view (a toolbar at the bottom of the container)
 * while the anchor is shown.
 */
class MailSnackbarUpdaterImpl(
    private val container: ViewGroup,
    inflater: LayoutInflater,
    context: Context?,
    private var anchorViewId: Int
) : SnackbarUpdaterImpl(container, inflater), BaseSnackBarUpdater {

    override fun updateAnchorViewId(anchorViewId: Int) {
        this.anchorViewId = anchorViewId
    }

    override fun getBottomOffset(): Int {
        val anchor = container.findViewById<View>(anchorViewId)
        return if (anchor != null && anchor.visibility == View.VISIBLE) anchor.height else 0
    }
}
