/*
 * Tests what MainActivity shows before the launcher: the saved theme's colours, a recorded crash
 * report and the invite gate's answers, all drawn with native graphics. Each test instance starts
 * its own ActivationServer and puts its url into the "launcher.url" system property; stopServer
 * clears the property, closes the server and sets the theme back to light after every test. Every
 * screen is opened through start(), which resets the UI dispatcher and lets the main looper settle
 * before the test reads it. The gate tests type a code, tap activate, then poll the screen's texts
 * with waitFor until the expected message key shows.
 */
package app.launcher

import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsActions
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
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The screens MainActivity shows before the launcher: crash log, invite (the gate itself), all inside the app theme. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EntryScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The property is set when the test instance is built, before any start(), so every activity a
     * test starts sees this server's url.
     */
    private val server = ActivationServer.start().also { System.setProperty("launcher.url", it.url) }

    @After
    fun stopServer() {
        System.clearProperty("launcher.url")
        server.close()
        // Theme.INSTANCE is one shared object, so a dark flag left by the theme test would carry
        // into the next test without this reset.
        Theme.INSTANCE.setDark(false)
    }

    private fun start(): MainActivity {
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        // Frames queued by an earlier test would otherwise hold back this one; Screen.idle then
        // lets the first frames run before the caller reads the screen.
        Screen.freshUiDispatcher()
        return Robolectric.buildActivity(MainActivity::class.java, home).setup().get().also { Screen.idle() }
    }

    private fun waitFor(text: String, activity: MainActivity) {
        // Polls up to 150 times, 20 ms apart (about 3 s), then fails with a dump of what the
        // screen did show.
        repeat(150) { if (text in Screen.texts(activity)) return; Thread.sleep(20) }
        throw AssertionError("\"$text\" never came:\n${Screen.dump(activity)}")
    }

    private fun background(activity: MainActivity): Int {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // One pixel near the bottom left corner is taken as the screen's background colour.
        return bitmap.getPixel(1, view.height - 2)
    }

    @Test
    fun theSavedThemeComesBackAfterARestartAndSetsDark() {
        // Each style is saved before a new start(), and each colour check reads the activity
        // started after that save.
        AppThemeKt.saveStyle(app, ThemeStyle(ThemeMode.Dark, PaletteSource.Brand))
        val dark = start()
        assertTrue(Theme.INSTANCE.isDark)
        assertEquals(Color(BrandPalette.getDarkColors().surface.toULong()).toArgb(), background(dark))
        AppThemeKt.saveStyle(app, ThemeStyle(ThemeMode.Light, PaletteSource.Brand))
        assertEquals(Color(BrandPalette.getLightColors().surface.toULong()).toArgb(), background(start()))
        assertFalse(Theme.INSTANCE.isDark)
        AppThemeKt.saveStyle(app, ThemeStyle(ThemeMode.System, PaletteSource.Wallpaper))
        val system = start()
        // System mode with the wallpaper palette is expected to draw the background of the dynamic
        // light scheme.
        assertEquals(dynamicLightColorScheme(system).background.toArgb(), background(system))
    }

    @Test
    fun aRecordedCrashIsShownCopiedAndGoneOnceContinued() {
        // An uncaught exception on its own thread reaches the default handler, which must have
        // written last-crash.txt by the time join returns.
        Thread { throw IllegalStateException("boom") }.apply { start(); join() }
        val crashFile = File(app.filesDir, "last-crash.txt")
        val trace = crashFile.readText()
        val activity = start()
        assertTrue(trace.startsWith("java.lang.IllegalStateException: boom") && trace in Screen.texts(activity))
        Screen.tap(activity, "copyLabel")
        assertEquals(trace, app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        Screen.tap(activity, "continueLabel")
        assertFalse(crashFile.exists())
        assertTrue("invite_title" in Screen.texts(activity))
        assertFalse("crashTitle" in Screen.texts(start()))
    }

    @Test
    fun theStandInRefusesEveryCodeWithItsMessageAndNothingActivates() {
        val activity = start()
        // Each code is paired with the message key the screen must show for it, and all four are
        // refusals.
        val outcomes = listOf("ABCD" to "invite_failed", "revoked" to "invite_revoked", "EXPIRED" to "invite_expired", "used-up" to "invite_used_up")
        for ((code, message) in outcomes) {
            Screen.type(activity, code, "invite_code_label")
            Screen.tap(activity, "invite_activate")
            waitFor(message, activity)
        }
        // With the server closed the request cannot connect, which must show invite_offline, and
        // no attempt may store the activated flag.
        server.close()
        Screen.type(activity, "ABCD", "invite_code_label")
        Screen.tap(activity, "invite_activate")
        waitFor("invite_offline", activity)
        assertFalse(app.getSharedPreferences("invite", 0).contains("activated"))
    }

    @Test
    fun aBlankCodeIsRefusedByTheScreenAndTheGivenUrlStaysTheDefault() {
        val activity = start()
        Screen.tap(activity, "invite_activate")
        // The keyboard's Done is not held back by the button's state.
        Screen.type(activity, "   ", "invite_code_label")
        // Invokes the IME action of the first node that has one, the code field, without going
        // through the activate button.
        Screen.nodes(activity).first { SemanticsActions.OnImeAction in it.config }.config[SemanticsActions.OnImeAction].action?.invoke()
        // A fixed wait, since nothing is expected to appear: a blank code must be refused before
        // any request is sent.
        Thread.sleep(300)
        assertTrue(Screen.texts(activity).none { it == "invite_failed" || it == "invite_offline" })
        // With the property cleared, LauncherConfig must fall back to its default url.
        System.clearProperty("launcher.url")
        assertEquals("https://provider.example", LauncherConfig.INSTANCE.url)
    }
}
