/*
 * Activity holding a FileManagerAnalytic set by injection; reading it earlier throws.
 */
package ru.pelraro.filemanager

import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject

class FileBrowserActivity : AppCompatActivity() {

    @Inject
    lateinit var mAnalytics: FileManagerAnalytic
}
