package ru.pelraro.logic.navigation.segue

import android.content.Context
import android.content.Intent

/**
 * One way of opening a link: the intent that opens it, or null when this way cannot.
 */
abstract class Segue(protected val context: Context) {
    abstract fun createIntent(url: String): Intent?
}
