/*
 * Drives MainActivity as the home screen under Robolectric. Each test writes the gate flags and
 * canvas stores to SharedPreferences, resets the UI dispatcher, builds the activity from a HOME
 * intent, and waits for labels to appear, since the canvas fills in asynchronously. The tests
 * cover tapping saved app links, the message for an app that has gone, and how a repeated HOME
 * intent returns to the home canvas at its starting view.
 */
package app.launcher

import android.content.ComponentName
import android.content.Intent
import hu.belrevo.lucy.launcher.MainActivity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** MainActivity's launcher, started behind the activation gate as the tests set it. */
@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    private val app = RuntimeEnvironment.getApplication()

    private val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)

    /**
     * Sets the two flags that let the activity past its activation and setup gates; they must be
     * committed before setup() runs onCreate.
     */
    private fun open() {
        app.getSharedPreferences("invite", 0).edit().putBoolean("activated", true).commit()
        app.getSharedPreferences("setup", 0).edit().putBoolean("done", true).commit()
    }

    private fun start(): MainActivity {
        open()
        // Without this reset, a dispatch queued by an earlier test would hold back this one's
        // frames.
        Screen.freshUiDispatcher()
        return Robolectric.buildActivity(MainActivity::class.java, home).setup().get().also { Screen.idle() }
    }

    /** Starts on a canvas holding a link to the Clock app, once it shows. */
    private fun startWithClock(): MainActivity {
        Device.installApp("Clock", "com.example.clock")
        app.getSharedPreferences(CanvasNames.canvasName(1), 0).edit().putString("icons",
            """[{"id":1,"x":100,"y":200,"type":"link","links":[{"kind":"app","key":"com.example.clock/com.example.clock.Main"}]}]""").commit()
        val activity = start()
        Screen.waitFor { Screen.texts(activity).contains("Clock") }
        return activity
    }

    @Test
    fun theCanvasShowsItsSavedAppLinks() {
        val activity = startWithClock()
        Screen.tap(activity, "Clock")
        assertEquals(ComponentName("com.example.clock", "com.example.clock.Main"), shadowOf(app).nextStartedActivity?.component)
    }

    @Test
    fun aLinkToAnAppThatIsGoneShowsTheCannotOpenMessage() {
        val activity = startWithClock()
        // The app goes while the list still holds it; starting an activity that is not there fails, as on a phone.
        shadowOf(app.packageManager).removePackage("com.example.clock")
        // Makes Robolectric fail startActivity for an intent nothing resolves, so the tap meets
        // the same error a device gives.
        shadowOf(app).checkActivities(true)
        Screen.tap(activity, "Clock")
        assertEquals("cannotOpenApp Clock", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun homePressedInFrontTakesTheCanvasHomeAtItsStartingView() {
        Device.installApp("Clock", "com.example.clock")
        Device.installApp("Mail", "com.example.mail")
        // There are two canvases with the second current, so the activity opens on B, whose link
        // is Mail.
        app.getSharedPreferences("canvases", 0).edit().putString("list", """[{"id":1,"name":"A"},{"id":2,"name":"B"}]""")
            .putLong("current", 2).commit()
        val link = """[{"id":1,"x":100,"y":200,"type":"link","links":[{"kind":"app","key":"com.example.%s/com.example.%s.Main"}]}]"""
        // Canvas 1 is saved panned to (40, 60) at zoom 2; the HOME press below must reset it.
        app.getSharedPreferences(CanvasNames.canvasName(1), 0).edit().putString("icons", link.format("clock", "clock"))
            .putFloat("camera_x", 40f).putFloat("camera_y", 60f).putFloat("zoom", 2f).commit()
        app.getSharedPreferences(CanvasNames.canvasName(2), 0).edit().putString("icons", link.format("mail", "mail")).commit()
        Screen.freshUiDispatcher()
        // open() runs inside also, after buildActivity but before setup(), so the gate flags are
        // in place when onCreate reads them.
        val controller = Robolectric.buildActivity(MainActivity::class.java, home).also { open() }.setup().windowFocusChanged(true)
        Screen.waitFor { Screen.texts(controller.get()).contains("Mail") }
        // A HOME intent while the launcher is in front switches to canvas 1: Clock shows and Mail
        // goes.
        controller.newIntent(home)
        Screen.waitFor { Screen.texts(controller.get()).let { it.contains("Clock") && !it.contains("Mail") } }
        // The zoom of 2 saved earlier is now 1, so the starting view was written back to the
        // store.
        assertEquals(1f, app.getSharedPreferences(CanvasNames.canvasName(1), 0).getFloat("zoom", 0f))
    }

    @Test
    fun homePressedOnTheHomeCanvasBringsBackItsStartingViewEvenMidFling() {
        Device.installApp("Clock", "com.example.clock")
        app.getSharedPreferences(CanvasNames.canvasName(1), 0).edit().putString("icons",
            """[{"id":1,"x":100,"y":200,"type":"link","links":[{"kind":"app","key":"com.example.clock/com.example.clock.Main"}]}]""").commit()
        open()
        Screen.freshUiDispatcher()
        val controller = Robolectric.buildActivity(MainActivity::class.java, home).setup().windowFocusChanged(true)
        val activity = controller.get()
        Screen.waitFor { Screen.texts(activity).contains("Clock") }
        val start = Screen.find(activity, "Clock").positionInWindow
        // A finger pans the canvas on empty ground.
        val view = activity.window.decorView
        val down = SystemClock.uptimeMillis()
        // Down at x 250 and up at x 100 on row 420 pans the canvas 150 pixels left. Idling after
        // each event lets the UI take it in before the next one arrives.
        listOf(MotionEvent.ACTION_DOWN to 250f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 100f)
            .forEach { (action, x) -> view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, 420f, 0)); Screen.idle() }
        assertNotEquals(start, Screen.find(activity, "Clock").positionInWindow)
        controller.newIntent(home)
        // Drawing a frame lays the canvas out again; Robolectric draws none on its own.
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        Screen.waitFor { view.draw(frame); Screen.find(activity, "Clock").positionInWindow == start }
        // Pressed while a fling carries the canvas on, it stops the fling there too.
        Screen.fling(activity, 250f, 420f, 150f, 420f, 0)
        controller.newIntent(home)
        // Lets a second of scheduled work run, so a fling still in flight would have moved the
        // link before the position is checked.
        Screen.pass(1000)
        view.draw(frame)
        assertEquals(start, Screen.find(activity, "Clock").positionInWindow)
    }
}
