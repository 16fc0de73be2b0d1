/*
 * Starts MainActivity over committed preferences: the invite is activated, setup is done, and
 * canvas 1 holds one clock at (100, 200). Extra canvases are made through CanvasStore before
 * launch. The tests reach the Canvas side by a held press on the clock and a tap on canvasLabel.
 * They steer by tapping labels, which appear as string keys followed by their arguments, such as
 * canvas_name 2. Results are checked in fresh CanvasStore and ObjectStore instances, so only what
 * was stored counts. Skin tests answer the file picker's result with a file Uri.
 */
package app.launcher

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import hu.belrevo.lucy.launcher.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Canvas management: the chooser in the top bar and the list of canvases on the Phone side. */
@RunWith(RobolectricTestRunner::class)
class CanvasesTest {
    private val app = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<MainActivity>? = null

    /** The launcher behind the gate, its trial running, with [canvases] more canvases; the Canvas side opened from the clock. */
    private fun openCanvasSide(canvases: Int): MainActivity {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).firstInstallTime = System.currentTimeMillis()
        app.getSharedPreferences("invite", 0).edit().putBoolean("activated", true).commit()
        app.getSharedPreferences("setup", 0).edit().putBoolean("done", true).commit()
        // The clock's position is the point the held press below lands on.
        app.getSharedPreferences(CanvasNames.canvasName(1), 0).edit().putString("icons", """[{"id":1,"x":100,"y":200,"type":"clock"}]""").commit()
        val store = CanvasStore(app)
        // Canvases created here take ids from 2 up and the names canvas_name 2, canvas_name 3 and
        // so on, as the tests expect.
        repeat(canvases) { store.createCanvas() }
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        Screen.freshUiDispatcher()
        val activity = Robolectric.buildActivity(MainActivity::class.java, home).setup().windowFocusChanged(true).also { controller = it }.get()
        Screen.waitFor { Screen.texts(activity).isNotEmpty() }
        // The press is held for 1000 before canvasLabel is tapped.
        Screen.touchAt(activity, 100f, 200f, 1000)
        Screen.tap(activity, "canvasLabel")
        return activity
    }

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        Screen.idle()
    }

    /** A new canvas from a skin: the list's new_canvas, import_skin_file, and the file picker answered with [file]. */
    private fun importSkin(activity: Activity, file: File) {
        Screen.tapMenu(activity, "new_canvas")
        Screen.tapMenu(activity, "import_skin_file")
        // import_skin_file starts an activity for a result; receiveResult hands it back as
        // RESULT_OK with the file's Uri as its data.
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun theChooserSwitchesCanvasesAndOpensTheList() {
        val activity = openCanvasSide(1)
        Screen.tapMenu(activity, "canvas_home")
        Screen.tapMenu(activity, "canvas_name 2")
        // Picking canvas_name 2 made canvas 2 current; tapping that name again opens the chooser
        // once more for manage_canvases.
        assertEquals(2L, CanvasStore(app).currentId)
        Screen.tapMenu(activity, "canvas_name 2")
        Screen.tapMenu(activity, "manage_canvases")
        // The list page, titled phoneTitle, shows the new_canvas entry and both canvases.
        assertTrue(Screen.texts(activity).containsAll(listOf("phoneTitle", "new_canvas", "canvas_home", "canvas_name 2")))
    }

    @Test
    fun theListRenamesSetsHomeDuplicatesAndDeletesSeveralKeepingOne() {
        val activity = openCanvasSide(2)
        Screen.tapMenu(activity, "canvas_home")
        Screen.tapMenu(activity, "manage_canvases")
        // beside = true aims at the control next to the row's label, which offers rename_canvas
        // below.
        Screen.tapMenu(activity, "canvas_name 2", beside = true)
        Screen.tapMenu(activity, "rename_canvas")
        // Types Work into the field that holds canvas_name 2.
        Screen.type(activity, "Work", "canvas_name 2")
        Screen.tap(activity, "save")
        Screen.tapMenu(activity, "canvas_name 3", beside = true)
        Screen.tapMenu(activity, "set_as_home")
        Screen.tapMenu(activity, "Work", beside = true)
        Screen.tapMenu(activity, "duplicate_canvas")
        // The copy appears some time after the tap, so the test waits for the fourth canvas.
        Screen.waitFor { CanvasStore(app).canvases.size == 4 }
        // Order follows creation: the copy of Work comes last, named canvas_copy followed by the
        // source's name.
        assertEquals(listOf("canvas_home", "Work", "canvas_name 3", "canvas_copy Work"), CanvasStore(app).canvases.map { it.name })
        assertEquals(3L, CanvasStore(app).getValidHomeId())
        // The current canvas and Work go: the confirmation names them, and the launcher moves home first.
        Screen.tap(activity, "canvas_home")
        // Selecting canvas_home and Work marks canvases 1 and 2 for deletion.
        Screen.tap(activity, "Work")
        Screen.tap(activity, "delete_selected_canvases")
        assertTrue(Screen.texts(activity).contains("delete_canvases_message \u201ecanvas_home\u201d, \u201eWork\u201d cannot_be_undone"))
        Screen.tap(activity, "delete")
        val store = CanvasStore(app)
        // Canvases 1 and 2 are gone; canvas 3 and the copy, 4, remain.
        assertEquals(listOf(3L, 4L), store.canvases.map { it.id })
        assertEquals(3L, store.currentId)
        // The deleted canvas that was on screen does not write its objects back as it leaves.
        assertTrue(ObjectStore(app, 1).getIcons().isEmpty())
    }

    @Test
    fun aNewCanvasIsEmptyOrNamedForItsTemplateAndBecomesCurrent() {
        val activity = openCanvasSide(0)
        Screen.tapMenu(activity, "canvas_home")
        Screen.tapMenu(activity, "manage_canvases")
        Screen.tapMenu(activity, "new_canvas")
        Screen.tapMenu(activity, "empty_canvas")
        // The empty canvas takes id 2 and is switched to; its store holds no objects.
        assertEquals(2L, CanvasStore(app).currentId)
        assertTrue(ObjectStore(app, 2).getIcons().isEmpty())
        Screen.tapMenu(activity, "new_canvas")
        Screen.tapMenu(activity, "templateClassic")
        val store = CanvasStore(app)
        assertEquals(3L, store.currentId)
        // The template canvas is named after the template's key, templateClassic.
        assertEquals("templateClassic", store.canvases.last().name)
    }

    @Test
    fun aSkinIsExportedAndImportedBackIntoANewCanvasAndABrokenOneIsRefused() {
        Device.mountStorage()
        // Created before launch and picked later as the broken skin.
        val broken = Device.addFile("Download/broken.lucyskin")
        val activity = openCanvasSide(0)
        Screen.tapMenu(activity, "canvas_home")
        Screen.tapMenu(activity, "manage_canvases")
        Screen.tap(activity, "canvas_home")
        Screen.tap(activity, "skin_export_button")
        // The export writes Download/lucy/canvas_home.lucyskin under external storage, which is
        // the file imported back below.
        Screen.waitFor { Screen.texts(activity).contains("skin_export_done") }
        // The file picker answers with the exported archive, then with the broken one.
        importSkin(activity, File(Environment.getExternalStorageDirectory(), "Download/lucy/canvas_home.lucyskin"))
        Screen.waitFor { Screen.texts(activity).contains("skin_load") }
        Screen.tap(activity, "skin_load")
        Screen.waitFor { CanvasStore(app).canvases.size == 2 }
        assertEquals(2L, CanvasStore(app).currentId)
        // The new canvas holds exactly one object, the clock from canvas 1.
        assertTrue(ObjectStore(app, 2).getIcons().single() is ClockObject)
        importSkin(activity, broken)
        Screen.waitFor { ShadowToast.getTextOfLatestToast() == "skinLoadFailed" }
        // The refused import adds no canvas.
        assertEquals(2, CanvasStore(app).canvases.size)
    }

    @Test
    fun aSkinOfANewerFormatOrMissingItsCanvasIsRefusedAndWhatItUnpackedIsRemoved() {
        val activity = openCanvasSide(0)
        Screen.tapMenu(activity, "canvas_home")
        Screen.tapMenu(activity, "manage_canvases")
        // An archive with a backdrop picture, unpacked before the import is refused.
        fun import(format: Int, canvasJson: Boolean) {
            // The file name carries both arguments, so each archive is a file of its own;
            // skin.json names the given format and one canvas, canvas.json is written only when
            // asked, and media/image holds 8 zero bytes.
            val file = File(app.cacheDir, "skin$format$canvasJson.lucyskin")
            ZipOutputStream(file.outputStream()).use { zip ->
                zip.putNextEntry(ZipEntry("skin.json"))
                zip.write("""{"name":"Old","format":$format,"canvases":[{"key":"","name":"Old"}]}""".toByteArray())
                if (canvasJson) {
                    zip.putNextEntry(ZipEntry("canvas.json"))
                    zip.write("{}".toByteArray())
                }
                zip.putNextEntry(ZipEntry("media/image"))
                zip.write(ByteArray(8))
            }
            importSkin(activity, file)
            Screen.waitFor { Screen.texts(activity).contains("skin_load") }
            Screen.tap(activity, "skin_load")
        }
        import(4, true)
        // Format 4, with canvas.json, is refused as unsupported.
        Screen.waitFor { ShadowToast.getTextOfLatestToast() == "skin_import_unsupported" }
        import(3, false)
        // Format 3 is not refused as unsupported, but without canvas.json it ends as
        // skin_import_failed.
        Screen.waitFor { ShadowToast.getTextOfLatestToast() == "skin_import_failed" }
        assertEquals(1, CanvasStore(app).canvases.size)
        // Neither refused import leaves a backdrop file for id 2 or id 3.
        assertTrue((2L..3L).none { backdropFile(app, it).exists() })
    }
}
