package ru.pelraro.ui.bottombar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The screen's column of content with its bottom bar below; a mail list finds the bar through it.
 */
class SwipeableCoordinatorLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
