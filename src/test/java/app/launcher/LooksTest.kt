/*
 * Checks the launcher's looks end to end under Robolectric. Each test seeds canvas 1's store,
 * builds MainActivity as the home screen, and opens the side panel with a long press on the clock.
 * It then works the panel's settings pages through the Screen helpers and reads the result from
 * AppSettingsStore, the screen's texts and semantics, or rendered frames. A restart is simulated
 * by destroying the activity controller and building a new one, so what a test sees after start()
 * came from the store. TestWallpaperManager records wallpaper offsets and supplies wallpaper
 * colours for the tests that install it as a shadow.
 */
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
import org.junit.Assert.assertNotEquals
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
import android.graphics.ImageDecoder
import android.view.View
import java.io.File
import android.app.WallpaperColors
import android.app.WallpaperManager
import android.graphics.PointF
import android.os.IBinder
import android.view.SurfaceView
import android.view.ViewGroup
import androidx.core.view.children
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWallpaperManager
import java.security.MessageDigest
import java.time.Duration

/** The looks: the canvas's backdrop, its ink and blobs, the colour dialog, an object's own plate, icon packs. */
@RunWith(RobolectricTestRunner::class)
class LooksTest {
    private val app = RuntimeEnvironment.getApplication() as LauncherApp
    private var controller: ActivityController<MainActivity>? = null

    /** The launcher behind the gate with a clock at (100, 200). */
    private fun start(): MainActivity {
        app.getSharedPreferences("invite", 0).edit().putBoolean("activated", true).commit()
        app.getSharedPreferences("setup", 0).edit().putBoolean("done", true).commit()
        val store = app.getSharedPreferences(CanvasNames.canvasName(1), 0)
        // The clock is seeded only when no icons are saved, so a later start() keeps whatever the
        // earlier activity stored.
        if (!store.contains("icons")) store.edit().putString("icons", """[{"id":1,"x":100,"y":200,"type":"clock"}]""").commit()
        // Tears down the previous activity before building the next; this is how the tests
        // simulate a restart.
        controller?.pause()?.stop()?.destroy()
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        Screen.freshUiDispatcher()
        // Focus is handed to the window, as a device would once the activity shows.
        val activity = Robolectric.buildActivity(MainActivity::class.java, home).setup().windowFocusChanged(true).also { controller = it }.get()
        Screen.waitFor { Screen.texts(activity).isNotEmpty() }
        return activity
    }

    /** [start] with the side panel opened on the clock. */
    private fun openPanel(): MainActivity = start().also { Screen.touchAt(it, 100f, 200f, 1000) }

    @After
    fun close() {
        // Destroying the last activity and idling the looper leaves nothing queued for the next
        // test.
        controller?.pause()?.stop()?.destroy()
        Screen.idle()
    }

    private fun backdropPage(): MainActivity = openPanel().also {
        Screen.tap(it, "canvasLabel")
        Screen.tap(it, "settingsBackdrop")
    }

    /** Answers the document picker the page's [row] started with the file [picked]; waits for its new copy ([path]). */
    private fun pick(activity: Activity, picked: File, row: String = "backdropPickImage", path: (BackdropStyle) -> String? = { it.image }) {
        // Reads the path before picking, so the wait below sees a new copy rather than the one a
        // previous pick left.
        val before = path(AppSettingsStore(app, 1).loadBackdrop())
        Screen.tap(activity, row)
        answer(activity, picked)
        // The copy lands asynchronously, so this waits until the path is non-null and differs from
        // before.
        Screen.waitFor { path(AppSettingsStore(app, 1).loadBackdrop()).let { it != null && it != before } }
    }

    private fun answer(activity: Activity, picked: File) {
        // The row must have launched ACTION_OPEN_DOCUMENT; its result is answered with RESULT_OK
        // and the picked file's data.
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, asked.intent.action)
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Device.picked(picked.path))
    }

    /** The backdrop's colours down the screen's left edge, left of the side panel and below the clock. */
    private fun leftEdge(activity: Activity): List<Int> {
        val bitmap = Screen.frame(activity)
        // Samples x = 2 from three fifths of the height down to the bottom, every 4 rows. At a
        // height of 800 that is rows 480, 484, ..., 796: 80 colours.
        return (bitmap.height * 3 / 5 until bitmap.height step 4).map { bitmap.getPixel(2, it) }
    }

    /** The Canvas side's plate page with the icon plate's picture frame open. */
    private fun plateFrame(): MainActivity = openPanel().also {
        Screen.tap(it, "canvasLabel")
        Screen.tap(it, "settingsPlates")
        Screen.tap(it, "plateButtonALabel")
    }

    private val picture get() = File(javaClass.getResource("/backdrop.png")!!.toURI())

    /**
     * Takes the upper 32 bits of the stored colour value, masks off the alpha byte and prints the
     * rest as #RRGGBB. An upper word of 0xFF2E7D32 gives #2E7D32, matching what was typed into the
     * dialog.
     */
    private fun hex(color: ColorSource) = "#%06X".format(color.color.ushr(32).toInt() and 0xFFFFFF)

    @Test
    fun theBackdropTakesTheWallpaperAColourAndAPictureCopiedIntoTheAppsFiles() {
        var activity = backdropPage()
        Screen.tap(activity, "backdrop_real")
        // The wallpaper choice is stored as BackgroundType.System at once, before any restart.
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
        // The second pick must give a new path, not overwrite the first copy in place.
        Screen.waitFor { AppSettingsStore(app, 1).loadBackdrop().image != first }
        // Reopening shows the page from a rebuilt activity, so the checks below read what was
        // kept.
        activity = backdropPage()
        val kept = AppSettingsStore(app, 1).loadBackdrop()
        // With a picture picked after a solid colour, the stored source is Tile, and the solid
        // colour is still kept alongside it.
        assertEquals(BackgroundType.Tile, kept.source)
        assertEquals("#2E7D32", hex(kept.color))
        val copies = File(app.filesDir, "backdrop").listFiles()!!.map { it.path }
        // Only the newest copy is left in filesDir/backdrop; the first was removed when it was
        // replaced.
        assertEquals(listOf(kept.image), copies)
        assertTrue(Screen.texts(activity).contains("#2E7D32"))
    }

    /** The backdrop page, over a clock and a panel below it that shows the Clock app labelled. */
    /** A clock and a labelled panel of the Clock app on the home canvas. */
    private fun labelled() {
        Device.installApp("Clock", "com.example.clock")
        // The panel sits at y 380, below the clock, so its label lies over the backdrop.
        val panel = """{"id":2,"x":100,"y":380,"type":"link","shape":"panel","links":[{"kind":"app","key":"com.example.clock/com.example.clock.Main"}]}"""
        app.getSharedPreferences(CanvasNames.canvasName(1), 0).edit().putString("icons", """[{"id":1,"x":100,"y":200,"type":"clock"},$panel]""").commit()
    }

    private fun labelledBackdropPage(): MainActivity {
        labelled()
        // The solid colour source makes the backdrop colour the only thing under the label.
        return backdropPage().also { Screen.tap(it, "backdrop_solid") }
    }

    /** Sets the backdrop colour [hex], lets the ink settle and gives the colour the panel's label is drawn in. */
    private fun inkOver(activity: Activity, hex: String): Int {
        Screen.tap(activity, "backdropColor")
        Screen.type(activity, hex)
        Screen.tap(activity, "OK")
        return labelInk(activity)
    }

    private fun labelInk(activity: Activity): Int {
        Screen.waitFor { Screen.texts(activity).contains("Clock") }
        Screen.boundsOf(activity, "Clock")
        // Runs a second of scheduled main-looper work before the label's colour is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val layout = mutableListOf<TextLayoutResult>()
        // The label is found by its semantics: the node labelled Clock that offers
        // GetTextLayoutResult. That action fills the list with the laid-out text, whose style
        // colour is then read.
        val label = Screen.nodes(activity).first { Screen.label(it) == "Clock" && SemanticsActions.GetTextLayoutResult in it.config }
        label.config[SemanticsActions.GetTextLayoutResult].action!!(layout)
        return layout[0].layoutInput.style.color.toArgb()
    }

    @Test
    fun theCanvasLabelsTakeDarkInkOverALightBackdropAndLightInkOverADarkOne() {
        val activity = labelledBackdropPage()
        // A light backdrop gives the dark ink 0xFF1B1B1F; a dark one gives white.
        assertEquals(0xFF1B1B1F.toInt(), inkOver(activity, "#F5F5F5"))
        assertEquals(Color.WHITE, inkOver(activity, "#202020"))
    }

    @Test
    @Config(shadows = [TestWallpaperManager::class])
    fun overTheSystemWallpaperItsColourHintsPickTheInk() {
        labelled()
        // The wallpaper is grey in both cases, so only its hint flags decide the ink:
        // HINT_SUPPORTS_DARK_TEXT gives dark ink, and no hints give white.
        for ((hints, ink) in listOf(WallpaperColors.HINT_SUPPORTS_DARK_TEXT to 0xFF1B1B1F.toInt(), 0 to Color.WHITE)) {
            TestWallpaperManager.colors = WallpaperColors(Color.valueOf(Color.GRAY), null, null, hints)
            // Each start() rebuilds the activity, so it reads the new wallpaper colours.
            assertEquals(ink, labelInk(start()))
        }
    }

    @Test
    fun aBackdropBetweenLightAndDarkKeepsTheInkItHad() {
        // #767676 (luminance 0.18) lies between the thresholds the ink turns at.
        val activity = labelledBackdropPage()
        // The mid grey is tried after a light backdrop and after a dark one. Each time it keeps
        // the ink the one before set, so the ink only turns once a backdrop passes the far
        // threshold.
        inkOver(activity, "#F5F5F5")
        assertEquals(0xFF1B1B1F.toInt(), inkOver(activity, "#767676"))
        inkOver(activity, "#202020")
        assertEquals(Color.WHITE, inkOver(activity, "#767676"))
    }

    /** The pixels of the canvas (side panel folded) that show the backdrop as its corner does. */
    private fun bareBackdrop(activity: Activity): Int {
        // Closing the panel exposes the whole canvas. The count is how many pixels equal the last
        // one, the bottom-right corner.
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
        Screen.slide(activity, "blobVisibility", 0f)
        // Kept, and read by the canvas from the store after a restart.
        activity = openPanel()
        // With blobs hidden, over a thousand more pixels match the corner than before, so the
        // blobs had been covering at least that much backdrop.
        assertTrue(bareBackdrop(activity) > withBlobs + 1000)
    }

    /** A frame of the clock on its opaque plate with [content] the shadow's content layer: its pixels, or how many differ from [none]. */
    private fun shadowed(content: ShadowCast, none: IntArray? = null): IntArray {
        // An opaque own plate on the clock gives the shadow something solid to fall from.
        app.getSharedPreferences(CanvasNames.canvasName(1), 0).edit().putString("icons", """[{"id":1,"x":100,"y":200,"type":"clock","plateOwn":{"opacity":1.0}}]""").commit()
        val plates = AppSettingsStore(app, 1).loadPlates()
        // Copies the saved plates with only the shadow's content layer replaced, and saves them
        // before the activity starts.
        AppSettingsStore(app, 1).savePlates(plates.copy(plates.icon, plates.panel, plates.linked, plates.shadow.let { it.copy(it.angle, it.color, it.clipped, it.plate, content) }))
        val frame = Screen.frame(start())
        val pixels = IntArray(frame.width * frame.height).also { frame.getPixels(it, 0, frame.width, 0, 0, frame.width, frame.height) }
        // With no baseline the raw pixels come back. With a baseline, the result is a one-element
        // array holding how many pixels differ from it.
        return if (none == null) pixels else intArrayOf(pixels.indices.count { pixels[it] != none[it] })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theShadowsContentLayerIsDrawnAndItsSoftnessSpreadsIt() {
        // The baseline differs from the other two only in its first argument being false. The soft
        // case also changes its third argument from 0 to 20.
        val none = shadowed(ShadowCast(false, 30f, 0f, 1f))
        val sharp = shadowed(ShadowCast(true, 30f, 0f, 1f), none)[0]
        val soft = shadowed(ShadowCast(true, 30f, 20f, 1f), none)[0]
        assertTrue("$sharp", sharp > 500)
        // The soft shadow must change over half again as many pixels as the sharp one: a sharp
        // count of 600 needs a soft count above 900.
        assertTrue("$sharp $soft", soft > sharp * 3 / 2)
    }

    @Test
    fun theColourDialogRefusesABadHexRevertsOnCancelKeepsOnOkAndHoldsTenRecentColours() {
        val activity = backdropPage()
        // The value shown after the backdropColor row label is the colour in force before the
        // dialog opens.
        val start = Screen.texts(activity)[Screen.texts(activity).indexOf("backdropColor") + 1]
        Screen.tap(activity, "backdropColor")
        Screen.type(activity, "#12GG45")
        // After the bad hex the starting colour still shows twice, so the dialog took none of it.
        assertEquals(2, Screen.texts(activity).count { it == start })
        Screen.type(activity, "#FF0000")
        assertTrue(Screen.texts(activity).contains("#FF0000"))
        Screen.tap(activity, "Cancel")
        // Cancel leaves the stored colour as it was, even though a valid #FF0000 had been typed.
        assertEquals(start, hex(AppSettingsStore(app, 1).loadBackdrop().color))
        // Eleven colours kept with OK: the ten last show as swatches, most recent first.
        for (i in 0..10) {
            Screen.tap(activity, "backdropColor")
            // These are the multiples of 0x101010 from 1 to 11: #101010, #202020, ..., #B0B0B0,
            // the last of which is kept.
            Screen.type(activity, "#%06X".format(0x101010 * (i + 1)))
            Screen.tap(activity, "OK")
        }
        assertEquals("#B0B0B0", hex(AppSettingsStore(app, 1).loadBackdrop().color))
        Screen.tap(activity, "backdropColor")
        // The recent swatches are the labels after the hex field's label, less the last two labels
        // on screen.
        val recent = Screen.nodes(activity).mapNotNull { Screen.label(it) }.dropWhile { it != "Hex (#RRGGBB)" }.drop(1).dropLast(2)
        // They run most recent first and number ten: #B0B0B0 down to #202020. #101010, the oldest
        // of eleven, has dropped out.
        assertEquals((10 downTo 1).map { "#%06X".format(0x101010 * (it + 1)) }, recent)
    }

    @Test
    fun anObjectsOwnBlobColourAndMobilityAreKeptAfterARestart() {
        var activity = openPanel()
        Screen.tap(activity, "settingsBlobs")
        Screen.tap(activity, "blob_color")
        Screen.type(activity, "#FFEB3B")
        Screen.tap(activity, "OK")
        // Expands the mobility row before its slider is moved to a quarter.
        Screen.tap(activity, "mobility")
        Screen.slide(activity, "mobility", 0.25f)
        activity = openPanel()
        Screen.tap(activity, "settingsBlobs")
        assertEquals("#FFEB3B", Screen.texts(activity).let { it[it.indexOf("blob_color") + 1] })
        Screen.tap(activity, "mobility")
        // After the restart the quarter is shown as 25%.
        assertTrue(Screen.texts(activity).contains("25%"))
    }

    @Test
    fun anObjectsOwnPlateIsKeptAfterARestartAndResetToTheCanvases() {
        var activity = openPanel()
        Screen.tap(activity, "plateOwnTab")
        // This is the plate colour inherited from the canvas, remembered so the reset can be
        // checked against it.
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
        // Reset brings the colour back to the canvas's and drops the fill setting shown as off.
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
        // The label just before the pack's name shows whether the pack is on.
        assertEquals("On", texts[texts.indexOf("Red Pack") - 1])
        val style = IconThemeUtils.loadStyle(app)
        assertEquals("com.example.pack", style.pack)
        // The apps as the launcher queries them with that style: the clock's icon is the pack's.
        val clock = AppUtils.queryApps(app, style, emptyList()).first { it.label == "Clock" }
        // The clock's icon comes from the pack: a ShapeDrawable painted in the colour the pack
        // gives it.
        assertEquals(0xFFE53935.toInt(), (clock.icon as ShapeDrawable).paint.color)
    }

    @Test
    fun aPickedVideoIsCopiedIntoTheAppsFilesAndShowsAsTheBackdropAfterARestart() {
        var activity = backdropPage()
        // A video picked twice: the second copy replaces the first.
        val clip = File(javaClass.getResource("/clip.avi")!!.toURI())
        pick(activity, clip, "backdropPickVideo") { it.ownVideo }
        pick(activity, clip, "backdropPickVideo") { it.ownVideo }
        activity = start()
        val kept = AppSettingsStore(app, 1).loadBackdrop()
        // The picked video is stored with source Video and its path in ownVideo.
        assertEquals(BackgroundType.Video, kept.source)
        // Two picks leave one file in filesDir/backdrop, the one the store points to.
        assertEquals(listOf(kept.ownVideo), File(app.filesDir, "backdrop").listFiles()!!.map { it.path })
        // The video's surface is laid out under the canvas.
        fun surfaces(view: View): List<View> = listOf(view).filterIsInstance<SurfaceView>() + ((view as? ViewGroup)?.children?.flatMap { surfaces(it) }?.toList() ?: emptyList())
        // Exactly one surface exists after the restart.
        assertEquals(1, surfaces(activity.window.decorView).size)
    }

    @Test
    fun aPlatePictureIsImportedUnderItsSha1NameListedAndKeptAfterARestart() {
        var activity = plateFrame()
        Screen.tap(activity, "+")
        // The + in the library asks for a document, and the picture is handed back as the one
        // picked.
        answer(activity, picture)
        // The imported picture comes back into the frame, the library closed.
        Screen.waitFor { !Screen.texts(activity).contains("plateButtonBLabel") }
        Screen.tap(activity, "done")
        val name = AppSettingsStore(app, 1).loadPlates().icon.picture!!
        // The name is checked against the bytes of the stored file, so it is the hash of what was
        // kept, not of the picked file.
        val bytes = File(PlatePictures.plateFile(app, 1), name).readBytes()
        val sha1 = MessageDigest.getInstance("SHA-1").digest(bytes).joinToString("") { "%02x".format(it) }
        // The file name is the first 16 hex digits of the SHA-1 followed by .webp.
        assertEquals(sha1.take(16) + ".webp", name)
        activity = plateFrame()
        Screen.tap(activity, "picture_frame_library")
        // The library lists the imported picture, and opening the library leaves the icon plate's
        // choice unchanged.
        assertTrue(Screen.texts(activity).contains(name))
        assertEquals(name, AppSettingsStore(app, 1).loadPlates().icon.picture)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun howAPlatePictureSitsInItsFrameIsKeptAfterARestart() {
        val name = "0123456789abcdef.webp"
        // The picture is placed in the plate folder under a 16-hex-digit name, as an import would
        // leave it.
        picture.copyTo(File(PlatePictures.plateFile(app, 1), name))
        // Native graphics find their classes from the test thread first (as Device.picked does).
        ImageDecoder.decodeBitmap(ImageDecoder.createSource(picture))
        val plates = AppSettingsStore(app, 1).loadPlates()
        // A positional copy of the icon plate sets the picture name and a zoom of 2; the focus
        // keeps its saved value for now.
        val icon = plates.icon.let { it.copy(it.isOn, it.color, it.opacity, it.corner, it.border, it.borderColor, name, it.pictureFocus, 2f, true) }
        AppSettingsStore(app, 1).savePlates(plates.copy(icon, plates.panel, plates.linked, plates.shadow))
        var activity = plateFrame()
        // Waits until the settings state can hand out the picture, so the frame draws it before it
        // is dragged.
        Screen.waitFor { SettingsStore.instance.state?.getPicture(name) != null }
        // The picture dragged left in the frame (between the title and the hint): its right part shows.
        val top = Screen.boundsOf(activity, "picture_frame_title")
        // The drag runs midway between the title's bottom and the hint's top, inside the picture.
        val middle = (top.bottom + Screen.boundsOf(activity, "picture_frame_hint").top) / 2
        // The picture is dragged 100 pixels left on the last root view, the newest window.
        Screen.drag(activity, top.center.x, middle, top.center.x - 100, middle, 0, view = Screen.roots(activity).last() as View)
        Screen.tap(activity, "done")
        activity = openPanel()
        val kept = AppSettingsStore(app, 1).loadPlates().icon
        assertEquals(2f, kept.pictureZoom)
        // The focus's x sits as float bits in the upper 32 bits. A value above 0.5 means the focus
        // moved right, toward the part the drag brought into view.
        assertTrue(Float.fromBits((kept.pictureFocus shr 32).toInt()) > 0.5f)
    }

    @Test
    fun pruningRemovesAPlatePictureNothingUsesAndKeepsAUsedOne() {
        val dir = PlatePictures.plateFile(app, 1).apply { mkdirs() }
        val (used, unused, fresh) = listOf("00000000000000aa", "00000000000000bb", "00000000000000cc").map { File(dir, "$it.webp") }
        listOf(used, unused, fresh).forEach { picture.copyTo(it) }
        // Used and unused are dated an hour back, while fresh keeps the current time.
        used.setLastModified(System.currentTimeMillis() - 3_600_000)
        unused.setLastModified(System.currentTimeMillis() - 3_600_000)
        app.getSharedPreferences(CanvasNames.canvasName(1), 0).edit()
            .putString("icons", """[{"id":1,"x":100,"y":200,"type":"clock","plateOwn":{"picture":"${used.name}"}}]""").commit()
        // Starting the launcher runs the pruning.
        openPanel()
        assertTrue(used.exists())
        assertFalse(unused.exists())
        // One imported a moment ago that nothing uses yet stays.
        assertTrue(fresh.exists())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theOwnPictureTiledOrCoveringAndItsZoomAreDrawnAndKept() {
        var activity = backdropPage()
        pick(activity, File(javaClass.getResource("/backdrop.png")!!.toURI()))
        // Waits until the edge shows more than ten different colours, so the picture is drawn
        // there.
        Screen.waitFor { leftEdge(activity).toSet().size > 10 }
        val covering = leftEdge(activity)
        Screen.tap(activity, "backdropTiled")
        val tiled = leftEdge(activity)
        Screen.slide(activity, "backdropImageScale", 0.25f)
        val zoomed = leftEdge(activity)
        // Tiles repeat: at a tile's edge the colour jumps back to the picture's other end.
        fun jumps(edge: List<Int>) = edge.zipWithNext().count { (a, b) -> Math.abs(Color.green(a) - Color.green(b)) + Math.abs(Color.blue(a) - Color.blue(b)) > 60 }
        // In the covering mode the edge has no jump.
        assertEquals(0, jumps(covering))
        assertNotEquals(covering, tiled)
        // At a quarter scale the edge crosses at least one tile border.
        assertTrue(jumps(zoomed) > 0)
        activity = start()
        val kept = AppSettingsStore(app, 1).loadBackdrop()
        // Tiling and the scale are both read back after a restart.
        assertTrue(kept.tiled)
        assertEquals(0.25f, kept.imageScale)
    }

    @Test
    @Config(shadows = [TestWallpaperManager::class])
    fun theWallpapersOffsetsFollowThePan() {
        // The offsets are shared through the companion object, so they are cleared here and only
        // this test's values count.
        TestWallpaperManager.offsets.clear()
        val activity = start()
        Screen.waitFor { TestWallpaperManager.offsets.isNotEmpty() }
        val before = TestWallpaperManager.offsets.last()
        // The finger moves 100 pixels left and 100 up, and both wallpaper offsets must grow.
        Screen.drag(activity, 200f, 400f, 100f, 300f, 0)
        val after = TestWallpaperManager.offsets.last()
        assertTrue(after.x > before.x && after.y > before.y)
    }
}

/** Robolectric's WallpaperManager, keeping the offsets the launcher sets and giving the wallpaper [colors]. */
@Implements(WallpaperManager::class)
class TestWallpaperManager : ShadowWallpaperManager() {
    @Implementation
    protected fun setWallpaperOffsets(windowToken: IBinder, x: Float, y: Float) {
        // Each call is recorded, so a test can compare the latest offsets with earlier ones.
        offsets += PointF(x, y)
    }

    @Implementation
    protected fun getWallpaperColors(which: Int): WallpaperColors? = colors

    companion object {
        /**
         * These values are static for the whole test class, so tests clear or set them before
         * relying on them.
         */
        val offsets = mutableListOf<PointF>()
        var colors: WallpaperColors? = null
    }
}
