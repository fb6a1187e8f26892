package ru.pelraro.ui.writemail

import android.content.Context
import android.content.Intent
import ru.pelraro.ui.BaseMailActivity
import ru.pelraro.ui.fragments.mailbox.newmail.WayToOpenNewEmail

class WriteActivity : BaseMailActivity() {

    companion object {
        const val EXTRA_WAY_TO_OPEN = "way_to_open_new_email"

        /**
         * An intent of this screen for the action: an action string, or a string resource id that
         * holds it.
         */
        fun makeIntent(context: Context, action: Any) =
            Intent(action as? String ?: context.getString(action as Int), null, context, WriteActivity::class.java)

        fun putWayToOpenNewEmail(intent: Intent, way: WayToOpenNewEmail) {
            intent.putExtra(EXTRA_WAY_TO_OPEN, way)
        }
    }
}
