/*
 * Robolectric starts the application as a MailApplication and builds the launcher activity. The
 * test then checks that dependencies were filled in on both, and that the launcher's title is the
 * app_name string.
 */
package ru.pelraro

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.pelraro.ui.SlideStackActivity

@RunWith(RobolectricTestRunner::class)
class MailApplicationTest {

    @Test
    fun appBuildsTheGraphAndTheLauncherIsInjected() {
        val app = RuntimeEnvironment.getApplication() as MailApplication
        assertNotNull(app.workerFactory)
        assertNotNull(app.mSafetyDependenciesProvider)

        // setup() takes the activity through create, start, postCreate, resume and visible, so any
        // injection done in those steps has run before the checks.
        val launcher = Robolectric.buildActivity(SlideStackActivity::class.java).setup().get()

        assertNotNull(launcher.sSLCertificatesManager)
        assertNotNull(launcher.deeplinkInteractor)
        assertNotNull(launcher.universalLinkManager)
        assertNotNull(launcher.authOperationExecutor)
        assertEquals(app.getString(com.my.mail.R.string.app_name), launcher.title)
    }
}
