/*
 * Converts dp to pixels by the display density, truncating the result: 5 dp at density 2.75 gives
 * 13.75, which becomes 13 px.
 */
package ru.pelraro.ads.ui

import android.content.Context

fun dpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).toInt()
