package app.launcher

import hu.belrevo.lucy.launcher.LauncherApp
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The jobs LauncherApp runs as Android creates the process. */
@RunWith(RobolectricTestRunner::class)
class LauncherAppTest {
    private val app = RuntimeEnvironment.getApplication() as LauncherApp

    private fun prefs(name: String) = app.getSharedPreferences(name, 0)

    @Test
    fun aCrashIsWrittenToTheCrashFileThenHandedOn() {
        val handed = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> handed.add(e) }
        app.onCreate()
        val crash = IllegalStateException("boom")
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread("worker"), crash)
        val text = File(app.filesDir, "last-crash.txt").readText()
        assertTrue(text.startsWith("java.lang.IllegalStateException: boom"))
        assertEquals(listOf<Throwable>(crash), handed)
    }

    @Test
    fun aPendingWipeKeepsOnlyEntitlementsAndInvite() {
        for (name in listOf("settings", "entitlements", "invite")) prefs(name).edit().putBoolean("x", true).commit()
        File(app.filesDir, "picture.png").writeText("p")
        File(app.cacheDir, "cached").writeText("c")
        val marker = File(app.noBackupFilesDir, "reset").apply { createNewFile() }
        app.onCreate()
        assertFalse(prefs("settings").contains("x"))
        assertTrue(prefs("entitlements").contains("x") && prefs("invite").contains("x"))
        assertFalse(File(app.filesDir, "picture.png").exists() || File(app.cacheDir, "cached").exists())
        assertFalse(marker.exists())
    }

    @Test
    fun withoutTheMarkerNothingIsWiped() {
        prefs("settings").edit().putBoolean("x", true).commit()
        File(app.filesDir, "picture.png").writeText("p")
        app.onCreate()
        assertTrue(prefs("settings").contains("x") && File(app.filesDir, "picture.png").exists())
    }

    @Test
    fun olderSavedDataIsMigratedStepByStepAndCurrentDataLeftAlone() {
        prefs("schema").edit().clear().commit()
        prefs("canvas").edit().putString("icons", """[{"plateOwn":{"on":false,"color":2164195328},"mobility":1.0}]""").commit()
        app.onCreate()
        val icon = JSONArray(prefs("canvas").getString("icons", null)).getJSONObject(0)
        val own = icon.getJSONObject("plateOwn")
        assertFalse(own.has("on") || icon.has("mobility"))
        assertEquals(0.5, own.getDouble("opacity"), 0.01)
        assertEquals(0xFFFF0000.toInt(), own.getInt("color"))
        assertEquals(StoreSchema.INSTANCE.latestVersion, prefs("schema").getInt("version", 0))
        prefs("canvas").edit().putString("icons", """[{"mobility":1.0}]""").commit()
        app.onCreate()
        assertEquals("""[{"mobility":1.0}]""", prefs("canvas").getString("icons", null))
    }

    @Test
    fun theAppContextServesCodeWithoutAContext() {
        assertSame(app, AppContext.instance.context)
        assertEquals("canvas_name 3", Strings.formatString(R.string.canvas_name, 3))
    }
}
