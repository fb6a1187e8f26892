package ru.pelraro.ui.fragments.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.my.mail.R

/**
 * Builds a mail row as the mail list shows it (R.layout.mail_list_item): sender and subject, and the
 * snippet in full mode.
 */
class MailItemBuilder(private val context: Context) {
    private var fullMode = false

    fun withDefaults() = this

    fun setFullMode() {
        fullMode = true
    }

    fun build(): View = LayoutInflater.from(context).inflate(R.layout.mail_list_item, null).apply {
        findViewById<View>(R.id.mail_snippet).visibility = if (fullMode) View.VISIBLE else View.GONE
    }
}
