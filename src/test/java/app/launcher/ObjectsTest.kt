/*
 * Checks the canvas objects (clock, portal, stack, widget slot) by starting the launcher over a
 * home canvas described as JSON in shared preferences. It acts through Screen's tap, long-press
 * and drag helpers, then checks both the shown texts and the JSON written back to canvas 1's
 * "icons" preference. start with icons seeds the preferences; start with none rebuilds the
 * activity over what was saved, which is how tests check that a setting survives a restart. The
 * controller field links the calls: each start and the @After teardown first destroy the activity
 * the previous start built.
 */
package app.launcher

import android.content.Intent
import android.provider.AlarmClock
import hu.belrevo.lucy.launcher.MainActivity
import org.json.JSONArray
import java.io.File
import android.provider.Settings
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The clock, portal, stack and slot objects on the canvas. */
@RunWith(RobolectricTestRunner::class)
class ObjectsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
    /**
     * The live activity, kept so the next start or close can pause, stop and destroy it.
     */
    private var controller: ActivityController<MainActivity>? = null

    private fun clock(id: Int, x: Int, y: Int) = """{"id":$id,"x":$x,"y":$y,"type":"clock"}"""
    /**
     * target is the id of the canvas the portal leads to.
     */
    private fun portal(id: Int, x: Int, y: Int, target: Int) = """{"id":$id,"x":$x,"y":$y,"type":"portal","target":$target}"""

    /**
     * Starts the launcher over a home canvas of [icons] (canvases 2 and 3 beside it, 2 holding Mail),
     * or, with none, anew over what it saved.
     */
    private fun start(vararg icons: String): MainActivity {
        // The old activity is torn down first, so a restart reads only what it saved.
        controller?.pause()?.stop()?.destroy()
        // With no icons the preferences are left as saved, and the new activity restores them.
        if (icons.isNotEmpty()) {
            Device.installApp("Mail", "com.example.mail")
            app.getSharedPreferences("invite", 0).edit().putBoolean("activated", true).commit()
            app.getSharedPreferences("setup", 0).edit().putBoolean("done", true).commit()
            val list = JSONArray()
            // Canvases 1 to 3 are named through the canvas_name string, and text assertions such
            // as "canvas_name 2" compare against that name.
            for (n in 1..3) list.put(JSONObject().put("id", n).put("name", app.getString(R.string.canvas_name, n)))
            app.getSharedPreferences("canvases", 0).edit().putString("list", list.toString()).commit()
            // Icons are joined into one JSON array, so two objects give "[{…},{…}]".
            app.getSharedPreferences(CanvasNames.canvasName(1), 0).edit().putString("icons", icons.joinToString(",", "[", "]")).commit()
            // Canvas 2 holds a single link to Mail, so entering it shows only "Mail".
            app.getSharedPreferences(CanvasNames.canvasName(2), 0).edit()
                .putString("icons", """[{"id":1,"x":100,"y":100,"type":"link","links":[{"kind":"app","key":"com.example.mail/com.example.mail.Main"}]}]""").commit()
        }
        Screen.freshUiDispatcher()
        // Window focus is reported after setup, and the controller is kept for later teardown.
        val activity = Robolectric.buildActivity(MainActivity::class.java, home).setup().windowFocusChanged(true).also { controller = it }.get()
        // Returns only once the canvas has drawn some text.
        Screen.waitFor { Screen.texts(activity).isNotEmpty() }
        return activity
    }

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        // Queued UI work runs before the next test clears the queue.
        Screen.idle()
    }

    /**
     * An empty array when the canvas has no saved icons.
     */
    private fun saved(): JSONArray = JSONArray(app.getSharedPreferences(CanvasNames.canvasName(1), 0).getString("icons", "[]"))

    /**
     * Sorted, so assertions do not depend on the order objects are saved in.
     */
    private fun types(): List<String> = saved().let { list -> (0 until list.length()).map { list.getJSONObject(it).getString("type") }.sorted() }

    /** The switch state shown just before [label] (a row's state comes first). */
    private fun stateOf(activity: MainActivity, label: String): String =
        Screen.texts(activity).let { it[it.indexOf(label) - 1] }

    @Test
    fun theClockOpensTheAlarmsAndKeepsItsDateSettingAfterARestart() {
        var activity = start(clock(1, 100, 200))
        // A short tap on the clock launches the alarms screen.
        Screen.touchAt(activity, 100f, 200f)
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(app).nextStartedActivity.action)
        // A press held for 1000 ms opens the clock's settings.
        Screen.touchAt(activity, 100f, 200f, 1000)
        val before = stateOf(activity, "showDate")
        Screen.tap(activity, "showDate")
        // No icons are given, so the launcher restarts over the saved canvas.
        activity = start()
        Screen.touchAt(activity, 100f, 200f, 1000)
        // A different state after the restart shows the single tap on showDate was saved.
        assertTrue(before != stateOf(activity, "showDate"))
    }

    @Test
    fun theClockFollowsThe24HourSettingAndItsScaleShowsAsAPercentageWithinRangeAndResets() {
        // With the system set to 24-hour, the clock must show hours without a leading zero, as
        // "H:mm" formats them.
        Settings.System.putString(app.contentResolver, Settings.System.TIME_12_24, "24")
        val activity = start(clock(1, 100, 200))
        // The shown texts serve as the failure message.
        assertTrue(Screen.texts(activity).toString(), LocalTime.now().format(DateTimeFormatter.ofPattern("H:mm")) in Screen.texts(activity))
        Screen.touchAt(activity, 100f, 200f, 1000)
        assertTrue("100%" in Screen.texts(activity))
        // The slider's far end is the largest scale.
        val slider = Screen.boundsOf(activity, "100%")
        // The touch lands below the percentage label, just inside its right end.
        Screen.touchAt(activity, slider.right - 2f, slider.bottom + 26f)
        // The scale is read back as stored, within 0.01.
        assertEquals(3.0, saved().getJSONObject(0).getDouble("scale"), 0.01)
        Screen.tap(activity, "RoundButtonActionH")
        // The reset button brings the stored scale back to 1.0.
        assertEquals(1.0, saved().getJSONObject(0).getDouble("scale"), 0.01)
        // The reset keeps the clock where it was.
        assertEquals(listOf(100.0, 200.0), saved().getJSONObject(0).let { listOf(it.getDouble("x"), it.getDouble("y")) })
    }

    @Test
    fun thePortalLeadsToItsCanvasBackLeadsHomeAndItsTargetIsKept() {
        var activity = start(portal(1, 100, 200, 2))
        // The portal shows the name of the canvas it leads to.
        assertTrue("canvas_name 2" in Screen.texts(activity))
        Screen.touchAt(activity, 100f, 200f)
        // Inside canvas 2 the only text is its Mail link.
        assertEquals(listOf("Mail"), Screen.texts(activity))
        // Back returns to the home canvas, where only the portal's name shows.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(listOf("canvas_name 2"), Screen.texts(activity))
        // Its settings tab picks another canvas.
        Screen.touchAt(activity, 100f, 200f, 1000)
        Screen.tap(activity, "canvas_name 3")
        // Restarting checks the new target was saved, not just shown.
        activity = start()
        assertTrue(Screen.texts(activity).toString(), "canvas_name 3" in Screen.texts(activity))
        assertEquals(3, saved().getJSONObject(0).getInt("target"))
    }

    @Test
    fun theCanvasAPortalLeadsToHasItsPictureTakenWhenAtRest() {
        val activity = start(portal(1, 100, 200, 2))
        Screen.touchAt(activity, 100f, 200f)
        // Robolectric draws the window only when asked: the canvas is drawn once, as a frame would.
        Screen.png(activity, File(app.cacheDir, "screen.png"))
        // The picture is written asynchronously, so this polls for a file named after canvas 2.
        Screen.waitFor { File(app.filesDir, "pictures").list().orEmpty().any { it.startsWith("canvas-2-") } }
    }

    @Test
    fun aClockHeldOverAPortalMakesAStackWhoseShownMemberTakesTheTap() {
        val activity = start(clock(1, 60, 60), portal(2, 80, 200, 2))
        // Let go at once, it is only pushed clear; held there half a second, the portal takes it.
        Screen.drag(activity, 60f, 60f, 80f, 200f)
        assertEquals(listOf("clock", "portal"), types())
        // The clock's saved resting point is where the next drag must begin.
        val clock = saved().getJSONObject(0)
        // It rests on a grid point above the portal; carried from there it trails the finger by the slop.
        Screen.drag(activity, clock.getDouble("x").toFloat(), clock.getDouble("y").toFloat(), 84f, 218f, restMillis = 600)
        // Held 600 ms over the portal, the clock joins it, and one stack object replaces both.
        assertEquals("stack", saved().getJSONObject(0).getString("type"))
        assertEquals(2, saved().getJSONObject(0).getJSONArray("members").length())
        // A swipe along the stack pages to the clock, which a tap then opens.
        Screen.drag(activity, 100f, 200f, 40f, 200f, 0)
        // peekNextStartedActivity does not consume the start, so taps repeat, at most five, until
        // one has opened something.
        repeat(5) { if (shadowOf(app).peekNextStartedActivity() == null) Screen.touchAt(activity, 80f, 200f) }
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(app).nextStartedActivity?.action)
        // Its members tab takes one out: the stack left with the other turns back into it.
        Screen.touchAt(activity, 80f, 200f, 1000)
        Screen.tap(activity, "membersTab")
        Screen.tap(activity, "member_take_out")
        // With one member taken out, the remaining one stands alone again, so a clock and a portal
        // are saved.
        assertEquals(listOf("clock", "portal"), types())
    }

    @Test
    fun aThirdObjectHeldOverAStackJoinsIt() {
        val activity = start(clock(1, 60, 60), portal(2, 80, 200, 2), clock(3, 220, 60))
        // The first clock is held over the portal, making a stack.
        Screen.drag(activity, 60f, 60f, 84f, 228f, restMillis = 600)
        // The second clock is then held over that stack.
        Screen.drag(activity, 220f, 60f, 66f, 214f, restMillis = 600)
        assertEquals(listOf("stack"), types())
        // All three objects end up as members of the one stack.
        assertEquals(3, saved().getJSONObject(0).getJSONArray("members").length())
    }

    @Test
    fun aMemberTakenOutOfAStackOfThreeLeavesTheOtherTwoStackedAfterARestart() {
        // Members keep their own coordinates inside the stack, given here as 0, 0.
        var activity = start("""{"id":1,"x":80,"y":200,"type":"stack","members":[${clock(2, 0, 0)},${portal(3, 0, 0, 2)},${clock(4, 0, 0)}]}""")
        Screen.touchAt(activity, 80f, 200f, 1000)
        Screen.tap(activity, "membersTab")
        Screen.tap(activity, "member_take_out")
        // Two members remain, so they stay a stack beside the clock taken out.
        assertEquals(listOf("clock", "stack"), types())
        activity = start()
        Screen.touchAt(activity, 80f, 200f, 1000)
        Screen.tap(activity, "membersTab")
        // After the restart, the members tab lists one take-out row for each of the two remaining
        // members.
        assertEquals(2, Screen.texts(activity).count { it == "member_take_out" })
    }

    @Test
    fun aClockDroppedOnAWidgetSlotTakesItsPlace() {
        // The slot sits at (40, 90), sized 100 by 60, and expects a widget.
        val activity = start(clock(1, 40, 20), """{"id":2,"x":40,"y":90,"type":"slot","expects":"widget","width":100,"height":60}""")
        // The drop point (40, 110) falls inside the slot, and the clock is held there 600 ms.
        Screen.drag(activity, 40f, 20f, 40f, 110f, restMillis = 600)
        val held = saved()
        // Only one object is left, so the slot was replaced, not kept beside the clock.
        assertEquals(held.toString(), 1, held.length())
        assertEquals("clock", held.getJSONObject(0).getString("type"))
        // The clock takes the slot's y of 90, within one pixel.
        assertEquals(90.0, held.getJSONObject(0).getDouble("y"), 1.0)
    }
}
