/*
 * Builds vision-check records from JSON, passes them to the vision history screen in the datas
 * extra, and checks the rows shown. A sight check and an eye-ground check from the same day share
 * one row, and an eye-ground check from another day gets its own row. The list is measured and
 * laid out by hand, so its rows exist as children and can be read by index.
 */
package health;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.health.ui.activity.healthfile.VisionCheckHistoryActivity;
import com.ellelor.chronos.patient.module_business.model.health.examdata.EyeModel;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The vision-check history as the health record opens it: sight and eye-ground checks paired per day. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class VisionHistoryTest {

    /**
     * Each record joins a sight half and an eye-ground half parsed from raw JSON. In these rows,
     * an empty CH_date is how a half is left out.
     */
    private static EyeModel check(String sight, String ground) {
        return new Gson().fromJson("{\"CH_sight\":" + sight + ",\"CH_eyeground\":" + ground + "}", EyeModel.class);
    }

    /**
     * Sets the right-eye disability flag, which the row then shows in place of a sight value.
     */
    private static EyeModel blindRight(EyeModel m) {
        m.setCH_right_disability(true);
        return m;
    }

    /**
     * The child index matches the adapter position only because the list sits at its top and all
     * rows fit on screen.
     */
    private static TextView cell(RecyclerView list, int row, int id) {
        return list.getChildAt(row).findViewById(id);
    }

    @Test
    public void visionHistoryPairsSightAndEyeGroundOfTheSameDay() {
        ArrayList<EyeModel> rows = new ArrayList<>();
        rows.add(blindRight(check("{\"CH_left\":4.8,\"CH_right\":0,\"CH_left_naked\":true,\"CH_date\":\"2020-09-20 09:00:00\"}",
                "{\"CH_date\":\"\"}")));
        // Same day as the sight check above but at a later hour, so the two merge into one row.
        rows.add(check("{\"CH_date\":\"\"}",
                "{\"CH_left\":{\"CH_none\":true},\"CH_date\":\"2020-09-20 10:30:00\"}"));
        // A different day, so this check becomes a second row, with eye ground only.
        rows.add(check("{\"CH_date\":\"\"}",
                "{\"CH_left\":{\"CH_none\":true},\"CH_date\":\"2020-08-02 10:00:00\"}"));

        VisionCheckHistoryActivity a = Robolectric.buildActivity(VisionCheckHistoryActivity.class,
                new Intent().putParcelableArrayListExtra("datas", rows)).setup().visible().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // 1080×1920 px is 360×640 dp at xxhdpi's factor of 3, matching the configured screen.
        // Laying the list out creates its child rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // The 20th: sight and eye ground on one row; the 2nd of August: eye ground only, no sight.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("2020-09-20", cell(list, 0, R.id.test_date).getText().toString());
        // The naked-eye flag adds the suffix after the 4.8 value.
        assertEquals("4.8（裸眼）", cell(list, 0, R.id.left_sight_txt).getText().toString());
        // The right eye is marked blind on the record: the row says so instead of a sight value.
        assertEquals("已失明", cell(list, 0, R.id.right_sight_txt).getText().toString());
        // CH_none on the left eye ground is shown as the normal result.
        assertEquals("眼底正常", cell(list, 0, R.id.left_ground_txt).getText().toString());
        // The second row has no sight check, so its sight and eye-ground cells show dashes.
        assertEquals("-", cell(list, 1, R.id.left_sight_txt).getText().toString());
        assertEquals("--", cell(list, 1, R.id.right_ground_txt).getText().toString());
    }
}
