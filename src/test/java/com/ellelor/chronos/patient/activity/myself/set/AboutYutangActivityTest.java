/*
 * Checks that the About screen shows the record-filing text from the seeded user config and stores
 * that config's H5 page list in preferences. The test seeds the config, builds the screen and
 * polls until the text arrives before it compares anything.
 */
package com.ellelor.chronos.patient.activity.myself.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import app.util.PrefsStore;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** "About": the record-filing text and the H5 pages' config come from the backend's user config. */
@RunWith(RobolectricTestRunner.class)
public class AboutYutangActivityTest {

    @Test
    public void showsTheRecordFilingFromTheUserConfigAndKeepsItsH5Pages() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        // The expected values are read from the same seeded JSON the screen receives, so the test
        // does not hard-code them.
        JsonObject config = BackendServer.seed("user_config.json").getAsJsonObject();
        String record = config.get("record_patient").getAsString();

        AboutYutangActivity about = Robolectric.buildActivity(AboutYutangActivity.class).setup().get();
        TextView recordView = about.findViewById(R.id.txt_record);
        // Runs at most 200 rounds, each draining queued main-thread work and then sleeping 50 ms.
        // A timeout ends the loop quietly and the assertion below reports the mismatch.
        for (int i = 0; i < 200 && !record.contentEquals(recordView.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertEquals(record, recordView.getText().toString());
        // The fallback "[]" parses as an empty array, so a preference that was never written
        // compares as size zero.
        String h5 = PrefsStore.Accessor.getString2("h5_config", "[]");
        assertEquals(config.getAsJsonArray("h5_config").size(), JsonParser.parseString(h5).getAsJsonArray().size());
        assertTrue(((TextView) about.findViewById(R.id.txt_title)).getText().length() > 0);
    }
}
