/*
 * Checks that the profile fetched from BackendServer is enough to set up the scale user. The test
 * places the scale, clears the session profile and fetches it with Rx made synchronous for that
 * call only, then puts the schedulers back so the measure screen runs on its usual ones. Once the
 * waiting panel shows and the stored device number ends with the scale's suffix, a weighing is
 * stepped on, the started intent builds the data screen, and its body fat text is compared with
 * the fat value given to stepOn.
 */
package body;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import app.account2.UserSession;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.scale.ui.data.ScaleDataActivity;
import com.ellelor.chronos.patient.scale.ui.measure.WeightMeasureActivity;
import devices.DeviceListStore;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.devices.StandInHs2sScale;

/** The signed-in user's own profile (as the server keeps it) sets up the scale's user: the weighing has body fat and the scale is kept. */
@RunWith(RobolectricTestRunner.class)
public class SeedProfileScaleJobTest {

    @Test
    public void theServerProfileMakesTheScaleUser() throws Exception {
        StandInHs2sScale scale = WeighOnScaleJobTest.placeScale("13800006085", "A4C138005254");
        // Cleared so the profile the scale uses can only come from the fetch below.
        UserSession.INSTANCE.setMyInfo(null);
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // blockingFirst returns once the profile and teams have been fetched.
        UserSession.INSTANCE.fetchMyInfoAndTeams().blockingFirst();
        // Reset right after the fetch, so only that call ran synchronously.
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();

        WeightMeasureActivity screen = Robolectric.buildActivity(WeightMeasureActivity.class).setup().get();
        WeighOnScaleJobTest.until(() -> screen.findViewById(R.id.rl_wait_measure).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_wait_measure).getVisibility());
        // The suffix is the end of the id passed to placeScale, so the stored device number must
        // belong to the placed scale.
        assertTrue(DeviceListStore.instance.getHs2sDeviceNumber().endsWith("5254"));

        // 70.2 is the weight and 24 is the body fat the data screen should show as 24.0.
        scale.stepOn(70.2f, 24f);
        Intent[] next = new Intent[1];
        // A one-element array, so the lambda can keep the started intent for building the data
        // screen.
        WeighOnScaleJobTest.until(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        ScaleDataActivity data = Robolectric.buildActivity(ScaleDataActivity.class, next[0]).setup().get();
        WeighOnScaleJobTest.until(() -> "24.0".equals(((TextView) data.findViewById(R.id.Bodyfat_value)).getText().toString()));
        assertEquals("24.0", ((TextView) data.findViewById(R.id.Bodyfat_value)).getText().toString());
    }
}
