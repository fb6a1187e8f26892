package ru.pelraro.ui

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.my.mail.R
import ru.pelraro.logic.content.DataManager
import ru.pelraro.ui.fragments.mailbox.FoldersDrawer
import ru.pelraro.ui.settings.FoldersSettingsActivity

/**
 * The main screen, where the app starts, with the sidebar FoldersDrawer.
 */
class SlideStackActivity : Hilt_SlideStackActivity(), DataManager.LogoutAccountAsyncListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.slide_stack)
    }

    /** After a log out from the sidebar's popup, the sidebar is made again for the accounts left. */
    override fun onLogoutCompleted() {
        supportFragmentManager.beginTransaction().replace(R.id.folders_drawer, FoldersDrawer()).commit()
    }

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
