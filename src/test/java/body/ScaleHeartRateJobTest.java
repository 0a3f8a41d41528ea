package body;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.scale.ui.data.HeartRateListActivity;
import com.ellelor.chronos.patient.scale.ui.measure.WeightMeasureActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.devices.StandInHs2sScale;

/** Measuring heart rate on the stand-in HS2S scale: the rate shows, is uploaded and comes back in the heart-rate list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ScaleHeartRateJobTest {

    @Test
    public void aHeartRateIsShownAndListed() throws Exception {
        StandInHs2sScale scale = WeighOnScaleJobTest.placeScale("13800006083", "A4C138005253");
        WeightMeasureActivity screen = Robolectric.buildActivity(WeightMeasureActivity.class).setup().get();
        WeighOnScaleJobTest.until(() -> screen.findViewById(R.id.rl_wait_measure).getVisibility() == View.VISIBLE);

        screen.findViewById(R.id.btn_measure_heart_rate).performClick();
        WeighOnScaleJobTest.until(() -> screen.findViewById(R.id.txt_result) != null);
        scale.heartRate(72);
        WeighOnScaleJobTest.until(() -> "72".equals(((TextView) screen.findViewById(R.id.txt_result)).getText().toString()));
        assertEquals("72", ((TextView) screen.findViewById(R.id.txt_result)).getText().toString());

        HeartRateListActivity list = Robolectric.buildActivity(HeartRateListActivity.class).setup().get();
        RecyclerView[] rows = new RecyclerView[1];
        WeighOnScaleJobTest.until(() -> (rows[0] = list.findViewById(R.id.recyclerView_weightlist)).getAdapter() != null
                && rows[0].getAdapter().getItemCount() > 0);
        assertEquals(1, ((com.ellelor.chronos.patient.scale.ui.adapter.HeartRateListBaseAdapter) rows[0].getAdapter()).getData().size());
    }
}
