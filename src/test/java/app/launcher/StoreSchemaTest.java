package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// LauncherApp is not in the build yet (it needs MainActivity), so these tests run on a plain Application.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoreSchemaTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private SharedPreferences prefs(String name) {
        return context.getSharedPreferences(name, 0);
    }

    @Test
    public void legacyDataIsMigratedStepByStepToTheCurrentVersion() throws Exception {
        prefs("canvas").edit()
                .putString("icons", "[{\"plateOwn\":{\"on\":false,\"color\":2164195328},\"mobility\":1.0}]")
                .commit();
        StoreSchema.INSTANCE.migrate(context);
        JSONObject icon = new JSONArray(prefs("canvas").getString("icons", null)).getJSONObject(0);
        JSONObject own = icon.getJSONObject("plateOwn");
        assertFalse(own.has("on"));
        assertEquals(0.5, own.getDouble("opacity"), 0.01);
        assertEquals(0xFFFF0000, own.getInt("color"));
        assertFalse(icon.has("mobility"));
        assertEquals(StoreSchema.INSTANCE.getLatestVersion(), prefs("schema").getInt("version", 0));
    }

    @Test
    public void currentDataIsLeftAlone() {
        prefs("schema").edit().putInt("version", StoreSchema.INSTANCE.getLatestVersion()).commit();
        prefs("canvas").edit().putString("icons", "[{\"mobility\":1.0}]").commit();
        StoreSchema.INSTANCE.migrate(context);
        assertEquals("[{\"mobility\":1.0}]", prefs("canvas").getString("icons", null));
    }

    @Test
    public void aFreshInstallIsRecordedAtTheLatestVersionWithoutSteps() {
        StoreSchema.INSTANCE.migrate(context);
        assertEquals(StoreSchema.INSTANCE.getLatestVersion(), prefs("schema").getInt("version", 0));
    }

    @Test
    public void shadesRoundTripThroughJson() {
        assertEquals("monet:accent1:500:0.5", ShadeJson.encodeShade(ShadeJson.decodeShade("monet:accent1:500:0.5")));
        assertEquals(null, ShadeJson.decodeShade("monet:accent1:250"));
    }
}
