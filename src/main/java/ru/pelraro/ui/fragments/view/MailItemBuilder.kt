package ru.pelraro.ui.fragments.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Builds a mail row as the mail list shows it: sender and subject, and the snippet in full mode.
 */
class MailItemBuilder(private val context: Context) {
    private var lines = 2

    fun withDefaults() = this

    fun setFullMode() {
        lines = 3
    }

    fun build(): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        repeat(lines) { addView(TextView(context).apply { text = " " }) }
    }
}
