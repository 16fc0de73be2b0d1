/*
 * Persists one canvas's view state in its own SharedPreferences file: camera position and zoom,
 * the screen size saved with them, one picture-view position per screen size, and the icon list as
 * a JSON array under "icons". Positions are stored as two floats unpacked from a long, x in the
 * high 32 bits and y in the low 32. restoreView converts the saved camera to zoom 1, preferring a
 * picture view saved for the given size. JSON errors are rethrown unchecked through sneakyThrow.
 */
package app.launcher;

import P2.N_2;
import P2.u_2;

import android.content.Context;
import android.content.SharedPreferences;

import c1.r_2;

import c3.h_2;
import c3.p_2;

import h3.j_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import k3.n_2;

import n0.e_2;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ViewStateStore {

    private static final Companion INSTANCE = new Companion(null);
    public static final int ICONS_PER_PAGE = 8;
    private final SharedPreferences prefs;

    private static final class Companion {
        private Companion() {
        }

        public Companion(h_2 defaultConstructorMarker) {
            this();
        }
    }

    public ViewStateStore(Context context, long j) {
        p_2.g(context, "context");
        // The file is named by CanvasNames.canvasName for the canvas id j; MODE_PRIVATE limits it
        // to this app.
        this.prefs = context.getSharedPreferences(CanvasNames.canvasName(j), Context.MODE_PRIVATE);
    }

    private final e_2 readPictureView(long j) {
        // The key is "picture_view:" plus the dimension string of size j, and the value is the
        // "x,y" text that savePictureView writes.
        String string = this.prefs.getString("picture_view:" + SizeMathKt.toDimensionString(j), null);
        if (string == null) {
            return null;
        }
        // Returns null whenever the entry is missing, has fewer than two comma-separated parts, or
        // n_2.n gives null for either part; parts after the second are ignored.
        List listV0 = n_2.v0(string, new char[]{','}, false, 0, 6, null);
        if (listV0 == null) {
            return null;
        }
        String str = (String) u_2.e0(listV0, 0);
        if (str == null) {
            return null;
        }
        Float fN = n_2.n(str);
        if (fN == null) {
            return null;
        }
        float fFloatValue = fN.floatValue();
        String str2 = (String) u_2.e0(listV0, 1);
        if (str2 == null) {
            return null;
        }
        Float fN2 = n_2.n(str2);
        if (fN2 != null) {
            // x in the high 32 bits, y in the low 32 bits
            return e_2.d(e_2.e(((long) Float.floatToRawIntBits(fFloatValue) << 32) | (Float.floatToRawIntBits(fN2.floatValue()) & 4294967295L)));
        }
        return null;
    }

    public final void removeIcons(long j) {
        try {
            JSONArray jSONArray = new JSONArray(this.prefs.getString("icons", "[]"));
            JSONArray jSONArray2 = new JSONArray();
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                PortalObject.Companion hitTester = PortalObject.Companion;
                p_2.d(jSONObject);
                // Keeps the entries for which matchesTarget is false for j, which drops every
                // matching icon.
                if (!hitTester.matchesTarget(jSONObject, j)) {
                    jSONArray2.put(jSONObject);
                }
            }
            // Rewrites only when something was removed, using apply, so the disk write happens
            // asynchronously.
            if (jSONArray2.length() != jSONArray.length()) {
                this.prefs.edit().putString("icons", jSONArray2.toString()).apply();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final e_2 getCameraPosition() {
        // Only camera_x decides whether a camera exists; camera_y falls back to 0 if absent.
        if (!this.prefs.contains("camera_x")) {
            return null;
        }
        float f = this.prefs.getFloat("camera_x", 0.0f);
        float f2 = this.prefs.getFloat("camera_y", 0.0f);
        return e_2.d(e_2.e(((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L)));
    }

    public final r_2 getCameraScreen() {
        String string = this.prefs.getString("camera_screen", null);
        if (string == null) {
            return null;
        }
        return SizeMathKt.parseSize(string);
    }

    public final List getIcons() {
        try {
            JSONArray jSONArray = new JSONArray(this.prefs.getString("icons", "[]"));
            Iterable iterableT = j_2.t(0, jSONArray.length());
            ArrayList arrayList = new ArrayList();
            Iterator it = iterableT.iterator();
            while (it.hasNext()) {
                int iNextInt = ((N_2) it).nextInt();
                CanvasObject.Companion companion = CanvasObject.Companion;
                JSONObject jSONObject = jSONArray.getJSONObject(iNextInt);
                p_2.f(jSONObject, "getJSONObject(...)");
                CanvasObject desktopIconCreate = companion.create(jSONObject);
                // Entries for which create returns null are skipped, so the list can be shorter
                // than the JSON array.
                if (desktopIconCreate != null) {
                    arrayList.add(desktopIconCreate);
                }
            }
            return arrayList;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final float getZoom() {
        return this.prefs.getFloat("zoom", 1.0f);
    }

    public final void saveCamera(long j, float f, r_2 screen) {
        // Reverses the packing in getCameraPosition; a null screen passes null to putString, which
        // removes camera_screen.
        this.prefs.edit().putFloat("camera_x", Float.intBitsToFloat((int) (j >> 32))).putFloat("camera_y", Float.intBitsToFloat((int) (j & 4294967295L))).putFloat("zoom", f).putString("camera_screen", screen != null ? SizeMathKt.toDimensionString(screen.h()) : null).apply();
    }

    public final void saveIcons(JSONArray objects) {
        p_2.g(objects, "objects");
        // commit writes synchronously and blocks the caller, unlike the other writers here, which
        // use apply.
        this.prefs.edit().putString("icons", objects.toString()).commit();
    }

    public final void savePictureView(long j, long j2) {
        // Stored as text, for example x 12.5 and y -3 gives "12.5,-3.0", keyed by the screen size
        // j2, so each size keeps its own position.
        this.prefs.edit().putString("picture_view:" + SizeMathKt.toDimensionString(j2), Float.intBitsToFloat((int) (j >> 32)) + "," + Float.intBitsToFloat((int) (j & 4294967295L))).apply();
    }

    /**
     * A picture view saved for size j wins outright; otherwise a camera saved at a zoom other than
     * 1 is converted to zoom 1, and a missing camera or a zoom already at 1 leaves the store
     * unchanged.
     */
    public final void restoreView(long j) {
        e_2 pictureView = readPictureView(j);
        if (pictureView != null) {
            saveCamera(pictureView.t(), 1.0f, r_2.b(j));
            return;
        }
        e_2 cameraPosition = getCameraPosition();
        if (cameraPosition == null) {
            return;
        }
        long position = cameraPosition.t();
        float zoom = getZoom();
        if (zoom == 1.0f) {
            return;
        }
        r_2 cameraScreen = getCameraScreen();
        // Falls back to the current size j when no screen size was saved.
        long jH = cameraScreen != null ? cameraScreen.h() : j;
        // half of the screen size, packed like an offset
        float f2 = ((int) (jH & 4294967295L)) / 2.0f;
        // The size long holds the width as an int in the high 32 bits and the height in the low
        // 32; a 1080 × 2400 screen gives the offset (540, 1200).
        long jE = e_2.e(((long) Float.floatToRawIntBits(((int) (jH >> 32)) / 2.0f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L));
        // e_2.h, e_2.q and e_2.p combine the old position with that half-screen offset and the
        // zoom; the result is saved at zoom 1 together with the screen size used.
        saveCamera(e_2.p(e_2.q(position, e_2.h(jE, zoom)), jE), 1.0f, r_2.b(jH));
    }

    public final void setIcons(List objects) {
        p_2.g(objects, "objects");
        JSONArray jSONArray = new JSONArray();
        Iterator it = objects.iterator();
        while (it.hasNext()) {
            // Every element must be a CanvasObject; anything else fails the cast.
            jSONArray.put(((CanvasObject) it.next()).toJson());
        }
        this.prefs.edit().putString("icons", jSONArray.toString()).apply();
    }

    public final int countIconsAt(long j) {
        try {
            // Reads the stored JSON afresh on each call and counts the entries that matchesTarget
            // accepts for j; an empty array returns 0.
            JSONArray jSONArray = new JSONArray(this.prefs.getString("icons", "[]"));
            int length = jSONArray.length();
            int iNextInt = 0;
            Iterable iterableT = j_2.t(0, length);
            if ((iterableT instanceof Collection) && ((Collection) iterableT).isEmpty()) {
                return 0;
            }
            Iterator it = iterableT.iterator();
            while (it.hasNext()) {
                int iNextInt2 = ((N_2) it).nextInt();
                PortalObject.Companion hitTester = PortalObject.Companion;
                JSONObject jSONObject = jSONArray.getJSONObject(iNextInt2);
                p_2.f(jSONObject, "getJSONObject(...)");
                if (hitTester.matchesTarget(jSONObject, j) && (iNextInt = iNextInt + 1) < 0) {
                    u_2.v();
                }
            }
            return iNextInt;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked JSON errors without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable, including a checked JSONException,
        // is thrown unchanged; the RuntimeException return type only lets callers write "throw
        // sneakyThrow(th)".
        throw (T) thrown;
    }
}
