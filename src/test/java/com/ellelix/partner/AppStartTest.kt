package com.ellelix.partner

import androidx.lifecycle.ViewModelProvider
import com.ellelix.partner.splash.SplashActivity
import com.ellelix.partner.splash.SplashViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The launcher starts through App (the manifest's application) and the real Dagger component. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherStartsThroughAppAndInjectsItsViewModel() {
        val app = RuntimeEnvironment.getApplication() as App
        assertSame(app, App.instance)
        assertTrue(app.generatedComponent() is me.AppSingletonComponent)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()

        // SplashViewModel has no no-arg constructor: only the component's factory can build it.
        assertNotNull(ViewModelProvider(splash)[SplashViewModel::class.java])
    }
}
