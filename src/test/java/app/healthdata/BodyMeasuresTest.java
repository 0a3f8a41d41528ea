/*
 * Signs a user in against BackendServer with the same raw JSON login as the session tests. It then
 * saves and lists weighings through ScaleRepository and waistlines through WaistlinRepository, and
 * saves one waistline from AddWaistActivity. The main-thread and io schedulers are both replaced
 * by trampoline, so repository chains run on the test thread and blockingFirst returns their
 * results. The BMI and blood pressure grading are pure calls and need no server.
 */
package app.healthdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import api.ApiUrls;
import app.account2.UserSession;
import app.scale.BodyCompositionIndicators;
import app.util2.BloodPressureUtil;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.http.RetrofitManager;
import com.ellelor.chronos.patient.module_business.model.scale.ScaleDataModel;
import com.ellelor.chronos.patient.module_business.model.waistlinModel.WaistlinListModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Scale and body measures through the app's repositories against the backend stand-in, for a
 * signed-in user: a weighing saved and listed, a waistline saved and listed, the BMI grade, and
 * the grade of a blood pressure reading.
 */
@RunWith(RobolectricTestRunner.class)
public class BodyMeasuresTest {

    private static final String PHONE = "13800006006";

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        // With both schedulers on trampoline, chains that subscribe on io run inline, in call
        // order.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // The login goes over HTTP: send a code, read it from Accounts, log in, and store the
        // returned uuid and tokens in UserSession.
        post("user/m/v1/sms/send_code", "{\"phone\":\"" + PHONE + "\"}");
        String code = BackendServer.state(Accounts.class).lastCode(PHONE);
        JsonObject data = post("user/m/v1/patient/login",
                "{\"phone\":\"" + PHONE + "\",\"code\":\"" + code + "\"}").getAsJsonObject("data");
        UserSession.INSTANCE.saveLoginInfo(data.get("uuid").getAsString(), data.get("token").getAsString(),
                data.get("im_token").getAsString(), PHONE, true);
    }

    @After
    public void tearDown() {
        RxAndroidPlugins.reset();
        // Resets both plugin hooks so the trampoline overrides do not leak into other tests.
        io.reactivex.plugins.RxJavaPlugins.reset();
    }

    /**
     * Same helper as in the session tests: the app's OkHttpClient, a JSON POST, and the body
     * parsed as a JSON object.
     */
    private static JsonObject post(String path, String json) throws Exception {
        OkHttpClient client = (OkHttpClient) RetrofitManager.INSTANCE.getRetrofitBuilderNew()
                .baseUrl(ApiUrls.gatewayUrl).build().callFactory();
        Request request = new Request.Builder().url(ApiUrls.gatewayUrl + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = client.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * Builds an upload body stamped with the current time in yyyy-MM-dd HH:mm:ss; only the weight
     * changes, and it is written with Float.toString, so 65.5f appears as 65.5.
     */
    private static String weighing(float weight) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        return "{\"weight\":" + weight + ",\"bmi\":22.5,\"body_fat\":21.0,\"measured_at\":\"" + now + "\"}";
    }

    @Test
    public void aWeighingIsSavedAndListed() {
        // The save answer carries the new record's id, which the list must repeat.
        ScaleDataModel saved = ScaleRepository.INSTANCE.uploadScaleRecord(weighing(65.5f)).blockingFirst();

        ArrayList<ScaleDataModel> list = ScaleRepository.INSTANCE.fetchFatList(10).blockingFirst().getScaleDataModels();
        assertEquals(1, list.size());
        assertEquals(saved.getId(), list.get(0).getId());
        // A 0.01 tolerance covers float rounding of 65.5.
        assertEquals(65.5f, list.get(0).getWeight(), 0.01f);
    }

    @Test
    public void aWeighingOutsideTheScalesRangeIsLeftOutOfTheList() {
        ScaleRepository.INSTANCE.uploadScaleRecord(weighing(65.5f)).blockingFirst();
        // 12 kg is uploaded, yet the list still holds only the 65.5 kg record.
        ScaleRepository.INSTANCE.uploadScaleRecord(weighing(12f)).blockingFirst();

        ArrayList<ScaleDataModel> list = ScaleRepository.INSTANCE.fetchFatList(10).blockingFirst().getScaleDataModels();
        assertEquals(1, list.size());
        assertEquals(65.5f, list.get(0).getWeight(), 0.01f);
    }

    @Test
    public void aWaistlineIsSavedAndListedNewestFirst() {
        WaistlinRepository.INSTANCE.saveWaistline("{\"date\":\"2026-12-01\",\"value\":88.0}").blockingFirst();
        WaistlinRepository.INSTANCE.saveWaistline("{\"date\":\"2026-12-15\",\"value\":86.5}").blockingFirst();

        WaistlinListModel list = WaistlinRepository.INSTANCE.getWaistlineList("", 10).blockingFirst();
        assertEquals(2, list.getList().size());
        // 86.5 is dated 2026-12-15, later than 88.0, so it comes first.
        assertEquals(86.5, list.getList().get(0).getValue(), 0.01);
        // Both entries arrive on one page, so that page is also the last.
        assertTrue(list.getLast_page());
    }

    @Test
    public void theBmiIsGradedByTheCutPoints() {
        ScaleDataModel m = new ScaleDataModel();
        m.setBmi(18.4f);
        // 18.4 grades as 1, 27 as 3 and 30 as 4.
        assertEquals(1, BodyCompositionIndicators.getBmiLevel(m, RuntimeEnvironment.getApplication()));
        m.setBmi(27f);
        assertEquals(3, BodyCompositionIndicators.getBmiLevel(m, RuntimeEnvironment.getApplication()));
        m.setBmi(30f);
        assertEquals(4, BodyCompositionIndicators.getBmiLevel(m, RuntimeEnvironment.getApplication()));
    }

    @Test
    public void aBloodPressureReadingTakesTheHigherOfItsTwoGrades() {
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        // 115/75 grades 0; 150/85 grades 2, the higher of the two readings' grades, which maps to
        // the mild hypertension text; 85/55 gives -1.
        assertEquals(0, BloodPressureUtil.getBpLevel(115, 75));
        int level = BloodPressureUtil.getBpLevel(150, 85);
        assertEquals(2, level);
        assertEquals("轻度高血压", BloodPressureUtil.getBpLevelDesc(ctx, level));
        assertEquals(-1, BloodPressureUtil.getBpLevel(85, 55));
    }

    @Test
    public void theAddWaistScreenSavesTheChosenWaistline() {
        com.ellelor.chronos.patient.loseweight.ui.AddWaistActivity screen = Robolectric
                .buildActivity(com.ellelor.chronos.patient.loseweight.ui.AddWaistActivity.class).setup().get();
        ((android.widget.TextView) screen.findViewById(com.ellelor.chronos.patient.R.id.txt_result)).setText("84.5");

        screen.findViewById(com.ellelor.chronos.patient.R.id.save).performClick();
        // Runs the save work the click posted, so the waistline is stored before it is read back.
        ShadowLooper.idleMainLooper();

        // Reads through the repository, which confirms the screen saved exactly one entry with the
        // typed value.
        WaistlinListModel list = WaistlinRepository.INSTANCE.getWaistlineList("", 10).blockingFirst();
        assertEquals(1, list.getList().size());
        assertEquals(84.5, list.getList().get(0).getValue(), 0.01);
    }
}
