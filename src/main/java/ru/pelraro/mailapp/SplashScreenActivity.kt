package ru.pelraro.mailapp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import ru.pelraro.ui.SlideStackActivity

/**
 * Entry point from outside the app (the portal widget's sign-in): leads to the launcher.
 */
class SplashScreenActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, SlideStackActivity::class.java))
        finish()
    }
}
