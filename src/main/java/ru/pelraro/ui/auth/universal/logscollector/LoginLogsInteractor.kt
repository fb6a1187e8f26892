/*
 * Keeps a Context and a DataManager from its constructor; it has no methods.
 */
package ru.pelraro.ui.auth.universal.logscollector

import android.content.Context
import ru.pelraro.logic.content.DataManager

class LoginLogsInteractor(
    private val context: Context,
    private val dataManager: DataManager
)
