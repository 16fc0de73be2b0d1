/*
 * Runs MainActivity under Robolectric as the home activity and checks what it does as it resumes,
 * stops and receives package broadcasts. Each start first writes the preference flags that let the
 * launcher past its activation and setup checks. The tests then read the activity's private fields
 * by reflection, such as the installed-app State and the widget manager. Because app queries,
 * entitlement sync and requeries land asynchronously, assertions poll with Screen.waitFor instead
 * of checking once.
 */
package app.launcher

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.State
import hu.belrevo.lucy.launcher.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** What MainActivity does around the launcher as the activity lives, started behind the activation gate. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * The Robolectric application, whose shared preferences the activity reads once it is built.
     */
    private val app = RuntimeEnvironment.getApplication()

    private fun start(): ActivityController<MainActivity> {
        // commit writes synchronously, so both flags are stored before the activity is created and
        // reads them.
        app.getSharedPreferences("invite", 0).edit().putBoolean("activated", true).commit()
        app.getSharedPreferences("setup", 0).edit().putBoolean("done", true).commit()
        // The HOME action and category are how the system starts a launcher.
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        // A fresh UI dispatcher per start keeps work queued by an earlier activity from running
        // into this one.
        Screen.freshUiDispatcher()
        // setup() takes the activity through create, start and resume; idle then runs the UI work
        // those steps queued.
        return Robolectric.buildActivity(MainActivity::class.java, home).setup().also { Screen.idle() }
    }

    private fun waitFor(what: () -> Boolean) = Screen.waitFor(what)

    @Test
    fun appsAreQueriedOnResumeAndAgainWhenAPackageIsAdded() {
        Device.installApp("Clock", "com.example.clock")
        val activity = start().get()
        // The field is a Compose State, so reading value later sees each list the activity
        // publishes.
        val apps = MainActivity::class.java.getDeclaredField("installedApps").apply { isAccessible = true }.get(activity) as State<List<LaunchableApp>>
        // Only Clock is installed, so the first query, made on resume, must list exactly that one
        // label.
        waitFor { apps.value.map { it.label } == listOf("Clock") }
        Device.installApp("Mail", "com.example.mail")
        // The system's package broadcast, delivered as Android would to the receivers that match it.
        val added = Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.mail"))
        // IntentFilter.match returns a negative code on a mismatch, so only receivers registered
        // for package-added data with this scheme get the call.
        shadowOf(app).registeredReceivers.filter { it.intentFilter.match(app.contentResolver, added, false, "") >= 0 }
            .forEach { it.broadcastReceiver.onReceive(app, added) }
        // The requeried list shows both apps in label order, with Mail after Clock.
        waitFor { apps.value.map { it.label } == listOf("Clock", "Mail") }
    }

    @Test
    fun theAppListIsSortedByLabelWithoutTheLauncherItself() {
        Device.installApp("beta", "com.example.beta")
        Device.installApp("Alpha", "com.example.alpha")
        val style = IconStyle(null, false, false, false, 0f, null, null, null, null, 511, null)
        // The launcher's own package is also installed, so getting just these two labels shows it
        // is dropped; "Alpha" precedes "beta" after sorting.
        assertEquals(listOf("Alpha", "beta"), AppUtils.queryApps(app, style, emptyList()).map { it.label })
    }

    @Test
    fun widgetsAreHostedWhileTheActivityIsStarted() {
        val controller = start()
        val manager = MainActivity::class.java.getDeclaredField("widgets").apply { isAccessible = true }.get(controller.get())
        val host = WidgetHostManager::class.java.getDeclaredField("widgetHost").apply { isAccessible = true }.get(manager)
        // setup() has started the activity, so its widget host is listening.
        assertTrue(shadowOf(host as android.appwidget.AppWidgetHost).isListening)
        // Stopping the activity must stop the host listening.
        controller.pause().stop()
        assertFalse(shadowOf(host).isListening)
    }

    @Test
    fun entitlementsSyncOnResume() {
        start()
        waitFor { app.getSharedPreferences("entitlements", 0).getString("held", null) != null }
        // The stored grant string begins with the tier name and a bar separator.
        assertTrue(app.getSharedPreferences("entitlements", 0).getString("held", null)!!.startsWith("Pro|"))
    }

    @Test
    fun aNewIconPackThemingOrDerivingRequeriesTheAppsWhileOtherFieldsOnlyRestyle() {
        Device.installApp("Clock", "com.example.clock")
        val activity = start().get()
        val apps = MainActivity::class.java.getDeclaredField("installedApps").apply { isAccessible = true }.get(activity) as State<List<LaunchableApp>>
        waitFor { apps.value.isNotEmpty() }
        val before = apps.value
        // The launcher's IconStyleBinding hands a changed style to this, as a skin import that brings settings does.
        val change = MainActivity::class.java.getDeclaredMethod("handleIconStyleChange", MainActivity::class.java, IconStyle::class.java)
            .apply { isAccessible = true }
        // This change differs from the stored style only in mark size.
        change.invoke(activity, activity, IconStyle(null, false, false, false, 0.5f, null, null, null, null, 495, null))
        // The pause gives any background requery time to publish, so the assertSame below shows
        // none was started.
        Thread.sleep(200); Screen.idle()
        assertSame(before, apps.value)
        // The restyle is persisted even though the apps are not requeried.
        assertEquals(0.5f, IconThemeUtils.loadStyle(app).markSize)
        change.invoke(activity, activity, IconStyle(null, true, false, false, 0f, null, null, null, null, 509, null))
        // The second style turns on a theming flag, so a new list arrives whose single app carries
        // a different icon key.
        waitFor { apps.value !== before && apps.value.single().iconKey != before.single().iconKey }
    }
}
