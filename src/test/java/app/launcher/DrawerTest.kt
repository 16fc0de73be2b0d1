/*
 * Each test goes through openDrawer. It mounts storage, installs Clock and Mail, commits the
 * invite and setup flags, builds MainActivity as the home activity, and touches the bare canvas at
 * (160, 100); it returns once the expected label shows. Tests then open pages such as drawerFiles
 * or drawerWidgets. They check the next started intent through the application's shadow, the texts
 * on screen, or canvas 1's stored icons. Settings, extra apps, canvases and widgets are set up
 * before openDrawer, so the launcher reads them as it starts.
 */
package app.launcher

import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Intent
import hu.belrevo.lucy.launcher.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app drawer, opened from MainActivity's launcher by a tap on the bare canvas. */
@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * A hold of 0 makes the canvas touch a tap and 1000 a long press; shows is the label to wait
     * for, Mail by default.
     */
    private fun openDrawer(hold: Long = 0, shows: String = "Mail"): MainActivity {
        Device.mountStorage()
        Device.installApp("Clock", "com.example.clock")
        Device.installApp("Mail", "com.example.mail")
        app.getSharedPreferences("invite", 0).edit().putBoolean("activated", true).commit()
        app.getSharedPreferences("setup", 0).edit().putBoolean("done", true).commit()
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        Screen.freshUiDispatcher()
        val activity = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
        Screen.idle()
        Screen.touchAt(activity, 160f, 100f, hold)
        Screen.waitFor { Screen.texts(activity).contains(shows) }
        return activity
    }

    @Test
    fun typingPartOfAnAppsNameAndSubmittingStartsIt() {
        val activity = openDrawer()
        Screen.type(activity, "ma")
        // The query ma matches Mail but not Clock.
        assertFalse(Screen.texts(activity).contains("Clock"))
        Screen.submit(activity)
        // With Clock filtered out, submitting starts Mail's Main activity.
        assertEquals(ComponentName("com.example.mail", "com.example.mail.Main"), shadowOf(app).nextStartedActivity?.component)
    }

    @Test
    fun aContactsCardDialsItsPhoneAndALongPressAgainOpensItsTarget() {
        Device.addContact("Ann Lee", "5551234")
        val activity = openDrawer()
        Screen.tap(activity, "drawerContacts")
        Screen.waitFor { Screen.texts(activity).contains("Ann Lee") }
        Screen.longPress(activity, "Ann Lee")
        // tapLast takes the last node with that text; the start that follows must be a dial of
        // tel:5551234.
        Screen.tapLast(activity, "5551234")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:5551234", started?.action to started?.data?.toString())
        // The tile's long press, left in place, no longer swallows the next press.
        Screen.longPress(activity, "Ann Lee")
        Screen.tapLast(activity, "open")
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity?.action)
        // Opening the target also closed the card, so its phone row is gone.
        assertFalse(Screen.texts(activity).contains("5551234"))
    }

    @Test
    fun aFileFoundUnderItsFolderShowsItsCardAndOpens() {
        // 2048 bytes are shown below as 2.0 kB, ahead of a separator and further details.
        Device.addFile("Docs/notes.txt", 2048)
        val activity = openDrawer()
        Screen.tap(activity, "drawerFiles")
        // The storage root lists the recent files too.
        Screen.waitFor { Screen.texts(activity).contains("notes.txt") }
        Screen.type(activity, "note")
        // The query narrows the list, and notes.txt must still show in it.
        Screen.waitFor { Screen.texts(activity).contains("notes.txt") }
        Screen.longPress(activity, "notes.txt")
        assertTrue(Screen.texts(activity).any { it.startsWith("2.0 kB · ") })
        Screen.tapLast(activity, "openLabel")
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).nextStartedActivity?.action)
    }

    @Test
    fun aFilesShowInFolderOpensTheFolderClearsTheQueryAndClosesTheCard() {
        Device.addFile("Docs/notes.txt", 2048)
        val activity = openDrawer()
        Screen.tap(activity, "drawerFiles")
        Screen.type(activity, "note")
        Screen.waitFor { Screen.texts(activity).contains("notes.txt") }
        Screen.longPress(activity, "notes.txt")
        // The card's showInFolderLabel row leads to the file's folder, Docs.
        Screen.tapLast(activity, "showInFolderLabel")
        // The field's hint (an empty query) names the folder; the card's rows are gone.
        Screen.waitFor { Screen.texts(activity).contains("search_in_folder Docs") }
        // The screen dump is the failure message.
        assertFalse(Screen.dump(activity), Screen.texts(activity).contains("openLabel"))
    }

    @Test
    fun theFilesPageListsEachFolderOfItsFolder() {
        Device.addFile("Docs/notes.txt")
        Device.addFile("Music/song.mp3")
        val activity = openDrawer()
        Screen.tap(activity, "drawerFiles")
        // Both top-level folders are listed.
        Screen.waitFor { Screen.texts(activity).containsAll(listOf("Docs", "Music")) }
    }

    @Test
    fun anAppsTileShowsItsNotificationBadge() {
        val activity = openDrawer()
        Device.postNotification("com.example.mail")
        // The notification is posted after the drawer is open, and the tile's badge 1 shows
        // without reopening the drawer.
        Screen.waitFor { Screen.texts(activity).contains("1") }
        // The badge holder is process-wide: the next test starts with no listener connected.
        NotificationBadges.INSTANCE.notificationWatch?.onListenerDisconnected()
    }

    @Test
    fun aLongPressOnTheCanvasOpensTheDrawerToPlaceATappedEntryThere() {
        val activity = openDrawer(hold = 1000)
        Screen.tap(activity, "drawerBench")
        // Opened by a held touch, the drawer places the tapped clock entry on the canvas and
        // closes; canvas 1's stored icons then contain a clock.
        Screen.tap(activity, "clock")
        assertFalse(Screen.texts(activity).contains("drawerBench"))
        val icons = app.getSharedPreferences(CanvasNames.canvasName(1), 0).getString("icons", "")
        // The stored JSON is the failure message.
        assertTrue(icons, icons!!.contains("clock"))
    }

    @Test
    fun withAppsByLetterTheRailJumpsToALetterAndTheSearchFieldHasFocus() {
        // Saved for canvas 1 before launch, so the drawer opens with this style.
        AppSettingsStore(app, 1).saveDrawer(DrawerStyle(true, true, false))
        // Twenty-six more apps, Aapp to Zapp, so Zapp is not on screen until the rail jumps to it.
        for (letter in 'A'..'Z') Device.installApp("${letter}app", "com.example.app$letter")
        val activity = openDrawer(shows = "Aapp")
        // A focused node must exist as soon as the drawer opens.
        assertTrue(Screen.nodes(activity).any { it.config.getOrNull(SemanticsProperties.Focused) == true })
        assertFalse(Screen.texts(activity).contains("Zapp"))
        Screen.tap(activity, "Z")
        Screen.waitFor { Screen.texts(activity).contains("Zapp") }
    }

    @Test
    fun withAutoHideSearchScrollingTheListTakesTheFocusFromTheSearchField() {
        AppSettingsStore(app, 1).saveDrawer(DrawerStyle(false, true, true))
        for (letter in 'A'..'Z') Device.installApp("${letter}app", "com.example.app$letter")
        val activity = openDrawer(shows = "Aapp")
        // Only a focused node that takes SetText counts, so only an editable field qualifies.
        fun focused() = Screen.nodes(activity).any { SemanticsActions.SetText in it.config && it.config.getOrNull(SemanticsProperties.Focused) == true }
        assertTrue(focused())
        // A fling from 100 px below Aapp's centre to 100 px above it scrolls the list.
        Screen.boundsOf(activity, "Aapp").center.let { Screen.fling(activity, it.x, it.y + 100, it.x, it.y - 100) }
        assertFalse(focused())
    }

    @Test
    fun aProvidersPreviewLayoutShowsInflatedOnItsTile() {
        // Two providers of one label: each tile keeps a view of its own, also when shown again.
        Device.installWidget("Inbox", "android", previewLayout = android.R.layout.simple_list_item_1)
        // The same label, package and preview as the first provider; only the class, Widget2,
        // differs.
        Device.installWidget("Inbox", "android", previewLayout = android.R.layout.simple_list_item_1, cls = "Widget2")
        val activity = openDrawer()
        // Counts the views with id text1 in the tree under view, recursing through the children of
        // every ViewGroup.
        fun shown(view: android.view.View): Int = (if (view.id == android.R.id.text1) 1 else 0) +
            ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).sumOf { shown(group.getChildAt(it)) } } ?: 0)
        Screen.tap(activity, "drawerWidgets")
        // The heading named for the package android opens its providers.
        Screen.tap(activity, "android")
        // The tiles are laid out as the list is (boundsOf), and the views then stand in the window.
        Screen.waitFor { Screen.boundsOf(activity, "Inbox"); shown(activity.window.decorView) == 2 }
        // Two more taps close the heading and open it again, and both previews must be back.
        Screen.tap(activity, "android")
        Screen.tap(activity, "android")
        Screen.waitFor { Screen.boundsOf(activity, "Inbox"); shown(activity.window.decorView) == 2 }
    }

    @Test
    fun anAppsWidgetsJumpShowsItsProvidersOrTheNoWidgetsMessage() {
        Device.installWidget("Inbox", "com.example.mail")
        val activity = openDrawer()
        // A double tap on an app's tile jumps to its widgets; Clock has none.
        Screen.boundsOf(activity, "Clock").center.let { Screen.doubleTapAt(activity, it.x, it.y) }
        assertTrue(Screen.texts(activity).contains("noWidgetsMessage Clock"))
        Screen.boundsOf(activity, "Mail").center.let { Screen.doubleTapAt(activity, it.x, it.y) }
        Screen.waitFor { Screen.texts(activity).contains("Inbox") }
        // A tap on the app's heading hides its widgets.
        Screen.tap(activity, "Mail")
        assertFalse(Screen.texts(activity).contains("Inbox"))
    }

    @Test
    fun theBenchOffersAPortalToEachOtherCanvasBehindTheProGate() {
        // Made before launch, so the bench lists canvas_name 2.
        CanvasStore(app).createCanvas()
        val activity = openDrawer()
        Screen.tap(activity, "drawerBench")
        Screen.tap(activity, "canvas_name 2")
        // Tapping the other canvas shows the pro gate for portals instead of placing it.
        assertTrue(Screen.texts(activity).contains("proFeatureTitle proFeaturePortals"))
    }

    @Test
    fun theFilesPageAsksForAllFilesAccessWhereItIsNotGranted() {
        val appOps = app.getSystemService(AppOpsManager::class.java)
        // All-files access is set to ignored for this app, so the files page offers grantAccess.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_IGNORED)
        val activity = openDrawer()
        Screen.tap(activity, "drawerFiles")
        Screen.tap(activity, "grantAccess")
        // grantAccess starts the system page for this permission.
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", shadowOf(app).nextStartedActivity?.action)
    }
}
