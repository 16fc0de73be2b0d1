/*
 * Drives MainActivity through Robolectric to check how widgets on the home canvas are added,
 * bound, configured, resized, restored and released. Each test seeds preference files so the
 * activation and setup gates are passed and canvas 1 holds a JSON array of objects, then launches
 * the activity with the home intent and waits for the UI to settle. Bind and configure requests
 * are answered by replaying results into the activity. Outcomes are read back from the saved
 * canvas JSON and from DeviceWidgetHost.held, the set of ids the shadowed widget service still
 * holds.
 */
package app.launcher

import android.app.Activity
import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import hu.belrevo.lucy.launcher.MainActivity
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Widgets on the home canvas, hosted by MainActivity, started behind the activation gate. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceWidgetHost::class])
class WidgetsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)

    /** A fresh phone: its widget service holds no ids. */
    @Before
    fun freshProcess() {
        // Emptying held and resetting the UI dispatcher keeps ids and pending UI work from an
        // earlier test out of the next test's assertions.
        DeviceWidgetHost.held.clear()
        Screen.freshUiDispatcher()
    }

    /**
     * Builds one canvas object as JSON with x equal to 100 times id, so id 1 sits at (100, 300),
     * the point the double tap and long press aim at; more is spliced before the closing brace, so
     * it must start with a comma.
     */
    private fun widget(id: Int, provider: ComponentName, widgetId: Int, more: String = "") =
        """{"id":$id,"x":${100 * id},"y":300,"type":"widget","provider":"${provider.flattenToString()}","widgetId":$widgetId,"width":150,"height":120$more}"""

    /**
     * Marks the invite activated and setup done, writes objects as canvas 1's icons array, then
     * creates and resumes MainActivity and idles the UI; commit is synchronous, so the values are
     * stored before the activity is built.
     */
    private fun start(vararg objects: String): ActivityController<MainActivity> {
        app.getSharedPreferences("invite", 0).edit().putBoolean("activated", true).commit()
        app.getSharedPreferences("setup", 0).edit().putBoolean("done", true).commit()
        app.getSharedPreferences(CanvasNames.canvasName(1), 0).edit().putString("icons", objects.joinToString(",", "[", "]")).commit()
        return Robolectric.buildActivity(MainActivity::class.java, home).setup().also { Screen.idle() }
    }

    /** A widget id the phone has bound to [provider] for the launcher's host. */
    private fun bound(provider: ComponentName): Int =
        AppWidgetHost(app, 1024).allocateAppWidgetId().also { shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(it, provider) }

    /**
     * Renders each saved object as "widgetId widthxheight scale", with scale 1.0 when absent, e.g.
     * "0 250.0x110.0 1.0"; a missing icons key gives an empty list.
     */
    private fun saved(): List<String> = JSONArray(app.getSharedPreferences(CanvasNames.canvasName(1), 0).getString("icons", "[]")).let { a ->
        (0 until a.length()).map { a.getJSONObject(it).run { "${getInt("widgetId")} ${getDouble("width")}x${getDouble("height")} ${optDouble("scale", 1.0)}" } }
    }

    /**
     * Depth-first walk that keeps child order, so the list follows the view hierarchy; a
     * GestureWidgetHost's own children are not searched.
     */
    private fun hostViews(view: View): List<GestureWidgetHost> = when (view) {
        is GestureWidgetHost -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { hostViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits until the canvas shows the widgets [ids] through the host, as views of their ids. */
    private fun shows(activity: Activity, ids: List<Int>) = Screen.waitFor { hostViews(activity.window.decorView).map { it.appWidgetId } == ids }

    /** Answers the activity MainActivity started for a result, as the system would. */
    private fun answer(activity: Activity, action: String, result: Int): Int {
        // A tap counts once the double-tap time has passed.
        Screen.waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // Taking the intent removes it from the shadow's queue, so the next answer call waits for
        // a newly started activity.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(action, started.intent.action)
        // Replies with an empty data intent; the returned request code lets tests tell which
        // request was made, e.g. 7101 for a bind.
        shadowOf(activity).receiveResult(started.intent, result, Intent())
        Screen.idle()
        return started.requestCode
    }

    /** Two quick taps at window point ([x], [y]). */
    private fun doubleTap(activity: Activity, x: Float, y: Float) {
        val view = activity.window.decorView
        // Each tap sends a down and an up 50 ms later at the same point, with no pause between the
        // two taps, so they come close together in time.
        repeat(2) {
            val t = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        }
        Screen.idle()
    }

    @Test
    fun aWidgetDraggedFromItsProviderInTheDrawerBindsAndShowsOnTheCanvas() {
        Device.installWidget("Weather", "com.example.weather")
        val activity = start().get()
        Screen.touchAt(activity, 160f, 100f)
        Screen.tap(activity, "drawerWidgets")
        // Providers show under their app's heading, which a tap opens.
        Screen.tap(activity, "com.example.weather")
        Screen.waitFor { Screen.texts(activity).contains("Weather") }
        val tile = Screen.boundsOf(activity, "Weather")
        Screen.drag(activity, tile.center.x, tile.center.y, 160f, 150f)
        assertEquals(7101, answer(activity, AppWidgetManager.ACTION_APPWIDGET_BIND, Activity.RESULT_OK))
        shows(activity, listOf(0))
        // The widget is stored under the new id with the size the drag produced, and scale
        // defaults to 1.0.
        assertEquals(listOf("0 250.0x110.0 1.0"), saved())
    }

    @Test
    fun aWidgetSelectedByALongPressIsResizedScaledAndDeletedFromEditModeAndADoubleTapReconfiguresIt() {
        val weather = Device.installWidget("Weather", "com.example.weather", configure = true)
        val id = bound(weather)
        val first = start(widget(1, weather, id))
        shows(first.get(), listOf(id))
        // The double tap hits widget 1 at (100, 300); 7103 is the request code of the reconfigure
        // request it leads to.
        doubleTap(first.get(), 100f, 300f)
        assertEquals(7103, answer(first.get(), AppWidgetManager.ACTION_APPWIDGET_CONFIGURE, Activity.RESULT_OK))
        // A 1000 ms press at the same point selects the widget and opens edit mode with its side
        // panel.
        Screen.touchAt(first.get(), 100f, 300f, 1000)
        // The side panel's width, height and scale sliders
        val sliders = Screen.nodes(first.get()).filter { SemanticsActions.SetProgress in it.config }
        // Sets the first slider, width, to 300 and the third, scale, to 1.5; height is untouched,
        // so the seeded 120 is kept.
        sliders[0].config[SemanticsActions.SetProgress].action!!(300f)
        sliders[2].config[SemanticsActions.SetProgress].action!!(1.5f)
        Screen.idle()
        // The values must already be saved once the activity is destroyed, before a new activity
        // reads them.
        first.pause().stop().destroy()
        assertEquals(listOf("$id 300.0x120.0 1.5"), saved())
        val activity = Robolectric.buildActivity(MainActivity::class.java, home).setup().also { Screen.idle() }.get()
        Screen.touchAt(activity, 100f, 300f, 1000)
        // The assertions show this tap deletes the selected widget and releases its id.
        Screen.tap(activity, "RoundButtonActionC")
        assertEquals(emptySet<Int>(), DeviceWidgetHost.held)
        assertEquals(emptyList<String>(), saved())
    }

    @Test
    fun aSavedWidgetShowsThroughTheHostAndAnUnboundOneAsItsProvidersPlaceholder() {
        val weather = Device.installWidget("Weather", "com.example.weather")
        val notes = Device.installWidget("Notes", "com.example.notes")
        val id = bound(weather)
        // Widget 2 carries widgetId -1, an id never bound, so only widget 1 reaches the host while
        // Notes appears as its placeholder's text.
        val activity = start(widget(1, weather, id), widget(2, notes, -1)).get()
        shows(activity, listOf(id))
        assertTrue(Screen.texts(activity).contains("Notes"))
    }

    @Test
    fun tappingAPlaceholderBindsItsWidgetThroughThePermissionAndTheConfigurationAndARefusalReleasesTheId() {
        val weather = Device.installWidget("Weather", "com.example.weather", configure = true)
        val activity = start(widget(1, weather, -1)).get()
        Screen.tap(activity, "Weather")
        // After a refused bind, held must be empty, so the id allocated for the request has been
        // given back.
        answer(activity, AppWidgetManager.ACTION_APPWIDGET_BIND, Activity.RESULT_CANCELED)
        assertEquals(emptySet<Int>(), DeviceWidgetHost.held)
        Screen.tap(activity, "Weather")
        // Accepting the bind leads straight to a configure request (7102) because the provider was
        // installed with configure = true.
        assertEquals(7101, answer(activity, AppWidgetManager.ACTION_APPWIDGET_BIND, Activity.RESULT_OK))
        assertEquals(7102, answer(activity, AppWidgetManager.ACTION_APPWIDGET_CONFIGURE, Activity.RESULT_OK))
        assertEquals(setOf(0), DeviceWidgetHost.held)
        // The entry now carries the new id and keeps the seeded 150x120 size.
        assertEquals(listOf("0 150.0x120.0 1.0"), saved())
        shows(activity, listOf(0))
    }

    @Test
    fun sizeAndScaleAreKeptAfterARestart() {
        val weather = Device.installWidget("Weather", "com.example.weather")
        val id = bound(weather)
        // Appends width 300, height 200 and scale 1.5 to the object; the first activity is fully
        // destroyed before a second one reads the same canvas.
        start(widget(1, weather, id, ""","width":300,"height":200,"scale":1.5""")).pause().stop().destroy()
        val activity = Robolectric.buildActivity(MainActivity::class.java, home).setup().also { Screen.idle() }.get()
        assertEquals(listOf("$id 300.0x200.0 1.5"), saved())
        shows(activity, listOf(id))
    }

    @Test
    fun deletingACanvasReleasesTheIdsOfItsWidgets() {
        val weather = Device.installWidget("Weather", "com.example.weather")
        // Two ids are bound to the same provider: one goes on canvas 1, the other on a separately
        // created canvas whose preferences are written directly.
        val (kept, released) = List(2) { bound(weather) }
        val other = CanvasStore(app).createCanvas()
        app.getSharedPreferences(CanvasNames.canvasName(other), 0).edit().putString("icons", "[${widget(1, weather, released)}]").commit()
        val activity = start(widget(1, weather, kept)).get()
        // The activity's private widgets field is read by reflection so its WidgetHostManager can
        // be passed to deleteCanvases.
        val widgets = MainActivity::class.java.getDeclaredField("widgets").apply { isAccessible = true }.get(activity) as WidgetHostManager
        // Both ids are held before deletion, so the drop to kept alone shows that only the deleted
        // canvas's id was released.
        assertEquals(setOf(kept, released), DeviceWidgetHost.held)
        CanvasStore(activity).deleteCanvases(setOf(other), widgets)
        assertEquals(setOf(kept), DeviceWidgetHost.held)
    }

    @Test
    fun idsNoCanvasHoldsAreDeletedOnEachCreate() {
        val weather = Device.installWidget("Weather", "com.example.weather")
        // Three ids are bound but canvas 1 refers only to ids[1], so after the first create only
        // that id is still held.
        val ids = List(3) { bound(weather) }
        start(widget(1, weather, ids[1])).pause().stop().destroy()
        assertEquals(setOf(ids[1]), DeviceWidgetHost.held)
        // Binds a further id that no canvas refers to; the next create must delete it again.
        bound(weather)
        Robolectric.buildActivity(MainActivity::class.java, home).setup()
        assertEquals(setOf(ids[1]), DeviceWidgetHost.held)
    }
}
