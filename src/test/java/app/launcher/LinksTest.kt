package app.launcher

import android.content.ComponentName
import android.content.Intent
import android.content.pm.LauncherApps
import android.content.pm.ShortcutInfo
import android.app.Notification
import hu.belrevo.lucy.launcher.MainActivity
import hu.belrevo.lucy.launcher.NotificationWatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.android.controller.ActivityController

/** Link objects on a saved canvas: a group's look, its card, an app's card and the link settings. */
@RunWith(RobolectricTestRunner::class)
class LinksTest {
    private val app = RuntimeEnvironment.getApplication()

    /** A group of Clock and Mail, set to open on a tap, with [extra] settings. */
    private fun group(extra: String = "", id: Int = 1, x: Int = 100, members: List<String> = listOf("clock", "mail")): String =
        """{"id":$id,"x":$x,"y":200,"type":"link","tap":"open"$extra,"links":[""" +
            members.joinToString(",") { """{"kind":"app","key":"com.example.$it/com.example.$it.Main"}""" } + "]}"

    private lateinit var controller: ActivityController<MainActivity>

    private fun start(icons: String?): MainActivity {
        Device.installApp("Clock", "com.example.clock")
        Device.installApp("Mail", "com.example.mail")
        Device.installApp("Maps", "com.example.maps")
        app.getSharedPreferences("invite", 0).edit().putBoolean("activated", true).commit()
        app.getSharedPreferences("setup", 0).edit().putBoolean("done", true).commit()
        if (icons != null) app.getSharedPreferences(CanvasNames.canvasName(1), 0).edit().putString("icons", "[$icons]").commit()
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        // A dispatch an earlier test left queued would hold back every frame of this one.
        Screen.freshUiDispatcher()
        controller = Robolectric.buildActivity(MainActivity::class.java, home).setup()
        // The installed apps are read off the main thread: the links show once they are in.
        val activity = controller.get()
        Screen.waitFor { Screen.texts(activity).isNotEmpty() }
        return activity
    }

    @Test
    fun aGroupOpensItsCardAndAMemberLaunches() {
        val activity = start(group())
        val shown = Screen.texts(activity).count { it == "Mail" }
        Screen.tap(activity, "Clock")
        assertEquals(null, shadowOf(app).nextStartedActivity)
        assertTrue(Screen.texts(activity).count { it == "Mail" } > shown)
        Screen.tapLast(activity, "Mail")
        assertEquals(ComponentName("com.example.mail", "com.example.mail.Main"), shadowOf(app).nextStartedActivity?.component)
    }

    @Test
    fun everyLookAndThePanelShowTheGroup() {
        val looks = listOf("first", "firstrow", "firstunderrow", "four", "dice").mapIndexed { index, look ->
            group(""","view":"$look"""", index + 1, 100 + 150 * index)
        }
        val activity = start((looks + group(""","shape":"panel"""", 6, 400)).joinToString(","))
        // The first look shows the first member alone; the panel shows each member's icon and label.
        assertEquals(7, Screen.texts(activity).count { it == "Clock" })
        assertEquals(6, Screen.texts(activity).count { it == "Mail" })
    }

    @Test
    fun aPanelLaysItsTilesOutRowByRow() {
        val activity = start(group(""","shape":"panel"""", members = listOf("clock", "mail", "maps")))
        // Three links take two columns: Mail beside Clock, Maps under it.
        val (clock, mail, maps) = listOf("Clock", "Mail", "Maps").map { Screen.boundsOf(activity, it).center }
        assertEquals(clock.y, mail.y, 1f)
        assertTrue("$clock $mail", mail.x > clock.x)
        assertEquals(clock.x, maps.x, 1f)
        assertTrue("$clock $maps", maps.y > clock.y)
    }

    @Test
    fun aPanelShowsTheCountOfItsAppsNotifications() {
        val activity = start(group(""","shape":"panel""""))
        val watch = Robolectric.buildService(NotificationWatch::class.java).create().get()
        shadowOf(watch).addActiveNotification("com.example.mail", 1, Notification.Builder(app, "mail").setNumber(3).build())
        watch.onListenerConnected()
        Screen.idle()
        val shown = Screen.texts(activity)
        // The counts go with the listener, and the screen takes that in: nothing is left queued
        // for the next test.
        watch.onListenerDisconnected()
        Screen.idle()
        assertTrue(shown.contains("3"))
    }

    @Test
    fun anAppsCardOffersLaunchInfoUninstallAndItsShortcuts() {
        Device.installApp("Mail", "com.example.mail")
        val compose = ShortcutInfo.Builder(app.createPackageContext("com.example.mail", 0), "compose").setShortLabel("Compose")
            .setActivity(ComponentName("com.example.mail", "com.example.mail.Main"))
            .setIntent(Intent(Intent.ACTION_SEND).setPackage("com.example.mail")).build()
        shadowOf(app.getSystemService(LauncherApps::class.java)).addDynamicShortcut(compose)
        val activity = start(group())
        Screen.tap(activity, "Clock")
        Screen.tapLast(activity, "Mail", long = true)
        assertTrue(Screen.texts(activity).containsAll(listOf("openLabel", "appSettings", "uninstall", "Compose")))
        Screen.tap(activity, "uninstall")
        val delete = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE to "com.example.mail", delete.action to delete.data?.schemeSpecificPart)
        Screen.tap(activity, "Clock")
        Screen.tapLast(activity, "Mail", long = true)
        Screen.tap(activity, "Compose")
        // Robolectric's launcher service starts no shortcut: the tap ends in the message naming it.
        assertEquals("shortcutLaunchFailed Compose", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theLinkSettingsTabsChangeTheGroupAndTheCanvasKeepsIt() {
        var activity = start(group(members = listOf("clock", "mail", "maps")))
        // The group's card offers its editing: the side panel opens on the group's own tabs.
        Screen.tap(activity, "Clock")
        Screen.tap(activity, "anchorAction")
        Screen.tap(activity, "firstIconName")
        Screen.tap(activity, "layoutTab")
        Screen.tap(activity, "tapFirst")
        Screen.tap(activity, "membersTab")
        Screen.tap(activity, "member_remove")
        controller.pause().stop().destroy()
        activity = start(null)
        // The first look shows Mail, now the first member, alone; a tap launches it.
        val shown = Screen.texts(activity)
        assertTrue(shown.contains("Mail") && !shown.contains("Clock") && !shown.contains("Maps"))
        Screen.tap(activity, "Mail")
        assertEquals(ComponentName("com.example.mail", "com.example.mail.Main"), shadowOf(app).nextStartedActivity?.component)
    }

    @Test
    fun contactFileAndFolderLinksShowTheirTitlesAndOpen() {
        Device.mountStorage()
        Device.addContact("Ann Lee", "5551234")
        val file = Device.addFile("Docs/notes.txt")
        val links = listOf("contact" to "contact1", "file" to file.path, "folder" to file.parent).mapIndexed { i, (kind, key) ->
            """{"id":${i + 1},"x":100,"y":${100 + 150 * i},"type":"link","links":[{"kind":"$kind","key":"$key"}]}"""
        }
        val activity = start(links.joinToString(","))
        assertTrue(Screen.dump(activity), Screen.texts(activity).containsAll(listOf("Ann Lee", "notes.txt", "Docs")))
        Screen.tap(activity, "Ann Lee")
        val contact = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "contact1", contact?.action to contact?.data?.pathSegments?.get(2))
        Screen.tap(activity, "notes.txt")
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "hu.belrevo.lucy.launcher.files", opened?.action to opened?.data?.authority)
        // A folder opens the drawer's Files page at it: the search field's hint names the folder.
        Screen.tap(activity, "Docs")
        Screen.waitFor { Screen.texts(activity).contains("search_in_folder Docs") }
    }

    /** A file link's icon looks the same at each draw: each colour and its name start from the icon's own alpha. */
    @Test
    fun aFileIconKeepsItsAlphaFromDrawToDraw() {
        val icon = FileIcons.fileIcon("text/plain", "txt") as IconDrawable
        icon.setBounds(0, 0, 48, 48)
        icon.alpha = 200
        val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(48, 48, android.graphics.Bitmap.Config.ARGB_8888))
        repeat(2) {
            icon.draw(canvas)
            assertEquals(200, icon.paint.alpha)
        }
    }
}
