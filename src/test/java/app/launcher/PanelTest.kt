package app.launcher

import android.content.ComponentName
import android.content.Intent
import hu.belrevo.lucy.launcher.LauncherApp
import hu.belrevo.lucy.launcher.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.security.Permission

/** The side settings panel: its Object, Canvas and Phone sides, a setting kept, the full reset. */
@RunWith(RobolectricTestRunner::class)
class PanelTest {
    private val app = RuntimeEnvironment.getApplication() as LauncherApp
    private var controller: ActivityController<MainActivity>? = null

    /** The launcher behind the gate with a clock at (100, 200), the panel opened by a long press at [x], [y]. */
    private fun openPanel(x: Float, y: Float): MainActivity {
        app.getSharedPreferences("invite", 0).edit().putBoolean("activated", true).commit()
        app.getSharedPreferences("setup", 0).edit().putBoolean("done", true).commit()
        app.getSharedPreferences(CanvasNames.canvasName(1), 0).edit().putString("icons", """[{"id":1,"x":100,"y":200,"type":"clock"}]""").commit()
        controller?.pause()?.stop()?.destroy()
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        Screen.freshUiDispatcher()
        val activity = Robolectric.buildActivity(MainActivity::class.java, home).setup().windowFocusChanged(true).also { controller = it }.get()
        Screen.waitFor { Screen.texts(activity).isNotEmpty() }
        Screen.touchAt(activity, x, y, 1000)
        return activity
    }

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        // Work still queued for the UI thread runs before the next test's start clears the queue.
        Screen.idle()
    }

    /** The switch state shown just before [label] (a row's state comes first). */
    private fun stateOf(activity: MainActivity, label: String): String =
        Screen.texts(activity).let { it[it.indexOf(label) - 1] }

    @Test
    fun theThreeSidesOpenAndAChangedSettingIsKeptAfterARestart() {
        // A long press on the clock opens its own settings; the canvas and the phone sides follow.
        var activity = openPanel(100f, 200f)
        assertTrue(Screen.texts(activity).containsAll(listOf("objectLabel", "showDate")))
        Screen.tap(activity, "canvasLabel")
        Screen.tap(activity, "settingsGrid")
        assertEquals("On", stateOf(activity, "gridShowDots"))
        Screen.tap(activity, "gridShowDots")
        Screen.tap(activity, "phoneLabel")
        assertTrue(Screen.texts(activity).containsAll(listOf("settingsEdgeScroll", "resetApp", "websiteLink")))
        // After a restart the Canvas side shows the grid as it was left.
        activity = openPanel(100f, 200f)
        Screen.tap(activity, "canvasLabel")
        Screen.tap(activity, "settingsGrid")
        assertEquals("Off", stateOf(activity, "gridShowDots"))
        assertFalse(AppSettingsStore(app, 1).loadGrid().showDots)
    }

    @Test
    fun theCanvasBackdropBlobAndPlatePagesAndThePhonesPanelDraggingKeepTheirSettings() {
        var activity = openPanel(100f, 200f)
        Screen.tap(activity, "canvasLabel")
        Screen.tap(activity, "backdrop_solid")
        Screen.tap(activity, "settingsBlobs")
        assertTrue(Screen.texts(activity).containsAll(listOf("blob_color", "blobVisibility")))
        Screen.tap(activity, "settingsPlates")
        assertEquals("On", stateOf(activity, "plateIconsOn"))
        Screen.tap(activity, "plateIconsOn")
        Screen.tap(activity, "phoneLabel")
        Screen.tap(activity, "settingsEdgeScroll")
        assertEquals("Off", stateOf(activity, "settingsPanelDragging"))
        Screen.tap(activity, "settingsPanelDragging")
        activity = openPanel(100f, 200f)
        Screen.tap(activity, "phoneLabel")
        Screen.tap(activity, "settingsEdgeScroll")
        assertEquals("On", stateOf(activity, "settingsPanelDragging"))
        Screen.tap(activity, "canvasLabel")
        Screen.tap(activity, "settingsPlates")
        assertEquals("Off", stateOf(activity, "plateIconsOn"))
        assertEquals(BackgroundType.Color, AppSettingsStore(app, 1).loadBackdrop().source)
    }

    @Test
    fun thePanelIsAsWideAsItsShareOfTheScreenForTheOrientation() {
        app.getSharedPreferences("settings", 0).edit().putFloat("panelSharePortrait", 0.6f).putFloat("panelShareLandscape", 0.4f).commit()
        // The panel's share: its width (the first node above its first side's label that is as
        // high as the window) over the window's.
        fun share(activity: MainActivity): Float {
            val window = activity.window.decorView
            Screen.boundsOf(activity, "objectLabel")
            val panel = generateSequence(Screen.find(activity, "objectLabel")) { it.parent }.first { it.boundsInWindow.height >= window.height }
            return panel.boundsInWindow.width / window.width
        }
        assertEquals(0.6f, share(openPanel(100f, 200f)), 0.02f)
        RuntimeEnvironment.setQualifiers("+land")
        assertEquals(0.4f, share(openPanel(100f, 200f)), 0.02f)
    }

    @Test
    fun theResetRestartsAndLauncherAppWipesAllButTheInvite() {
        val activity = openPanel(100f, 200f)
        Screen.tap(activity, "phoneLabel")
        Screen.tap(activity, "resetApp")
        // The reset ends the process after the restart: here the exit is refused and reported.
        val exits = object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        }
        System.setSecurityManager(exits)
        val ended = try {
            Screen.tap(activity, "confirmButtonLabel")
            null
        } catch (e: SecurityException) {
            e.message
        } finally {
            System.setSecurityManager(null)
        }
        assertEquals("exit 0", ended)
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(ComponentName(app, MainActivity::class.java), restart.component)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)
        assertTrue(File(app.noBackupFilesDir, "reset").exists())
        // The next process start wipes the canvas and the setup; the activation survives.
        app.onCreate()
        assertFalse(app.getSharedPreferences(CanvasNames.canvasName(1), 0).contains("icons"))
        assertFalse(app.getSharedPreferences("setup", 0).contains("done"))
        assertTrue(app.getSharedPreferences("invite", 0).getBoolean("activated", false))
        assertFalse(File(app.noBackupFilesDir, "reset").exists())
    }
}
