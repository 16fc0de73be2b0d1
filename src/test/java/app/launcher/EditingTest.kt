package app.launcher

import android.content.Intent
import hu.belrevo.lucy.launcher.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/** Editing the canvas: an object lifted, moved and dropped; the edit toolbar; the canvas zoom; the grid. */
@RunWith(RobolectricTestRunner::class)
class EditingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
    private var controller: ActivityController<MainActivity>? = null

    private fun link(id: Int, x: Int, name: String) =
        """{"id":$id,"x":$x,"y":200,"type":"link","links":[{"kind":"app","key":"com.example.$name/com.example.$name.Main"}]}"""

    /** Starts the launcher over a canvas of Clock and Mail, or, with no icons, starts it anew over what it saved. */
    private fun start(icons: String? = null): MainActivity {
        controller?.pause()?.stop()?.destroy()
        if (icons != null) {
            Device.installApp("Clock", "com.example.clock")
            Device.installApp("Mail", "com.example.mail")
            app.getSharedPreferences("invite", 0).edit().putBoolean("activated", true).commit()
            app.getSharedPreferences("setup", 0).edit().putBoolean("done", true).commit()
            app.getSharedPreferences(CanvasNames.canvasName(1), 0).edit().putString("icons", icons).commit()
        }
        // A dispatch an earlier test left queued would hold back every frame of this one.
        Screen.freshUiDispatcher()
        val activity = Robolectric.buildActivity(MainActivity::class.java, home).setup().also { controller = it }.get()
        runCatching { Screen.waitFor { "Clock" in Screen.texts(activity) } }.onFailure { throw AssertionError(Screen.dump(activity)) }
        return activity
    }

    @Test
    fun anObjectLiftedMovedAndDroppedStaysThereAfterARestart() {
        var activity = start("[${link(1, 100, "clock")}]")
        val before = Screen.boundsOf(activity, "Clock")
        Screen.drag(activity, before.center.x, before.center.y, before.center.x - 60, before.center.y - 100)
        // The object follows the finger from where the press moved past the slop, and rests on the
        // grid point nearest where it was let go (the default grid: points 64 px apart here).
        val moved = Screen.boundsOf(activity, "Clock")
        assertEquals(64f, moved.center.x, 1f)
        assertEquals(128f, moved.center.y, 1f)
        activity = start()
        assertEquals(moved, Screen.boundsOf(activity, "Clock"))
    }

    @Test
    fun aDropIsKeptOnlyWithinTheCanvasBoundsSetting() {
        // Unbounded (the default): dropped far down and right of the canvas origin, it stays there.
        var activity = start("[${link(1, 100, "clock")}]")
        var before = Screen.boundsOf(activity, "Clock")
        Screen.drag(activity, before.center.x, before.center.y, before.center.x + 160, before.center.y + 200)
        var moved = Screen.boundsOf(activity, "Clock")
        assertTrue("$before -> $moved", moved.left > before.left + 120 && moved.top > before.top + 160)
        // Bounded to the screen centred on the origin: the same drop is held inside that screen.
        app.getSharedPreferences(CanvasNames.canvasName(1), 0).edit()
            .putString("bounds", """{"horizontalInfinite":false,"verticalInfinite":false,"left":0,"right":0,"up":0,"down":0}""").commit()
        activity = start("[${link(1, 100, "clock")}]")
        before = Screen.boundsOf(activity, "Clock")
        Screen.drag(activity, before.center.x, before.center.y, before.center.x + 160, before.center.y + 200)
        moved = Screen.boundsOf(activity, "Clock")
        val half = activity.window.decorView.width / 2f
        assertTrue("$before -> $moved", moved.right <= half + 1 && moved.left > before.left)
    }

    @Test
    fun anObjectDroppedOnALinkJoinsItsGroupAndOneLeftBesideItSettlesClear() {
        var activity = start("[${link(1, 20, "clock")},${link(2, 128, "mail")}]")
        // Dropped overlapping Mail's edge: pushed back clear of it, onto the grid point beside it.
        Screen.drag(activity, 20f, 200f, 100f, 200f)
        assertEquals(Screen.boundsOf(activity, "Mail").center.x - 64f, Screen.boundsOf(activity, "Clock").center.x, 1f)
        // Dropped on Mail's centre (the object trails the finger by the slop): Mail's group takes Clock's link.
        val clock = Screen.boundsOf(activity, "Clock").center
        Screen.drag(activity, clock.x, clock.y, 146f, 200f)
        activity = start()
        assertEquals(listOf("Mail", "Clock"), Screen.texts(activity))
    }

    @Test
    fun aLongPressShowsTheToolbarWhoseTrashDeletesTheObject() {
        var activity = start("[${link(1, 100, "clock")},${link(2, 300, "mail")}]")
        Screen.longPress(activity, "Mail")
        Screen.tap(activity, "RoundButtonActionC")
        assertFalse("Mail" in Screen.texts(activity))
        assertFalse("RoundButtonActionC" in Screen.texts(activity))
        activity = start()
        assertEquals(listOf("Clock"), Screen.texts(activity))
    }

    @Test
    fun theHandleScalesASelectedObjectWhichIsKeptAndTheToolbarResetsIt() {
        var activity = start("[${link(1, 100, "clock")}]")
        val before = Screen.boundsOf(activity, "Clock").width
        // A long press selects it and opens the side panel over it; the panel is closed first.
        Screen.longPress(activity, "Clock")
        Screen.tap(activity, "PanelClose")
        val handle = Screen.boundsOf(activity, "resizeHandle").center
        // A tap on the handle is the handle's: the canvas under it does not open the drawer.
        Screen.touchAt(activity, handle.x, handle.y)
        assertFalse("drawerContacts" in Screen.texts(activity))
        Screen.drag(activity, handle.x, handle.y, handle.x + 40f, handle.y + 40f, holdMillis = 0)
        val scaled = Screen.boundsOf(activity, "Clock").width
        assertTrue("$before -> $scaled", scaled > before * 1.3f)
        activity = start()
        assertEquals(scaled, Screen.boundsOf(activity, "Clock").width, 1f)
        // The toolbar's size button takes the object back to its own size.
        Screen.longPress(activity, "Clock")
        Screen.tap(activity, "PanelClose")
        Screen.tap(activity, "RoundButtonActionH")
        assertEquals(before, Screen.boundsOf(activity, "Clock").width, 1f)
    }

    @Test
    fun theSizeHandleResizesAPanelWhoseSizeIsKept() {
        val panel = """{"id":1,"x":200,"y":200,"type":"link","shape":"panel","links":[""" +
            listOf("clock", "mail").joinToString(",") { """{"kind":"app","key":"com.example.$it/com.example.$it.Main"}""" } + "]}"
        var activity = start("[$panel]")
        // A member's long press opens the panel's card, whose anchor action selects the panel.
        Screen.longPress(activity, "Mail")
        Screen.tap(activity, "anchorAction")
        Screen.tap(activity, "PanelClose")
        val before = Screen.boundsOf(activity, "sizeHandle").center
        // The lower left corner follows the finger out: the panel grows left and down.
        Screen.drag(activity, before.x, before.y, before.x - 60f, before.y + 60f, holdMillis = 0)
        val after = Screen.boundsOf(activity, "sizeHandle").center
        assertTrue("$before -> $after", after.x < before.x - 30 && after.y > before.y + 30)
        activity = start()
        Screen.longPress(activity, "Mail")
        Screen.tap(activity, "anchorAction")
        Screen.tap(activity, "PanelClose")
        assertEquals(after, Screen.boundsOf(activity, "sizeHandle").center)
    }

    @Test
    fun twoFingersScaleTheSelectedObjectAndTheWheelZoomsItsContentNotTheCanvas() {
        var activity = start("[${link(1, 100, "clock")}]")
        val before = Screen.boundsOf(activity, "Clock")
        Screen.longPress(activity, "Clock")
        Screen.tap(activity, "PanelClose")
        Screen.pinch(activity, before.center.x, before.center.y, 20f, 40f)
        val pinched = Screen.boundsOf(activity, "Clock").width
        assertTrue("${before.width} -> $pinched", pinched > before.width * 1.5f)
        Screen.wheel(activity, before.center.x, before.center.y, -3f)
        assertEquals(pinched, Screen.boundsOf(activity, "Clock").width, 1f)
        activity = start()
        assertEquals(pinched, Screen.boundsOf(activity, "Clock").width, 1f)
        val saved = org.json.JSONArray(app.getSharedPreferences(CanvasNames.canvasName(1), 0).getString("icons", null)).getJSONObject(0)
        assertTrue(saved.toString(), saved.optDouble("contentZoom", 1.0) > 1.3)
    }

    @Test
    fun aDragOnTheBareCanvasPansItAndThePanIsKept() {
        var activity = start("[${link(1, 100, "clock")}]")
        val before = Screen.boundsOf(activity, "Clock")
        Screen.drag(activity, 250f, 100f, 190f, 180f, holdMillis = 0)
        val panned = Screen.boundsOf(activity, "Clock")
        assertTrue("$before -> $panned", panned.left < before.left - 40 && panned.top > before.top + 60)
        assertFalse("drawerContacts" in Screen.texts(activity))
        activity = start()
        assertEquals(panned, Screen.boundsOf(activity, "Clock"))
    }

    @Test
    fun aPanReleasedAtSpeedFlingsOnWithinTheCanvasBounds() {
        // Bounded across to the screen centred on the origin: at zoom 1 that screen is all the
        // canvas shows, however it is flung.
        app.getSharedPreferences(CanvasNames.canvasName(1), 0).edit()
            .putString("bounds", """{"horizontalInfinite":false,"verticalInfinite":true,"left":0,"right":0}""").commit()
        var activity = start("[${link(1, 100, "clock")}]")
        var before = Screen.boundsOf(activity, "Clock")
        Screen.fling(activity, 250f, 300f, 190f, 300f)
        assertEquals(before.center.x + activity.window.decorView.width / 2f, Screen.boundsOf(activity, "Clock").center.x, 1f)
        // Unbounded: the finger moved 60 px, the canvas goes on well past that.
        app.getSharedPreferences(CanvasNames.canvasName(1), 0).edit().remove("bounds").commit()
        activity = start("[${link(1, 100, "clock")}]")
        before = Screen.boundsOf(activity, "Clock")
        Screen.fling(activity, 250f, 300f, 190f, 300f)
        val flung = Screen.boundsOf(activity, "Clock")
        assertTrue("$before -> $flung", flung.left < before.left - 100)
    }

    @Test
    fun aCarriedObjectAtAScreenEdgeScrollsTheCanvasAfterThatEdgesDelay() {
        // The right edge's delay is set past the rest there: the canvas stays.
        app.getSharedPreferences("settings", 0).edit().putString("edgeScroll", """{"rightMs":2000}""").commit()
        // Without a grid (snap 0) the carried object has no snap candidate, whose flash animation
        // would advance Robolectric's clock past the edges' delays.
        app.getSharedPreferences(CanvasNames.canvasName(1), 0).edit().putString("grid", """{"snap":0}""").commit()
        val activity = start("[${link(1, 100, "clock")},${link(2, 200, "mail")}]")
        val mail = Screen.boundsOf(activity, "Mail")
        val clock = Screen.boundsOf(activity, "Clock").center
        val right = activity.window.decorView.width - 4f
        Screen.drag(activity, clock.x, clock.y, right, clock.y, restMillis = 800)
        assertEquals(mail, Screen.boundsOf(activity, "Mail"))
        // The left edge keeps its 400 ms: the canvas scrolls left under the resting finger.
        Screen.drag(activity, right, clock.y, 4f, clock.y, restMillis = 700)
        val scrolled = Screen.boundsOf(activity, "Mail")
        assertTrue("$mail -> $scrolled", scrolled.left > mail.left + 60)
    }

    @Test
    fun theWheelZoomsTheCanvasAndTheZoomIsKept() {
        var activity = start("[${link(1, 100, "clock")}]")
        val before = Screen.boundsOf(activity, "Clock").width
        Screen.wheel(activity, 160f, 300f, -3f)
        val zoomed = Screen.boundsOf(activity, "Clock").width
        assertTrue("$before -> $zoomed", zoomed > before * 1.3f)
        activity = start()
        assertEquals(zoomed, Screen.boundsOf(activity, "Clock").width, 1f)
    }

    /** Asserts that the object labelled [text] shows its centre at [x], [y]. */
    private fun assertCentre(activity: MainActivity, text: String, x: Float, y: Float, within: Float = 1f) {
        val centre = Screen.boundsOf(activity, text).center
        assertEquals("$text at $centre", x, centre.x, within)
        assertEquals("$text at $centre", y, centre.y, within)
    }

    @Test
    fun aDropRestsOnTheNearestFreeGridPointWhichAGridChangeResettlesAndSnapZeroLeavesOut() {
        var activity = start("[${link(1, 128, "clock").replace("200", "192")},${link(2, 256, "mail").replace("200", "320")}]")
        // The default grid (5 columns, snap 1) has its points 64 px apart about the canvas origin:
        // let go overlapping Clock, Mail rests on the free point beside it.
        Screen.drag(activity, 256f, 320f, 150f, 200f)
        assertCentre(activity, "Mail", 192f, 192f)
        // Four columns put the points 80 px apart, half a step off the origin: both re-settle.
        Screen.touchAt(activity, 128f, 192f, 1000)
        Screen.tap(activity, "canvasLabel")
        Screen.tap(activity, "settingsGrid")
        Screen.slide(activity, "gridColumns", 4f)
        // Snap 0 leaves the grid out: a drop rests where it is let go, less the slop it trails by
        // (the nearest points of either grid lie 24 px or more from there).
        Screen.slide(activity, "gridSnap", 0f)
        Screen.tap(activity, "PanelClose")
        assertCentre(activity, "Clock", 120f, 200f)
        assertCentre(activity, "Mail", 200f, 200f)
        Screen.drag(activity, 200f, 200f, 232f, 330f)
        assertCentre(activity, "Mail", 225.5f, 304.5f, 4f)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theGridSwitchesShowTheDotsFlingByWholeScreensAndHoldTheZoom() {
        // The view starts on the home screen (its centre on the canvas origin); Mail is on the
        // screen right of it.
        app.getSharedPreferences(CanvasNames.canvasName(1), 0).edit().putFloat("camera_x", -160f).putFloat("camera_y", -235f).commit()
        val activity = start("[${link(1, 0, "clock").replace("200", "0")},${link(2, 320, "mail").replace("200", "0")}]")
        Screen.touchAt(activity, 160f, 235f, 1000)
        Screen.tap(activity, "canvasLabel")
        Screen.tap(activity, "backdrop_solid")
        Screen.tap(activity, "backdropColor")
        Screen.type(activity, "#202020")
        Screen.tap(activity, "OK")
        // Over the dark backdrop, left of the panel, a grid point (64 px steps from the centre)
        // shows a light dot, which the grid page's switch takes away.
        val dots = Screen.frame(activity)
        assertTrue(dots.getPixel(32, 43) != dots.getPixel(16, 75))
        Screen.tap(activity, "settingsGrid")
        Screen.tap(activity, "gridShowDots")
        val bare = Screen.frame(activity)
        assertEquals(bare.getPixel(16, 75), bare.getPixel(32, 43))
        Screen.tap(activity, "gridFreeZoom")
        Screen.tap(activity, "PanelClose")
        // Free zoom off: the wheel leaves the canvas's zoom.
        val width = Screen.boundsOf(activity, "Clock").width
        Screen.wheel(activity, 160f, 400f, -3f)
        assertEquals(width, Screen.boundsOf(activity, "Clock").width, 1f)
        // Page flinging (on): a fling to the left comes to rest on the next screen, Mail's.
        Screen.fling(activity, 250f, 400f, 190f, 400f)
        // The canvas springs there (waited for: the spring can outlast the fling's own wait).
        runCatching { Screen.waitFor { Screen.boundsOf(activity, "Mail").center.x < 161f } }
        assertCentre(activity, "Mail", 160f, 235f)
    }
}
