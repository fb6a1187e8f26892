/*
 * Keeps a context and a data manager privately, exposing no members.
 */
package ru.pelraro.util.feature

import android.content.Context
import ru.pelraro.logic.content.DataManager

class MailFeatureProvider(
    private val context: Context,
    private val dataManager: DataManager
)
