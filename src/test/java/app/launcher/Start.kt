package app.launcher

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import hu.belrevo.lucy.launcher.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The phone's side of a run: apps that the launcher finds installed. */
object Device {
    fun installApp(label: String, pkg: String) {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val app = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = app })
        val main = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(main).apply { nonLocalizedLabel = label; applicationInfo = app }
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }
}

/**
 * The start harness (README): starts the app in Robolectric as Android would, LauncherApp and then
 * MainActivity on the HOME intent, prints the screen, then runs the steps given in -Dsteps
 * ("tap:Text|long:Text|last:Text|type:words|type:Field=words|home"; last taps the Text drawn on top, as in a card), printing the screen after each.
 * -Dapps="Label=package,..." installs launchable apps first. The last screen is saved to -Dpng.
 * -Dbehind begins behind the activation gate, as the tests do (the invite activated).
 * -Dicons='[{...}]' saves the home canvas's objects (as the tests do) and marks the setup done.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Started ${app.javaClass.name}")
        System.getProperty("apps", "").split(',').filter { it.contains('=') }.forEach {
            val (label, pkg) = it.split('=', limit = 2)
            Device.installApp(label.trim(), pkg.trim())
        }
        if (System.getProperty("behind") != null) {
            app.getSharedPreferences("invite", 0).edit().putBoolean("activated", true).commit()
        }
        System.getProperty("icons")?.let {
            app.getSharedPreferences(CanvasNames.canvasName(1), 0).edit().putString("icons", it).commit()
            app.getSharedPreferences("setup", 0).edit().putBoolean("done", true).commit()
        }
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        val controller = Robolectric.buildActivity(MainActivity::class.java, home).setup()
        val activity = controller.get()
        Screen.idle()
        println("Started ${activity.javaClass.name}\n${Screen.dump(activity)}")
        for (step in System.getProperty("steps", "").split('|').filter { it.isNotBlank() }) {
            val (verb, arg) = (step.split(':', limit = 2) + "").let { it[0] to it[1] }
            when (verb) {
                "tap" -> Screen.tap(activity, arg)
                "long" -> Screen.longPress(activity, arg)
                "last" -> Screen.tapLast(activity, arg)
                "type" -> if (arg.contains('=')) Screen.type(activity, arg.substringAfter('='), arg.substringBefore('='))
                else Screen.type(activity, arg)
                "home" -> controller.newIntent(home)
                else -> throw IllegalArgumentException("unknown step $step")
            }
            Screen.idle()
            println("> $step\n${Screen.dump(activity)}")
            shadowOf(app).nextStartedActivity?.let { println("started activity: ${it.component ?: it.action}") }
        }
        val png = File(System.getProperty("png", "target/screen.png"))
        if (Screen.png(activity, png)) println("Saved ${png.absolutePath}")
    }
}
