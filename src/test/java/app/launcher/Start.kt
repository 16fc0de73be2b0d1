package app.launcher

import android.app.Activity
import android.app.Notification
import android.app.PendingIntent
import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.app.Application
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.Settings
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.service.notification.NotificationListenerService
import android.view.View
import android.view.ViewGroup
import hu.belrevo.lucy.launcher.MainActivity
import hu.belrevo.lucy.launcher.NotificationWatch
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAppWidgetHost
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNotificationListenerService
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.util.WeakHashMap

/** The phone's side of a run: apps that the launcher finds installed. */
object Device {
    /** [handles]: the actions the app answers (SHOW_ALARMS, DIAL...), so it fills those default-app roles. */
    fun installApp(label: String, pkg: String, vararg handles: String) {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val app = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = app })
        val main = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(main).apply { nonLocalizedLabel = label; applicationInfo = app }
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        for (handle in handles) {
            pm.addIntentFilterForActivity(main, IntentFilter(handle).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
    }

    /**
     * A widget provider of [pkg] ([pkg].Widget, labelled [label]) in the AppWidgetManager's list;
     * [configure] gives it a configuration activity ([pkg].Configure), [previewLayout] a preview layout.
     */
    fun installWidget(label: String, pkg: String, configure: Boolean = false, previewLayout: Int = 0, cls: String = "Widget"): ComponentName {
        val app = RuntimeEnvironment.getApplication()
        val provider = ComponentName(pkg, "$pkg.$cls")
        val info = AppWidgetProviderInfo().apply {
            this.provider = provider
            providerInfo = ActivityInfo().apply {
                packageName = pkg; name = provider.className; nonLocalizedLabel = label
                applicationInfo = ApplicationInfo().apply { packageName = pkg }
            }
            minWidth = 250; minHeight = 110
            if (configure) this.configure = ComponentName(pkg, "$pkg.Configure")
            this.previewLayout = previewLayout
        }
        shadowOf(AppWidgetManager.getInstance(app)).addInstalledProvider(info)
        return provider
    }

    /** Shared storage: Robolectric gives the phone no volume, and all-files access is asked of the first; the media store takes downloads. */
    fun mountStorage() {
        ShadowEnvironment.addExternalDir("emulated")
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        // Each test's volume is a new folder; FileProvider keeps the roots it read first.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /** What the phone holds, per run: each test has an application of its own, and the providers are registered anew. */
    private class Held {
        val files = mutableListOf<File>()
        val contacts = mutableListOf<Pair<String, String>>()
        var watch: NotificationWatch? = null
        var posted = 0
    }

    private val held = WeakHashMap<Application, Held>()

    private val now: Held get() = held.getOrPut(RuntimeEnvironment.getApplication()) { Held() }

    /** The files the media store knows, newest last. */
    private val files get() = now.files

    /** The phone's contacts, as the contacts provider answers for them: names and their phones. */
    private val contacts get() = now.contacts

    /** A file of [size] bytes at [path] under the shared storage, its folders made as needed, known to the media store. */
    fun addFile(path: String, size: Int = 1): File {
        if (files.isEmpty()) Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        return File(Environment.getExternalStorageDirectory(), path).apply { parentFile?.mkdirs(); writeBytes(ByteArray(size)); files += this }
    }

    /**
     * The media store: a file's path in `_data`; the selection's first LIKE argument must match, the others must not.
     * A download inserted is the file RELATIVE_PATH/DISPLAY_NAME, its uri ending in its place in [files].
     */
    class MediaProvider : Provider() {
        override fun insert(uri: Uri, values: ContentValues?): Uri? {
            val path = values?.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) + "/" + values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
            val file = File(Environment.getExternalStorageDirectory(), path).apply { parentFile?.mkdirs(); createNewFile(); files += this }
            // Written through a stream of its own: Robolectric cannot close a file descriptor on this JDK.
            return ContentUris.withAppendedId(uri, files.size - 1L).also { shadowOf(context!!.contentResolver).registerOutputStreamSupplier(it) { file.outputStream() } }
        }

        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 1

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            if (uri.lastPathSegment?.toIntOrNull() != null) return MatrixCursor(arrayOf(MediaStore.MediaColumns.DISPLAY_NAME)).apply { addRow(arrayOf(files[ContentUris.parseId(uri).toInt()].name)) }
            fun like(pattern: String): Regex {
                val out = StringBuilder()
                var i = 0
                while (i < pattern.length) {
                    val c = pattern[i]
                    when {
                        c == '\\' && i + 1 < pattern.length -> out.append(Regex.escape(pattern[++i].toString()))
                        c == '%' -> out.append(".*")
                        c == '_' -> out.append(".")
                        else -> out.append(Regex.escape(c.toString()))
                    }
                    i++
                }
                return Regex(out.toString(), RegexOption.IGNORE_CASE)
            }
            val patterns = args.orEmpty().map { like(it) }
            val cursor = MatrixCursor(arrayOf("_data"))
            files.asReversed().map { it.path }
                .filter { path -> patterns.withIndex().all { (i, p) -> p.matches(path) == (i == 0) } }
                .forEach { cursor.addRow(arrayOf(it)) }
            return cursor
        }
    }

    /** Notification access granted to the launcher's listener, as in the phone's settings. */
    fun grantListenerAccess() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", ComponentName(app, NotificationWatch::class.java).flattenToString())
    }

    /**
     * A notification of [pkg] posted (a group summary when [summary]; [number] as the app sets it; one the
     * user cannot clear when [ongoing]), titled "[pkg] n" for the nth posted, its content opening the app's
     * main activity. The launcher's listener has access and is bound, as the system binds it once access is granted.
     */
    fun postNotification(pkg: String, summary: Boolean = false, number: Int = 0, ongoing: Boolean = false) {
        val watch = now.watch ?: Robolectric.setupService(NotificationWatch::class.java).also {
            grantListenerAccess()
            now.watch = it
            it.onListenerConnected()
        }
        val app = RuntimeEnvironment.getApplication()
        val id = ++now.posted
        val open = PendingIntent.getActivity(app, id, Intent().setComponent(ComponentName(pkg, "$pkg.Main")), PendingIntent.FLAG_IMMUTABLE)
        val notification = Notification.Builder(app, "badges").setGroup(pkg).setGroupSummary(summary).setNumber(number)
            .setContentTitle("$pkg $id").setContentIntent(open).setOngoing(ongoing).build()
        val key = shadowOf(watch).addActiveNotification(pkg, id, notification)
        watch.onNotificationPosted(watch.activeNotifications.first { it.key == key })
    }

    /** A contact [name] with the mobile [phone]; READ_CONTACTS granted. */
    fun addContact(name: String, phone: String) {
        if (contacts.isEmpty()) Robolectric.setupContentProvider(ContactsProvider::class.java, ContactsContract.AUTHORITY)
        contacts += name to phone
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS)
    }

    /** The contacts provider: its contacts (id = place in [contacts] + 1) and each one's phone. */
    class ContactsProvider : Provider() {
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(projection ?: emptyArray())
            val columns = projection.orEmpty()
            contacts.forEachIndexed { i, (name, phone) ->
                val id = i + 1L
                val values = when (uri.pathSegments.firstOrNull()) {
                    "contacts" -> mapOf("_id" to id, "lookup" to "contact$id", "display_name" to name)
                    "data" -> if (args?.firstOrNull() == id.toString()) mapOf("_id" to id * 100, "mimetype" to Phone.CONTENT_ITEM_TYPE, "data1" to phone, "data2" to Phone.TYPE_MOBILE.toString()) else null
                    else -> null
                }
                if (values != null) cursor.addRow(columns.map { values[it] })
            }
            return cursor
        }

    }

    /**
     * An icon pack [pkg] labelled [label]: registered under the packs' theme action, its resources
     * the XML [appfilter] (items, iconback, iconmask, iconupon) and, for each drawable name, a
     * square of one colour: the name's last six (RRGGBB) or eight (AARRGGBB) hex digits after an
     * underscore (`clock_ff0000`), else one made from the name.
     */
    fun installIconPack(label: String, pkg: String, appfilter: File) {
        val app = RuntimeEnvironment.getApplication()
        val info = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info; lastUpdateTime = 1 })
        val themes = ComponentName(pkg, "$pkg.Themes")
        pm.addActivityIfNotPresent(themes).apply { nonLocalizedLabel = label; applicationInfo = info }
        pm.addIntentFilterForActivity(themes, IntentFilter("org.adw.launcher.THEMES").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val names = mutableListOf<String>()
        @Suppress("DEPRECATION")
        val resources = object : android.content.res.Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
            override fun getIdentifier(name: String, type: String?, defPackage: String?): Int = when (type) {
                "xml" -> if (name == "appfilter") 0x7f990000 else 0
                "drawable" -> 0x7f980000 + (names.indexOf(name).takeIf { it >= 0 } ?: names.size.also { names += name })
                else -> 0
            }
            override fun getXml(id: Int): android.content.res.XmlResourceParser {
                val parser = org.xmlpull.v1.XmlPullParserFactory.newInstance().newPullParser().apply { setInput(appfilter.reader()) }
                return java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(android.content.res.XmlResourceParser::class.java)) { _, method, args ->
                    if (method.name == "close") null else method.invoke(parser, *args.orEmpty())
                } as android.content.res.XmlResourceParser
            }
            override fun getDrawable(id: Int, theme: android.content.res.Resources.Theme?): android.graphics.drawable.Drawable {
                val name = names[id - 0x7f980000]
                val hex = Regex("_([0-9a-fA-F]{6}|[0-9a-fA-F]{8})$").find(name)?.groupValues?.get(1)
                return android.graphics.drawable.ShapeDrawable(android.graphics.drawable.shapes.RectShape()).apply {
                    intrinsicWidth = 96; intrinsicHeight = 96
                    paint.color = if (hex?.length == 8) hex.toLong(16).toInt() else (hex?.toInt(16) ?: name.hashCode()) or 0xFF000000.toInt()
                }
            }
        }
        org.robolectric.shadows.ShadowPackageManager.resources[pkg] = resources
    }

    /** The answer of a picker that was given the file at [path] (here, else under the shared storage; none when blank), readable through the content resolver. */
    fun picked(path: String): Intent {
        if (path.isBlank()) return Intent()
        val file = File(path).absoluteFile.takeIf { it.exists() } ?: File(Environment.getExternalStorageDirectory(), path)
        val uri = Uri.fromFile(file)
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        // Robolectric's native graphics set up their JNI class table on first use, and only a test
        // thread finds the classes: a picture is decoded here first, before the app decodes it off
        // the main thread.
        runCatching { android.graphics.ImageDecoder.decodeBitmap(android.graphics.ImageDecoder.createSource(file)) }
        return Intent().setData(uri)
    }

    /** A provider that only answers queries. */
    abstract class Provider : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}

/** The phone's notification service: a notification the listener cancels is gone, and the listener is told so. */
@Implements(NotificationListenerService::class)
class DeviceListener : ShadowNotificationListenerService() {
    @RealObject
    private lateinit var service: NotificationListenerService

    @Implementation
    override fun cancelNotification(key: String) {
        val gone = service.activeNotifications.firstOrNull { it.key == key } ?: return
        super.cancelNotification(key)
        service.onNotificationRemoved(gone)
    }
}

/**
 * The phone's widget service as AppWidgetHost sees it (Robolectric keeps no host ids and cannot
 * start a configuration activity): ids are allocated one after another and held until deleted,
 * and a provider's configuration activity is started for the result, as the service's intent
 * sender would.
 */
@Implements(AppWidgetHost::class)
class DeviceWidgetHost : ShadowAppWidgetHost() {
    @Implementation
    override fun allocateAppWidgetId(): Int = (held.maxOrNull() ?: -1).plus(1).also { held.add(it) }

    @Implementation
    fun deleteAppWidgetId(id: Int) { held.remove(id) }

    @Implementation
    fun getAppWidgetIds(): IntArray = held.toIntArray()

    @Implementation
    fun startAppWidgetConfigureActivityForResult(activity: Activity, id: Int, flags: Int, requestCode: Int, options: Bundle?) {
        val info = AppWidgetManager.getInstance(activity).getAppWidgetInfo(id)
        val configure = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setComponent(info.configure)
        @Suppress("DEPRECATION")
        activity.startActivityForResult(configure.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id), requestCode, options)
    }

    companion object {
        /** The ids the service holds for the host. */
        val held = sortedSetOf<Int>()
    }
}

/**
 * The start harness (README): starts the app in Robolectric as Android would, LauncherApp and then
 * MainActivity on the HOME intent, prints the screen, then runs the steps given in -Dsteps
 * ("tap:Text|long:Text|last:Text|menu:Text|more:Text|type:words|type:Field=words|submit|touch:x,y[,ms]|drag:x,y>x,y[,ms]|swipe:x,y>x,y|fling:x,y>x,y|wheel:x,y,clicks|slide:Text=value|at:Text|home|back";
 * last taps the Text drawn on top, as in a card; menu:Text taps what opens or sits in a menu (a popup), more:Text
 * the unlabelled button on the row of Text (a row's menu); submit presses the keyboard's action key in the text field;
 * touch:x,y,ms holds the finger down ms milliseconds; swipe moves it at once, drag after a long press and rests ms at
 * the end, fling moves it in 100 ms and lets go at speed; slide sets the slider after Text), printing the screen after each.
 * -Dapps="Label=package,..." installs launchable apps first; "Label=package/ACTION/..." also
 * makes the app the handler of default-app roles (Clock=com.example.clock/android.intent.action.SHOW_ALARMS). The last screen is saved to -Dpng.
 * -Dcontacts="Name=phone,..." puts contacts into the contacts provider (READ_CONTACTS granted);
 * -Dfiles="Folder/name.txt,..." makes files under the shared storage.
 * -Dbehind begins behind the activation gate, as the tests do (the invite activated).
 * -Dicons='[{...}]' saves the home canvas's objects (as the tests do) and marks the setup done;
 * in it "@storage" stands for the shared storage's folder (file and folder links);
 * -Dicons.2='[{...}]' (up to .9) adds canvas 2 with its objects to the canvas list (a portal's target).
 * -Dwidgets="Label=package,..." installs widget providers (package.Widget; "package/configure"
 * gives it a configuration activity); -DbindWidgets lets the launcher bind them without asking.
 * The step "result:ok" (or "result:cancel") answers the activity last started for a result;
 * "result:ok=file" answers a picker with that file (a path here, else under the shared storage). A Toast shown
 * is printed after its step. -DiconPack="Label=package:appfilter.xml" installs an icon pack with that appfilter
 * (each drawable a square of one colour).
 * The invite server is its stand-in (ActivationServer) on this machine unless -Dlauncher.url names
 * one. -Dcrash="text" first crashes a thread as LauncherApp records it; the step "restart" starts
 * MainActivity anew. The step "notify:package" posts a notification of the package to the launcher's
 * listener (access granted, bound as the system binds it), titled "package n" and opening the app. -Dinstalled=days: the launcher was first
 * installed that many days before the run (0: just now, its trial running); -Dfree turns free mode on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [DeviceWidgetHost::class, DeviceListener::class])
class Start {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Started ${app.javaClass.name}")
        Device.mountStorage()
        System.getProperty("apps", "").split(',').filter { it.contains('=') }.forEach {
            val (label, pkg) = it.split('=', limit = 2)
            val parts = pkg.trim().split('/')
            Device.installApp(label.trim(), parts[0], *parts.drop(1).toTypedArray())
        }
        System.getProperty("widgets", "").split(',').filter { it.contains('=') }.forEach {
            val (label, pkg) = it.split('=', limit = 2)
            Device.installWidget(label.trim(), pkg.substringBefore('/').trim(), pkg.endsWith("/configure"))
        }
        if (System.getProperty("bindWidgets") != null) shadowOf(AppWidgetManager.getInstance(app)).setAllowedToBindAppWidgets(true)
        System.getProperty("iconPack")?.let {
            val (label, rest) = it.split('=', limit = 2)
            Device.installIconPack(label.trim(), rest.substringBefore(':').trim(), File(rest.substringAfter(':').trim()))
        }
        System.getProperty("contacts", "").split(',').filter { it.contains('=') }.forEach {
            Device.addContact(it.substringBefore('=').trim(), it.substringAfter('=').trim())
        }
        System.getProperty("files", "").split(',').filter { it.isNotBlank() }.forEach { Device.addFile(it.trim()) }
        if (System.getProperty("behind") != null) {
            app.getSharedPreferences("invite", 0).edit().putBoolean("activated", true).commit()
        }
        System.getProperty("installed")?.let {
            shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).firstInstallTime = System.currentTimeMillis() - it.toLong() * 86_400_000L
        }
        if (System.getProperty("free") != null) app.getSharedPreferences("entitlements", 0).edit().putBoolean("asFree", true).commit()
        System.getProperty("icons")?.let {
            app.getSharedPreferences(CanvasNames.canvasName(1), 0).edit().putString("icons", it.replace("@storage", Environment.getExternalStorageDirectory().path)).commit()
            app.getSharedPreferences("setup", 0).edit().putBoolean("done", true).commit()
        }
        val more = (2..9).filter { System.getProperty("icons.$it") != null }
        if (more.isNotEmpty()) {
            val list = org.json.JSONArray().put(org.json.JSONObject().put("id", 1).put("name", app.getString(R.string.canvas_home)))
            for (n in more) {
                list.put(org.json.JSONObject().put("id", n).put("name", app.getString(R.string.canvas_name, n)))
                app.getSharedPreferences(CanvasNames.canvasName(n.toLong()), 0).edit().putString("icons", System.getProperty("icons.$n")).commit()
            }
            app.getSharedPreferences("canvases", 0).edit().putString("list", list.toString()).commit()
        }
        val server = if (System.getProperty("launcher.url") == null) ActivationServer.start() else null
        server?.let { System.setProperty("launcher.url", it.url); println("Invite server stand-in at ${it.url}") }
        System.getProperty("crash")?.let { text ->
            Thread { throw IllegalStateException(text) }.apply { start(); join() }
        }
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        // The window in front has the focus, as on a phone: a "home" step then counts as HOME pressed in front.
        var controller = Robolectric.buildActivity(MainActivity::class.java, home).setup().windowFocusChanged(true)
        var activity = controller.get()
        Screen.idle()
        println("Started ${activity.javaClass.name}\n${Screen.dump(activity)}")
        printWidgets(activity)
        var toasts = 0
        for (step in System.getProperty("steps", "").split('|').filter { it.isNotBlank() }) {
            val (verb, arg) = (step.split(':', limit = 2) + "").let { it[0] to it[1] }
            when (verb) {
                "tap" -> Screen.tap(activity, arg)
                "long" -> Screen.longPress(activity, arg)
                "menu" -> Screen.tapMenu(activity, arg)
                "more" -> Screen.tapMenu(activity, arg, beside = true)
                "last" -> Screen.tapLast(activity, arg)
                "type" -> if (arg.contains('=')) Screen.type(activity, arg.substringAfter('='), arg.substringBefore('='))
                else Screen.type(activity, arg)
                "drag" -> arg.split(',', '>').map { it.trim().toFloat() }.let { Screen.drag(activity, it[0], it[1], it[2], it[3], restMillis = it.getOrElse(4) { 0f }.toLong()) }
                "fling" -> arg.split(',', '>').map { it.trim().toFloat() }.let { Screen.fling(activity, it[0], it[1], it[2], it[3]) }
                "swipe" -> arg.split(',', '>').map { it.trim().toFloat() }.let { Screen.drag(activity, it[0], it[1], it[2], it[3], 0) }
                "wheel" -> arg.split(',').map { it.trim().toFloat() }.let { Screen.wheel(activity, it[0], it[1], it[2]) }
                "slide" -> Screen.slide(activity, arg.substringBeforeLast('='), arg.substringAfterLast('=').toFloat())
                "at" -> Screen.boundsOf(activity, arg).let { println("$arg at ${it.left.toInt()},${it.top.toInt()} - ${it.right.toInt()},${it.bottom.toInt()}") }
                "submit" -> Screen.submit(activity)
                "touch" -> arg.split(',').let { Screen.touchAt(activity, it[0].trim().toFloat(), it[1].trim().toFloat(), it.getOrNull(2)?.trim()?.toLong() ?: 0) }
                "notify" -> Device.postNotification(arg)
                "home" -> controller.newIntent(home)
                "back" -> activity.onBackPressedDispatcher.onBackPressed()
                "result" -> shadowOf(activity).nextStartedActivityForResult.let {
                    shadowOf(activity).receiveResult(it.intent, if (arg.startsWith("ok")) Activity.RESULT_OK else Activity.RESULT_CANCELED, Device.picked(arg.substringAfter('=', "")))
                }
                "restart" -> {
                    controller.pause().stop().destroy()
                    controller = Robolectric.buildActivity(MainActivity::class.java, home).setup().windowFocusChanged(true)
                    activity = controller.get()
                }
                else -> throw IllegalArgumentException("unknown step $step")
            }
            // A popup never settles while the choreographer runs frames by itself (Screen.tapMenu).
            if (verb == "menu" || verb == "more") ShadowChoreographer.setPaused(true)
            try { settle(activity) } finally { ShadowChoreographer.setPaused(false) }
            println("> $step\n${Screen.dump(activity)}")
            if (ShadowToast.shownToastCount() > toasts) println("toast: ${ShadowToast.getTextOfLatestToast()}").also { toasts = ShadowToast.shownToastCount() }
            shadowOf(app).nextStartedActivity?.let { println("started activity: ${it.component ?: it.action}") }
            // Plain starts (-1) are printed above; a request waits for its result step.
            while (shadowOf(activity).peekNextStartedActivityForResult()?.requestCode == -1) shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).peekNextStartedActivityForResult()?.let { println("asked for a result (${it.requestCode}): ${it.intent.component ?: it.intent.action}") }
            printWidgets(activity)
        }
        val png = File(System.getProperty("png", "target/screen.png"))
        if (Screen.png(activity, png)) println("Saved ${png.absolutePath}")
        server?.let { System.clearProperty("launcher.url"); it.close() }
    }

    /** The widgets the canvas shows through the host, and the ids the phone's widget service holds. */
    private fun printWidgets(activity: MainActivity) {
        fun views(view: View): List<GestureWidgetHost> = when (view) {
            is GestureWidgetHost -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
            else -> emptyList()
        }
        val shown = views(activity.window.decorView)
        if (shown.isNotEmpty() || DeviceWidgetHost.held.isNotEmpty() || System.getProperty("widgets") != null) {
            shown.forEach {
                val at = IntArray(2).also { xy -> it.getLocationInWindow(xy) }
                println("widget ${it.appWidgetId} (${it.appWidgetInfo?.provider?.flattenToShortString()}) shown ${it.width}x${it.height}px at ${at[0]},${at[1]}")
            }
            println("widget ids held: ${DeviceWidgetHost.held}")
        }
    }

    /**
     * Lets work off the main thread (an activation request) come back and animations (a stack's
     * page settling) run: the texts hold still for a while.
     */
    private fun settle(activity: MainActivity) {
        var last = Screen.texts(activity)
        var still = 0
        repeat(60) {
            Thread.sleep(50)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            val now = Screen.texts(activity)
            still = if (now == last) still + 1 else 0
            last = now
            if (still >= 6) return
        }
    }
}
