/*
 * Starts the app as a phone would, for the README's start command (not part of `mvn test`, whose
 * runner takes only *Test classes): the stub server and broker from this folder, then the launcher
 * activity under Robolectric, following each screen it starts and printing what that screen shows.
 */
package stubserver

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val server = StubServer.start(Integer.getInteger("stub.port", 0), Integer.getInteger("stub.mqtt.port", 1883))
        println("Stub server on http://localhost:${server.port()}/ , MQTT broker on localhost:${server.mqttPort()}")
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screens = 0
        // Unlike a phone, at most ten screens are followed, and each gets two seconds of
        // main-looper time before the next started activity is taken; nothing is tapped or typed.
        while (intent != null && screens++ < 10) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            println("== ${type.simpleName}")
            print(activity.window.decorView, "  ")
            intent = shadowOf(app).nextStartedActivity
        }
    }

    /** Prints the texts a user sees: shown text views, hints of empty fields. */
    private fun print(view: View, indent: String) {
        if (!view.isShown) return
        if (view is TextView) {
            val text = if (view is EditText && view.text.isEmpty()) view.hint else view.text
            if (!text.isNullOrBlank()) println(indent + text.toString().replace('\n', ' '))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), indent)
    }
}
