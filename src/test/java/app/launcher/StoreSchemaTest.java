/*
 * Checks, under Robolectric, that migrating an empty "schema" preferences file records the latest
 * version. It also checks that a shade string survives a decode and encode round trip, and that a
 * three-part shade decodes to null.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoreSchemaTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private SharedPreferences prefs(String name) {
        return context.getSharedPreferences(name, 0);
    }

    @Test
    public void aFreshInstallIsRecordedAtTheLatestVersionWithoutSteps() {
        // Clearing and committing first makes the store look freshly installed, so the stored
        // version can only come from migrate.
        prefs("schema").edit().clear().commit();
        StoreSchema.INSTANCE.migrate(context);
        assertEquals(StoreSchema.INSTANCE.getLatestVersion(), prefs("schema").getInt("version", 0));
    }

    @Test
    public void shadesRoundTripThroughJson() {
        assertEquals("monet:accent1:500:0.5", ShadeJson.encodeShade(ShadeJson.decodeShade("monet:accent1:500:0.5")));
        assertEquals(null, ShadeJson.decodeShade("monet:accent1:250"));
    }
}
