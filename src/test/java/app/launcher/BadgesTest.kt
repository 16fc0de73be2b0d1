/*
 * Drives MainActivity under Robolectric, with DeviceListener among the shadows. start() commits
 * the invite, setup and canvas-1 preferences, builds the activity through a controller and returns
 * once the link's label shows. The tests then post notifications through Device and read the
 * screen as the ordered list that Screen.texts gives. A setting is shown to persist by calling
 * start() a second time, which destroys the running activity first, and by reading
 * AppSettingsStore. close() runs after each test, so neither the activity nor a connected listener
 * carries into the next one.
 */
package app.launcher

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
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
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNotificationListenerService
import java.time.Duration

/**
 * Notification badges: NotificationWatch's counts on a link icon, their look and its settings page;
 * an app's card lists its notifications.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceListener::class])
class BadgesTest {
    private val app = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<MainActivity>? = null

    /** The launcher behind the gate with a link to Mail at (100, 200). */
    private fun start(): MainActivity {
        Device.installApp("Mail", "com.example.mail")
        app.getSharedPreferences("invite", 0).edit().putBoolean("activated", true).commit()
        app.getSharedPreferences("setup", 0).edit().putBoolean("done", true).commit()
        // The link's key is the installed app's package and activity joined by a slash, so it
        // resolves to the Mail app installed above; x and y give the point the tests press.
        app.getSharedPreferences(CanvasNames.canvasName(1), 0).edit()
            .putString("icons", """[{"id":1,"x":100,"y":200,"type":"link","links":[{"kind":"app","key":"com.example.mail/com.example.mail.Main"}]}]""").commit()
        // Null on the first call; on a second call the running activity is destroyed before the
        // new one reads the committed preferences.
        controller?.pause()?.stop()?.destroy()
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        Screen.freshUiDispatcher()
        val activity = Robolectric.buildActivity(MainActivity::class.java, home).setup().windowFocusChanged(true).also { controller = it }.get()
        // Returns only after the link's label is on screen.
        Screen.waitFor { Screen.texts(activity).contains("Mail") }
        return activity
    }

    @After
    fun close() {
        // The badge holder is process-wide: the next test starts with no listener connected.
        NotificationBadges.INSTANCE.notificationWatch?.onListenerDisconnected()
        controller?.pause()?.stop()?.destroy()
        Screen.idle()
    }

    @Test
    fun theListenerIsReboundAndCountsEachPackagesNotificationsLeavingOutGroupSummaries() {
        Device.grantListenerAccess()
        // Read before start, so the assertion counts exactly one rebind request made while the
        // launcher starts.
        val rebinds = ShadowNotificationListenerService.getRebindRequestCount()
        val activity = start()
        assertEquals(rebinds + 1, ShadowNotificationListenerService.getRebindRequestCount())
        Device.postNotification("com.example.mail")
        Device.postNotification("com.example.mail")
        // The two plain notifications give the badge 2; the group summary adds nothing.
        Device.postNotification("com.example.mail", summary = true)
        Screen.idle()
        // Texts come in screen order: the link's label, then its badge.
        assertEquals(listOf("Mail", "2"), Screen.texts(activity))
    }

    @Test
    fun aBadgeShowsNothingAtZeroAndAtMost99Plus() {
        val activity = start()
        // With no notifications there is no badge text at all, not even a 0.
        assertEquals(listOf("Mail"), Screen.texts(activity))
        // A notification number of 150 is shown capped as 99+.
        Device.postNotification("com.example.mail", number = 150)
        Screen.idle()
        assertEquals(listOf("Mail", "99+"), Screen.texts(activity))
    }

    @Test
    fun theBadgeSettingsFromThePhoneSideChangeTheLookAndAreKept() {
        var activity = start()
        Device.postNotification("com.example.mail")
        // The press at the link's position is held for 1000; the taps that follow go through
        // phoneLabel and badgesTitle to the badge settings.
        Screen.touchAt(activity, 100f, 200f, 1000)
        Screen.tap(activity, "phoneLabel")
        Screen.tap(activity, "badgesTitle")
        assertTrue(Screen.texts(activity).contains("1"))
        // Without numbers the badge is a dot: no count is drawn.
        Screen.tap(activity, "showNumbers")
        assertFalse(Screen.texts(activity).contains("1"))
        // After the restart only the label shows, and the numbers setting read back from the store
        // for canvas 1 is off.
        activity = start()
        assertEquals(listOf("Mail"), Screen.texts(activity))
        assertFalse(AppSettingsStore(app, 1).loadBadges().numbers)
    }

    /** The drawer's card of Mail (its tile, on top of the canvas's link). */
    private fun mailCard(activity: MainActivity) {
        Screen.touchAt(activity, 160f, 100f)
        // Of the two nodes labelled Mail, last picks the later one, and the press on its centre is
        // held for 1000.
        Screen.nodes(activity).last { Screen.label(it) == "Mail" }.boundsInWindow.center.let { Screen.touchAt(activity, it.x, it.y, 1000) }
    }

    /** A finger swept right across the card's row of [title]. */
    private fun swipe(activity: MainActivity, title: String) {
        val row = Screen.boundsOf(activity, title)
        // Starts 10 px inside the row's left edge and moves 200 px to the right, with no hold
        // before moving.
        Screen.drag(activity, row.left + 10f, row.center.y, row.left + 210f, row.center.y, holdMillis = 0)
        Screen.idle()
    }

    @Test
    fun anAppsCardListsItsNotificationsNewestFirstWhichOpenAndSwipeAway() {
        val activity = start()
        Device.postNotification("com.example.mail", summary = true)
        Device.postNotification("com.example.mail")
        // The clock moves on one minute, so the third notification is newer than the second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        Device.postNotification("com.example.mail")
        mailCard(activity)
        val texts = Screen.texts(activity)
        // The summary stays behind its two children.
        assertFalse(texts.contains("com.example.mail 1"))
        // The newest row's index must be at least 0 and below the older row's index, so it is both
        // present and listed first.
        assertTrue(texts.indexOf("com.example.mail 3") in 0 until texts.indexOf("com.example.mail 2"))
        swipe(activity, "com.example.mail 3")
        assertFalse(Screen.texts(activity).contains("com.example.mail 3"))
        assertEquals(1, NotificationBadges.INSTANCE.badgeFor("com.example.mail"))
        Screen.boundsOf(activity, "com.example.mail 2").let { Screen.touchAt(activity, it.center.x, it.center.y) }
        assertEquals(ComponentName("com.example.mail", "com.example.mail.Main"), shadowOf(app).nextStartedActivity?.component)
        // Opening a row also closes the card: its openLabel row is gone.
        assertFalse(Screen.texts(activity).contains("openLabel"))
    }

    @Test
    fun oneTheUserCannotClearSpringsBackAndWithoutTheListenerTheCardListsNone() {
        val activity = start()
        Device.postNotification("com.example.mail", ongoing = true)
        mailCard(activity)
        swipe(activity, "com.example.mail 1")
        assertTrue(Screen.texts(activity).contains("com.example.mail 1"))
        assertEquals(1, NotificationBadges.INSTANCE.notificationWatch?.activeNotifications?.size)
        NotificationBadges.INSTANCE.notificationWatch?.onListenerDisconnected()
        Screen.idle()
        assertFalse(Screen.texts(activity).contains("com.example.mail 1"))
        // The card itself stays open, showing its openLabel row with no notification rows.
        assertTrue(Screen.texts(activity).contains("openLabel"))
    }
}
