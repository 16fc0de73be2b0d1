package app.launcher

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import androidx.compose.runtime.State
import hu.belrevo.lucy.launcher.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The icon style of the phone side's icon page: themed, derived and pack icons, the mark's size. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IconsTest {
    private val app = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        Screen.idle()
    }

    /** App [label] ([pkg]) whose launcher icon is [icon]. */
    private fun install(label: String, pkg: String, icon: Drawable) {
        Device.installApp(label, pkg)
        shadowOf(app.packageManager).setUnbadgedApplicationIcon(pkg, icon)
    }

    /** The launcher behind the gate, its side panel opened on a clock and turned to the icon page. */
    private fun iconPage(): MainActivity {
        app.getSharedPreferences("invite", 0).edit().putBoolean("activated", true).commit()
        app.getSharedPreferences("setup", 0).edit().putBoolean("done", true).commit()
        app.getSharedPreferences(CanvasNames.canvasName(1), 0).edit().putString("icons", """[{"id":1,"x":100,"y":200,"type":"clock"}]""").commit()
        // Native graphics find their classes from a test thread only: a bitmap is drawn here before the apps are queried off it.
        Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)).drawColor(Color.RED)
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        Screen.freshUiDispatcher()
        val activity = Robolectric.buildActivity(MainActivity::class.java, home).setup().windowFocusChanged(true).also { controller = it }.get()
        Screen.waitFor { Screen.texts(activity).isNotEmpty() && apps(activity).value.isNotEmpty() }
        Screen.touchAt(activity, 100f, 200f, 1000)
        Screen.tap(activity, "phoneLabel")
        Screen.tap(activity, "iconPacks")
        return activity
    }

    @Suppress("UNCHECKED_CAST")
    private fun apps(activity: MainActivity) =
        MainActivity::class.java.getDeclaredField("installedApps").apply { isAccessible = true }.get(activity) as State<List<LaunchableApp>>

    /** Taps [setting] and waits for the apps the launcher queries again. */
    private fun change(activity: MainActivity, setting: String) {
        val before = apps(activity).value
        Screen.tap(activity, setting)
        Screen.waitFor { apps(activity).value !== before }
    }

    /** App [label]'s icon as the launcher draws it, at 192 px. */
    private fun drawn(activity: MainActivity, label: String): Bitmap {
        val icon = apps(activity).value.first { it.label == label }.icon
        return Bitmap.createBitmap(192, 192, Bitmap.Config.ARGB_8888).also { icon.setBounds(0, 0, 192, 192); icon.draw(Canvas(it)) }
    }

    private fun argb(color: Long) = (color ushr 32).toInt()

    /** An adaptive icon whose monochrome layer is a square in the middle. */
    private fun adaptive() = AdaptiveIconDrawable(ColorDrawable(Color.RED), ColorDrawable(Color.YELLOW), InsetDrawable(ColorDrawable(Color.BLACK), 0.4f))

    @Test
    fun themedIconsAreTheMonochromeLayerInTheForeColourOnTheBackColour() {
        install("Clock", "com.example.clock", adaptive())
        val activity = iconPage()
        assertEquals(Color.YELLOW, drawn(activity, "Clock").getPixel(96, 24))
        change(activity, "iconThemed")
        val icon = drawn(activity, "Clock")
        assertEquals(argb(Theme.INSTANCE.surfaceColor), icon.getPixel(96, 96))
        assertEquals(argb(Theme.INSTANCE.accentColor), icon.getPixel(96, 24))
    }

    @Test
    fun aThemedAppWithoutAMonochromeLayerGetsOneDerivedFromItsIconUnlessDeriveIsOff() {
        install("Mail", "com.example.mail", LayerDrawable(arrayOf(ColorDrawable(Color.WHITE), InsetDrawable(ColorDrawable(Color.BLACK), 0.3f))))
        val activity = iconPage()
        change(activity, "iconThemed")
        assertEquals(argb(Theme.INSTANCE.surfaceColor), drawn(activity, "Mail").getPixel(96, 96))
        change(activity, "iconDerive")
        assertEquals(Color.BLACK, drawn(activity, "Mail").getPixel(96, 96))
    }

    @Test
    fun theMarkSizeSettingSizesTheDrawnMark() {
        install("Clock", "com.example.clock", adaptive())
        val activity = iconPage()
        change(activity, "iconThemed")
        assertEquals(argb(Theme.INSTANCE.accentColor), drawn(activity, "Clock").getPixel(96, 24))
        Screen.slide(activity, "iconMarkSize", 1f)
        assertEquals(1f, IconThemeUtils.loadStyle(app).markSize)
        assertEquals(argb(Theme.INSTANCE.surfaceColor), drawn(activity, "Clock").getPixel(96, 24))
    }

    @Test
    fun anAppThePackLacksGetsThePacksBackMaskAndUpon() {
        install("Notes", "com.example.notes", ColorDrawable(Color.GREEN))
        Device.installIconPack("Red Pack", "com.example.pack", File(javaClass.getResource("/appfilter.xml")!!.toURI()))
        val activity = iconPage()
        change(activity, "Red Pack")
        // The back (#303030) under the upon (#40000000); the mask (opaque) cut the whole icon away.
        val icon = drawn(activity, "Notes")
        assertEquals(0xFF242424.toInt(), icon.getPixel(96, 96))
        assertEquals(0xFF242424.toInt(), icon.getPixel(2, 2))
    }
}
