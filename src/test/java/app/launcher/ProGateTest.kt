/*
 * Checks the Pro gate: whether a Pro feature runs or shows the locked dialog, depending on free
 * mode and on the trial counted from the first install. installed rewrites the package's
 * first-install time in Robolectric's package manager, so the trial is measured from a chosen day.
 * One test starts the activity in free mode and tries a Pro action from the drawer. The other
 * drives GrantStore and ProGate directly, passing explicit timestamps so each boundary day can be
 * checked.
 */
package app.launcher

import android.content.Intent
import hu.belrevo.lucy.launcher.MainActivity
import kotlinx.coroutines.runBlocking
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

/** The Pro gate: the entitlement sources LauncherConfig lists, free mode, and the locked-feature dialog. */
@RunWith(RobolectricTestRunner::class)
class ProGateTest {
    private val app = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<MainActivity>? = null
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000.
     */
    private val day = 86_400_000L

    /** The launcher first installed [daysAgo] days ago. */
    private fun installed(daysAgo: Long): Long = (System.currentTimeMillis() - daysAgo * day).also {
        // The changed time is also returned as the trial's starting point.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).firstInstallTime = it
    }

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        Screen.idle()
    }

    @Test
    fun withFreeModeOnAProActionShowsTheLockedDialogInsteadOfRunning() {
        installed(0)
        // Free mode is set before the activity starts, so the gate reads it from the start.
        app.getSharedPreferences("entitlements", 0).edit().putBoolean("asFree", true).commit()
        app.getSharedPreferences("invite", 0).edit().putBoolean("activated", true).commit()
        app.getSharedPreferences("setup", 0).edit().putBoolean("done", true).commit()
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        Screen.freshUiDispatcher()
        val activity = Robolectric.buildActivity(MainActivity::class.java, home).setup().also { controller = it }.get()
        Screen.idle()
        // The canvas count before the attempt, used to show the locked action created nothing.
        val canvases = CanvasStore(app).canvases.size
        Screen.touchAt(activity, 160f, 100f)
        Screen.tap(activity, "drawerBench")
        Screen.tap(activity, "new_canvas")
        val texts = Screen.texts(activity)
        assertTrue(texts.containsAll(listOf("PRO", "proFeatureTitle proFeaturePinnedCanvases", "proPurchaseUnavailable")))
        // The trial still runs: free mode alone locks it.
        assertFalse(texts.contains("proTrialUsed"))
        // The same count shows the new canvas was not made.
        assertEquals(canvases, CanvasStore(app).canvases.size)
        Screen.tap(activity, "proGateSecondLabel")
        // The second button closes the dialog, so its message is gone.
        assertFalse(Screen.texts(activity).contains("proPurchaseUnavailable"))
    }

    @Test
    fun theTrialGrantsProForFourteenDaysFromTheFirstInstallUnlessFreeModeIsOn() {
        val since = installed(1)
        // Built over the entitlement sources the config lists.
        val store = GrantStore(app, LauncherConfig.INSTANCE.getModelsList(app) as List<AppInfoSource>)
        // syncGrants suspends, so it runs to the end here before the grants are read.
        runBlocking { store.syncGrants() }
        // Installed a day ago, the trial grant ends 14 days after `since`.
        assertEquals(listOf(Entitlement(ProductTier.Pro, "trial", since + 14 * day)), store.grants)
        assertTrue(ProGate.isFeatureUnlocked(store, ProFeature.Canvases, since + 13 * day))
        // The end is exclusive: day 13 is unlocked, day 14 is not.
        assertFalse(ProGate.isFeatureUnlocked(store, ProFeature.Canvases, since + 14 * day))
        // The end is told only in the last two days.
        assertEquals(null, ProGate.findTrialEnd(store, since + 11 * day))
        assertEquals(since + 14 * day, ProGate.findTrialEnd(store, since + 13 * day))
        store.setAsFree(true)
        // Free mode locks the feature even at the trial's first moment.
        assertFalse(ProGate.isFeatureUnlocked(store, ProFeature.Canvases, since))
        // The grants are kept for the next start.
        assertEquals(store.grants, GrantStore(app, emptyList()).grants)
    }
}
