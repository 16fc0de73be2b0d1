package app.launcher

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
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
import org.robolectric.annotation.GraphicsMode
import android.graphics.drawable.ShapeDrawable
import java.io.File
import java.time.Duration

/** The looks: the canvas's backdrop, its ink and blobs, the colour dialog, an object's own plate, icon packs. */
@RunWith(RobolectricTestRunner::class)
class LooksTest {
    private val app = RuntimeEnvironment.getApplication() as LauncherApp
    private var controller: ActivityController<MainActivity>? = null

    /** The launcher behind the gate with a clock at (100, 200), the side panel opened on it. */
    private fun openPanel(): MainActivity {
        app.getSharedPreferences("invite", 0).edit().putBoolean("activated", true).commit()
        app.getSharedPreferences("setup", 0).edit().putBoolean("done", true).commit()
        val store = app.getSharedPreferences(CanvasNames.canvasName(1), 0)
        if (!store.contains("icons")) store.edit().putString("icons", """[{"id":1,"x":100,"y":200,"type":"clock"}]""").commit()
        controller?.pause()?.stop()?.destroy()
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        Screen.freshUiDispatcher()
        val activity = Robolectric.buildActivity(MainActivity::class.java, home).setup().windowFocusChanged(true).also { controller = it }.get()
        Screen.waitFor { Screen.texts(activity).isNotEmpty() }
        Screen.touchAt(activity, 100f, 200f, 1000)
        return activity
    }

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        Screen.idle()
    }

    private fun backdropPage(): MainActivity = openPanel().also {
        Screen.tap(it, "canvasLabel")
        Screen.tap(it, "settingsBackdrop")
    }

    /** Answers the document picker the page started with the file [picked]. */
    private fun pick(activity: Activity, picked: File) {
        Screen.tap(activity, "backdropPickImage")
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, asked.intent.action)
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Device.picked(picked.path))
        Screen.waitFor { AppSettingsStore(app, 1).loadBackdrop().image != null }
    }

    private fun hex(color: ColorSource) = "#%06X".format(color.color.ushr(32).toInt() and 0xFFFFFF)

    @Test
    fun theBackdropTakesTheWallpaperAColourAndAPictureCopiedIntoTheAppsFiles() {
        var activity = backdropPage()
        Screen.tap(activity, "backdrop_real")
        assertEquals(BackgroundType.System, AppSettingsStore(app, 1).loadBackdrop().source)
        Screen.tap(activity, "backdrop_solid")
        Screen.tap(activity, "backdropColor")
        Screen.type(activity, "#2E7D32")
        Screen.tap(activity, "OK")
        // A picture picked twice: the second copy replaces the first in the app's files.
        val picture = File(javaClass.getResource("/backdrop.png")!!.toURI())
        pick(activity, picture)
        val first = AppSettingsStore(app, 1).loadBackdrop().image
        pick(activity, picture)
        Screen.waitFor { AppSettingsStore(app, 1).loadBackdrop().image != first }
        activity = backdropPage()
        val kept = AppSettingsStore(app, 1).loadBackdrop()
        assertEquals(BackgroundType.Tile, kept.source)
        assertEquals("#2E7D32", hex(kept.color))
        val copies = File(app.filesDir, "backdrop").listFiles()!!.map { it.path }
        assertEquals(listOf(kept.image), copies)
        assertTrue(Screen.texts(activity).contains("#2E7D32"))
    }

    /** The backdrop page, over a clock and a panel below it that shows the Clock app labelled. */
    private fun labelledBackdropPage(): MainActivity {
        Device.installApp("Clock", "com.example.clock")
        val panel = """{"id":2,"x":100,"y":380,"type":"link","shape":"panel","links":[{"kind":"app","key":"com.example.clock/com.example.clock.Main"}]}"""
        app.getSharedPreferences(CanvasNames.canvasName(1), 0).edit().putString("icons", """[{"id":1,"x":100,"y":200,"type":"clock"},$panel]""").commit()
        return backdropPage().also { Screen.tap(it, "backdrop_solid") }
    }

    /** Sets the backdrop colour [hex], lets the ink settle and gives the colour the panel's label is drawn in. */
    private fun inkOver(activity: Activity, hex: String): Int {
        Screen.tap(activity, "backdropColor")
        Screen.type(activity, hex)
        Screen.tap(activity, "OK")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val layout = mutableListOf<TextLayoutResult>()
        val label = Screen.nodes(activity).first { Screen.label(it) == "Clock" && SemanticsActions.GetTextLayoutResult in it.config }
        label.config[SemanticsActions.GetTextLayoutResult].action!!(layout)
        return layout[0].layoutInput.style.color.toArgb()
    }

    @Test
    fun theCanvasLabelsTakeDarkInkOverALightBackdropAndLightInkOverADarkOne() {
        val activity = labelledBackdropPage()
        assertEquals(0xFF1B1B1F.toInt(), inkOver(activity, "#F5F5F5"))
        assertEquals(Color.WHITE, inkOver(activity, "#202020"))
    }

    @Test
    fun aBackdropBetweenLightAndDarkKeepsTheInkItHad() {
        // #767676 (luminance 0.18) lies between the thresholds the ink turns at.
        val activity = labelledBackdropPage()
        inkOver(activity, "#F5F5F5")
        assertEquals(0xFF1B1B1F.toInt(), inkOver(activity, "#767676"))
        inkOver(activity, "#202020")
        assertEquals(Color.WHITE, inkOver(activity, "#767676"))
    }

    /** The pixels of the canvas (side panel folded) that show the backdrop as its corner does. */
    private fun bareBackdrop(activity: Activity): Int {
        Screen.tap(activity, "PanelClose")
        val frame = Screen.frame(activity)
        val pixels = IntArray(frame.width * frame.height).also { frame.getPixels(it, 0, frame.width, 0, 0, frame.width, frame.height) }
        return pixels.count { it == pixels.last() }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theBlobsShowBehindTheObjectsUntilTheirVisibilityIsSetToNone() {
        var activity = openPanel()
        val withBlobs = bareBackdrop(activity)
        activity = openPanel()
        Screen.tap(activity, "canvasLabel")
        Screen.tap(activity, "settingsBlobs")
        Screen.nodes(activity).single { SemanticsActions.SetProgress in it.config }.config[SemanticsActions.SetProgress].action!!(0f)
        Screen.idle()
        // Kept, and read by the canvas from the store after a restart.
        activity = openPanel()
        assertTrue(bareBackdrop(activity) > withBlobs + 1000)
    }

    @Test
    fun theColourDialogRefusesABadHexRevertsOnCancelKeepsOnOkAndHoldsTenRecentColours() {
        val activity = backdropPage()
        val start = Screen.texts(activity)[Screen.texts(activity).indexOf("backdropColor") + 1]
        Screen.tap(activity, "backdropColor")
        Screen.type(activity, "#12GG45")
        assertEquals(2, Screen.texts(activity).count { it == start })
        Screen.type(activity, "#FF0000")
        assertTrue(Screen.texts(activity).contains("#FF0000"))
        Screen.tap(activity, "Cancel")
        assertEquals(start, hex(AppSettingsStore(app, 1).loadBackdrop().color))
        // Eleven colours kept with OK: the ten last show as swatches, most recent first.
        for (i in 0..10) {
            Screen.tap(activity, "backdropColor")
            Screen.type(activity, "#%06X".format(0x101010 * (i + 1)))
            Screen.tap(activity, "OK")
        }
        assertEquals("#B0B0B0", hex(AppSettingsStore(app, 1).loadBackdrop().color))
        Screen.tap(activity, "backdropColor")
        val recent = Screen.nodes(activity).mapNotNull { Screen.label(it) }.dropWhile { it != "Hex (#RRGGBB)" }.drop(1).dropLast(2)
        assertEquals((10 downTo 1).map { "#%06X".format(0x101010 * (it + 1)) }, recent)
    }

    @Test
    fun anObjectsOwnPlateIsKeptAfterARestartAndResetToTheCanvases() {
        var activity = openPanel()
        Screen.tap(activity, "plateOwnTab")
        val canvas = Screen.texts(activity).let { it[it.indexOf("plateOwnColor") + 1] }
        Screen.tap(activity, "plateOwnColor")
        Screen.type(activity, "#FFEB3B")
        Screen.tap(activity, "OK")
        Screen.tap(activity, "plate_fill_on")
        activity = openPanel()
        Screen.tap(activity, "plateOwnTab")
        val texts = Screen.texts(activity)
        assertEquals("#FFEB3B", texts[texts.indexOf("plateOwnColor") + 1])
        assertTrue(texts.contains("plate_fill_off"))
        Screen.tap(activity, "reset")
        assertEquals(canvas, Screen.texts(activity).let { it[it.indexOf("plateOwnColor") + 1] })
        assertFalse(Screen.texts(activity).contains("plate_fill_off"))
    }

    @Test
    fun anInstalledIconPackIsListedAppliedAndKeptAfterARestart() {
        Device.installApp("Clock", "com.example.clock")
        Device.installIconPack("Red Pack", "com.example.pack", File(javaClass.getResource("/appfilter.xml")!!.toURI()))
        var activity = openPanel()
        Screen.tap(activity, "phoneLabel")
        Screen.tap(activity, "iconPacks")
        Screen.tap(activity, "Red Pack")
        activity = openPanel()
        Screen.tap(activity, "phoneLabel")
        Screen.tap(activity, "iconPacks")
        val texts = Screen.texts(activity)
        assertEquals("On", texts[texts.indexOf("Red Pack") - 1])
        val style = IconThemeUtils.loadStyle(app)
        assertEquals("com.example.pack", style.pack)
        // The apps as the launcher queries them with that style: the clock's icon is the pack's.
        val clock = AppUtils.queryApps(app, style, emptyList()).first { it.label == "Clock" }
        assertEquals(0xFFE53935.toInt(), (clock.icon as ShapeDrawable).paint.color)
    }
}
