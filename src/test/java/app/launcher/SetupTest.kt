/*
 * Two Robolectric tests of MainActivity's first-run setup. Each builds the activity through
 * start(), which mounts storage, marks the invite activated, frees the UI dispatcher and then
 * builds the activity on a HOME intent. Each then drives the screen with Screen's taps and reads
 * its labels. One walks the pages to Done and checks the saved canvas; the other answers the
 * home-role request.
 */
package app.launcher

import android.app.role.RoleManager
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
import org.robolectric.Shadows.shadowOf

/** MainActivity's first-run setup, started behind the activation gate with setup still to run. */
@RunWith(RobolectricTestRunner::class)
class SetupTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun start(): MainActivity {
        Device.mountStorage()
        // commit() writes synchronously, so the preference is in place before the activity is
        // created.
        app.getSharedPreferences("invite", 0).edit().putBoolean("activated", true).commit()
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        // A dispatch an earlier test left queued would hold back every frame of this one.
        Screen.freshUiDispatcher()
        return Robolectric.buildActivity(MainActivity::class.java, home).setup().get().also { Screen.idle() }
    }

    @Test
    fun walkingToDoneAppliesTheChosenTemplateToTheCanvas() {
        Device.installApp("Clock", "com.example.clock", "android.intent.action.SHOW_ALARMS")
        val activity = start()
        // Screen.tap matches a label exactly first, else by containment: two pages forward, the
        // media template picked, two more, ending on the tips page.
        for (step in listOf("nextLabel", "nextLabel", "templateMedia", "nextLabel", "nextLabel")) Screen.tap(activity, step)
        assertTrue(Screen.texts(activity).contains("tipsTitle"))
        Screen.tap(activity, "doneLabel")
        // Done's work finishes off the main thread, so waitFor polls up to 100 times, 50 ms apart.
        Screen.waitFor { Screen.texts(activity).contains("Clock") }
        assertFalse(SetupPrefs.INSTANCE.isSetupPending(app))
        // The template's look (two layers) and background are the canvas's blobs, saved with it.
        Screen.waitFor { AppSettingsStore(app, 1).loadMetaballs().layers == 2 }
        // Shifting the stored value right by 32 bits leaves its upper half, which must equal
        // 0xFFFFAB91.
        assertEquals(0xFFFFAB91L, AppSettingsStore(app, 1).loadMetaballs().color.color ushr 32)
    }

    @Test
    fun theHomePageShowsTheRoleGrantedAfterItsRequest() {
        val activity = start()
        Screen.tap(activity, "nextLabel")
        Screen.tap(activity, "setupFilledButtonLabel")
        // This takes the request the activity sent; its extra must name the home role.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.app.role.HOME", request.intent.getStringExtra("android.intent.extra.ROLE_NAME"))
        // The role is held before the result arrives, so the page finds it granted when it
        // re-checks.
        shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_HOME)
        shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK, null)
        Screen.idle()
        assertTrue(Screen.texts(activity).any { "homeGranted" in it })
    }
}
