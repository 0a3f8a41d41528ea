/*
 * Uploads weighings and heart rates through ScaleRepository and checks how the scale history
 * screens show them. Each test signs in a fresh user on BackendServer with both Rx schedulers made
 * synchronous, so uploads finish before a screen is built; tearDown resets them. The weight tests
 * check that an impossible weight is left out of the list, including when it sits among more
 * records than the first screenful, and that the trends page opens, even for an empty name. Others
 * read the one-month chart's last axis label and the heart-rate list.
 */
package body;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import app.account2.UserSession;
import app.healthdata.ScaleRepository;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.scale.R;
import com.ellelor.chronos.patient.scale.ui.adapter.WeightListBaseAdapter;
import com.ellelor.chronos.patient.scale.ui.adapter.HeartRateListBaseAdapter;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import com.ellelor.chronos.patient.scale.ui.data.H5TrendsActivity;
import com.ellelor.chronos.patient.scale.ui.data.HeartRateListActivity;
import com.ellelor.chronos.patient.scale.ui.data.WeightListActivity;
import com.ellelor.chronos.patient.scale.ui.trends.ScaleTrendsActivity;
import com.ellelor.chronos.patient.scale.widget.ScaleChartView;
import com.ellelor.chronos.patient.module_business.model.scale.ScaleChartViewData;
import java.lang.reflect.Field;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The scale history screens list what the server kept: weighings (impossible weights dropped, trends open from there) and heart rates. */
@RunWith(RobolectricTestRunner.class)
public class ScaleHistoryJobsTest {

    @Before
    public void signIn() {
        BackendServer.start();
        BackendServer.reset();
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User u = accounts.login("13800006072", accounts.sendCode("13800006072"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, u.phone, true);
    }

    @After
    public void tearDown() {
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
    }

    private static String weighing(float weight) {
        // Stamped with the current time in a fixed pattern; Locale.CHINA keeps the digits as plain
        // ASCII.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        // bmi and body_fat are the same in every weighing; only the weight differs.
        return "{\"weight\":" + weight + ",\"bmi\":22.5,\"body_fat\":21.0,\"measured_at\":\"" + now + "\"}";
    }

    @Test
    public void theWeightHistoryListsTheKeptWeighings() {
        ScaleRepository.INSTANCE.uploadScaleRecord(weighing(65.5f)).blockingFirst();
        ScaleRepository.INSTANCE.uploadScaleRecord(weighing(64.8f)).blockingFirst();
        // A weight of 5 is the impossible one, so two of the three uploads should be listed.
        ScaleRepository.INSTANCE.uploadScaleRecord(weighing(5f)).blockingFirst();

        WeightListActivity screen = Robolectric.buildActivity(WeightListActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        RecyclerView list = screen.findViewById(R.id.recyclerView_weightlist);
        WeightListBaseAdapter adapter = (WeightListBaseAdapter) list.getAdapter();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, adapter.getData().size());
        // At least two child views shows the rows were actually laid out, not only held in the
        // adapter.
        assertTrue("the rows are laid out", list.getChildCount() >= 2);

        MyInfoModel me = new MyInfoModel(); // the trends page is titled with the end of the user's name
        me.setCH_name("王小明");
        UserSession.INSTANCE.setMyInfo(me);
        H5TrendsActivity trends = Robolectric.buildActivity(H5TrendsActivity.class).setup().get(); // the list's 趋势
        WebView web = trends.findViewById(R.id.webview);
        // Only the bodyFatTrend part of the URL is checked, not the page content.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("bodyFatTrend"));
    }

    @Test
    public void aFullPageWithAnImpossibleWeightStillLoadsTheNextPage() {
        for (int i = 0; i < 21; i++) {
            // Only the upload with i == 5 is impossible, leaving 20 possible weights among the 21.
            ScaleRepository.INSTANCE.uploadScaleRecord(weighing(i == 5 ? 5f : 60f)).blockingFirst();
        }
        RxAndroidPlugins.reset(); // results reach the list after its layout, as on a device

        // With only the main-thread handler reset and io still trampoline, results are posted to
        // the main looper and arrive only when it is idled.
        WeightListActivity screen = Robolectric.buildActivity(WeightListActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = screen.findViewById(R.id.recyclerView_weightlist);
        // A 40000-pixel height fits every row of the first page, so the list is laid out to its
        // end.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000); // scrolled to the end of the first page
        ShadowLooper.idleMainLooper();

        // The expected 20 is all 21 uploads less the impossible one, so rows past the first load
        // must have arrived.
        assertEquals(20, ((WeightListBaseAdapter) list.getAdapter()).getData().size());
    }

    @Test
    public void theTrendsPageOpensForAUserWithAnEmptyName() {
        MyInfoModel me = new MyInfoModel();
        // The empty name is the edge case for titling the page with the end of the name.
        me.setCH_name("");
        UserSession.INSTANCE.setMyInfo(me);
        H5TrendsActivity trends = Robolectric.buildActivity(H5TrendsActivity.class).setup().get();
        WebView web = trends.findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("bodyFatTrend"));
    }

    @Test
    public void theOneMonthTabLabelsTheMonthBackFromToday() throws Exception {
        ScaleTrendsActivity trends = Robolectric.buildActivity(ScaleTrendsActivity.class).setup().get();
        trends.findViewById(R.id.txt_1_month).performClick();
        // The field is private and read by reflection, so renaming it in ScaleChartView breaks
        // this test with NoSuchFieldException.
        Field data = ScaleChartView.class.getDeclaredField("chartViewData"); // the chart's axis
        data.setAccessible(true);
        String[] labels = ((ScaleChartViewData) data.get(trends.findViewById(R.id.scale_chart_view))).getX_axis_labels();
        // The last label must equal what the screen's own formatDate gives for 30, so the check
        // holds on any day it runs.
        assertEquals(trends.formatDate(30), labels[labels.length - 1]);
    }

    @Test
    public void theHeartRateHistoryListsTheKeptHeartRates() {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        // Both heart rates share one timestamp, and the list must still keep both.
        ScaleRepository.INSTANCE.uploadFatData("{\"heart_rate\":72,\"measured_at\":\"" + now + "\"}").blockingFirst();
        ScaleRepository.INSTANCE.uploadFatData("{\"heart_rate\":80,\"measured_at\":\"" + now + "\"}").blockingFirst();

        HeartRateListActivity screen = Robolectric.buildActivity(HeartRateListActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        RecyclerView list = screen.findViewById(R.id.recyclerView_weightlist);
        assertEquals(2, ((HeartRateListBaseAdapter) list.getAdapter()).getData().size());
    }
}
