package app.launcher

import android.content.ComponentName
import android.content.Intent
import hu.belrevo.lucy.launcher.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** MainActivity's launcher, started behind the activation gate as the tests set it. */
@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun start(): MainActivity {
        app.getSharedPreferences("invite", 0).edit().putBoolean("activated", true).commit()
        app.getSharedPreferences("setup", 0).edit().putBoolean("done", true).commit()
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        return Robolectric.buildActivity(MainActivity::class.java, home).setup().get().also { Screen.idle() }
    }

    @Test
    fun theCanvasShowsItsSavedAppLinks() {
        Device.installApp("Clock", "com.example.clock")
        app.getSharedPreferences(CanvasNames.canvasName(1), 0).edit().putString("icons",
            """[{"id":1,"x":100,"y":200,"type":"link","links":[{"kind":"app","key":"com.example.clock/com.example.clock.Main"}]}]""").commit()
        val activity = start()
        assertTrue(Screen.texts(activity).contains("Clock"))
        Screen.tap(activity, "Clock")
        assertEquals(ComponentName("com.example.clock", "com.example.clock.Main"), shadowOf(app).nextStartedActivity?.component)
    }
}
