/*
 * An activity with a lateinit TimeSpentSessionTracker set by field injection; reading it before
 * injection throws.
 */
package ru.pelraro.miniapp.view

import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import ru.pelraro.timespent.tracker.TimeSpentSessionTracker

class MiniAppsCatalogActivity : AppCompatActivity() {

    @Inject
    lateinit var sessionTracker: TimeSpentSessionTracker
}
