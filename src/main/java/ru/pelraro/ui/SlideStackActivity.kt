package ru.pelraro.ui

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import com.my.mail.R
import ru.pelraro.ui.settings.FoldersSettingsActivity

/**
 * The main screen, where the app starts.
 */
class SlideStackActivity : Hilt_SlideStackActivity() {

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.slide_stack, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_search) {
            startActivity(Intent(this, SearchActivity::class.java))
            return true
        }
        if (item.itemId == R.id.action_folders_settings) {
            startActivity(Intent(this, FoldersSettingsActivity::class.java))
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
