package app.launcher

import android.content.ComponentName
import android.content.Intent
import hu.belrevo.lucy.launcher.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Link objects on a saved canvas: a group's look, its card, an app's card and the link settings. */
@RunWith(RobolectricTestRunner::class)
class LinksTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun group(extra: String = ""): String {
        Device.installApp("Clock", "com.example.clock")
        Device.installApp("Mail", "com.example.mail")
        return """[{"id":1,"x":100,"y":200,"type":"link","tap":"open"$extra,"links":[""" +
            """{"kind":"app","key":"com.example.clock/com.example.clock.Main"},""" +
            """{"kind":"app","key":"com.example.mail/com.example.mail.Main"}]}]"""
    }

    private fun start(icons: String): MainActivity {
        app.getSharedPreferences("invite", 0).edit().putBoolean("activated", true).commit()
        app.getSharedPreferences("setup", 0).edit().putBoolean("done", true).commit()
        app.getSharedPreferences(CanvasNames.canvasName(1), 0).edit().putString("icons", icons).commit()
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        return Robolectric.buildActivity(MainActivity::class.java, home).setup().get().also { Screen.idle() }
    }

    /** Taps the last [text] on screen: the one in the card, drawn above the canvas. */
    private fun tapInCard(activity: MainActivity, text: String) {
        val node = Screen.nodes(activity).last { Screen.label(it) == text }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action?.invoke()
        Screen.idle()
    }

    @Test
    fun aGroupOpensItsCardAndAMemberLaunches() {
        val activity = start(group())
        val shown = Screen.texts(activity).count { it == "Mail" }
        Screen.tap(activity, "Clock")
        assertEquals(null, shadowOf(app).nextStartedActivity)
        assertTrue(Screen.texts(activity).count { it == "Mail" } > shown)
        tapInCard(activity, "Mail")
        assertEquals(ComponentName("com.example.mail", "com.example.mail.Main"), shadowOf(app).nextStartedActivity?.component)
    }
}
