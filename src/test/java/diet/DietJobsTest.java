/*
 * Exercises diet records, doctor comments and the sugar-control plan through DietDataRepository,
 * DietProvider and SugarPlanApi, each call made blocking on the test thread. Setup signs in over
 * HTTP rather than through Accounts.login. It posts to the send-code and login gateway paths with
 * the app's own OkHttpClient, reads the issued code from Accounts, and saves the returned uuid and
 * tokens in UserSession. The Rx main-thread and io schedulers are swapped for trampoline before
 * any call and reset after each test. DietEndpoints writes comments and programmes straight into
 * backend state, and the last test calls MealTimeUtils without the backend.
 */
package diet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import api.ApiUrls;
import app.account2.UserSession;
import app.diet.repository.SugarPlanApi;
import backend.Accounts;
import backend.BackendServer;
import backend.DietEndpoints;
import com.ellelor.chronos.patient.activity.sugercontrol.adapter.LifeScheduleAdapter;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.http.RetrofitManager;
import com.ellelor.chronos.patient.module_business.model.diet.DietModel;
import com.ellelor.chronos.patient.module_business.model.diet.NewDietListModel;
import com.ellelor.chronos.patient.module_business.model.diet.NewPostReturnDiet;
import com.ellelor.chronos.patient.module_business.model.sugercontrol.CheckPlanListModel;
import com.ellelor.chronos.patient.module_business.model.sugercontrol.LifeScheduleModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dietdata.DietProvider;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import meal.MealTimeUtils;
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
import org.robolectric.annotation.Config;
import repository.DietDataRepository;

/**
 * Diet records and the sugar-control plan through the app's repositories against the backend
 * stand-in, for a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class DietJobsTest {

    /**
     * Used both for the send-code request and for looking up the code it produced.
     */
    private static final String PHONE = "13800007007";
    private String uuid;

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        // With the main-thread and io schedulers both on trampoline, Rx work scheduled on either
        // runs inline, so blockingFirst returns on this thread.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // The code must be sent first; lastCode then reads the newest code for this phone from the
        // Accounts state, for use in the login body.
        post("user/m/v1/sms/send_code", "{\"phone\":\"" + PHONE + "\"}");
        String code = BackendServer.state(Accounts.class).lastCode(PHONE);
        // The login response's data object carries uuid, token and im_token, and all three go into
        // UserSession so that later repository calls are signed in.
        JsonObject data = post("user/m/v1/patient/login",
                "{\"phone\":\"" + PHONE + "\",\"code\":\"" + code + "\"}").getAsJsonObject("data");
        uuid = data.get("uuid").getAsString();
        UserSession.INSTANCE.saveLoginInfo(uuid, data.get("token").getAsString(),
                data.get("im_token").getAsString(), PHONE, true);
    }

    /**
     * Resets both handlers so the trampoline swap does not carry into other test classes run in
     * the same process.
     */
    @After
    public void tearDown() {
        RxAndroidPlugins.reset();
        io.reactivex.plugins.RxJavaPlugins.reset();
    }

    /**
     * Sends one JSON POST to the gateway and returns the parsed response; the cast relies on the
     * app's builder producing an OkHttpClient as its call factory.
     */
    private static JsonObject post(String path, String json) throws Exception {
        OkHttpClient client = (OkHttpClient) RetrofitManager.INSTANCE.getRetrofitBuilderNew()
                .baseUrl(ApiUrls.gatewayUrl).build().callFactory();
        Request request = new Request.Builder().url(ApiUrls.gatewayUrl + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // try-with-resources closes the response after the body has been read to a string and
        // parsed.
        try (Response response = client.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * Builds the JSON body addDiet takes, with no photos; values are inserted unescaped.
     */
    private static String meal(String category, String dinedAt, String description) {
        return "{\"category\":\"" + category + "\",\"dined_at\":\"" + dinedAt + "\",\"description\":\""
                + description + "\",\"photos\":[]}";
    }

    @Test
    public void mealsAreListedNewestFirstAndCanBeDeleted() {
        DietDataRepository.INSTANCE.addDiet(meal("breakfast", "2026-12-15 07:30:00", "燕麦牛奶")).blockingFirst();
        NewPostReturnDiet lunch = DietDataRepository.INSTANCE.addDiet(meal("lunch", "2026-12-15 12:10:00", "米饭青菜")).blockingFirst();

        // The third argument filters by category: null lists every meal, while "breakfast" below
        // narrows the list to that category.
        NewDietListModel all = DietDataRepository.INSTANCE.getDietList("", 20, null, null, null).blockingFirst();
        assertEquals(2, all.getList().size());
        // The lunch is later on the same day, so newest-first puts it at index 0.
        assertEquals(lunch.getId(), all.getList().get(0).getId());

        NewDietListModel breakfasts = DietDataRepository.INSTANCE.getDietList("", 20, "breakfast", null, null).blockingFirst();
        assertEquals(1, breakfasts.getList().size());

        // After the lunch is deleted, the same unfiltered query must find only the breakfast.
        DietDataRepository.INSTANCE.deleteDiet(lunch.getId()).blockingFirst();
        assertEquals(1, DietDataRepository.INSTANCE.getDietList("", 20, null, null, null).blockingFirst().getList().size());
    }

    @Test
    public void aMealWithoutPhotoOrDescriptionIsRefused() {
        try {
            // A description of one space with an empty photo list must make addDiet fail;
            // blockingFirst rethrows the error as a RuntimeException.
            DietDataRepository.INSTANCE.addDiet(meal("dinner", "2026-12-15 18:30:00", " ")).blockingFirst();
            fail("an empty meal was saved");
        } catch (RuntimeException expected) {
            // The list must still be empty, so the refused meal left no record behind.
            assertTrue(DietDataRepository.INSTANCE.getDietList("", 20, null, null, null).blockingFirst().getList().isEmpty());
        }
    }

    @Test
    public void aDoctorsCommentIsNewUntilTheMealIsOpened() {
        NewPostReturnDiet saved = DietDataRepository.INSTANCE.addDiet(meal("lunch", "2026-12-15 12:10:00", "米饭青菜")).blockingFirst();
        // DietEndpoints adds the doctor's comment to the saved meal directly, and the call must
        // report success.
        assertTrue(DietEndpoints.addComment(uuid, saved.getId(), "主食偏多，蔬菜可以再多一些", 2));

        // DietProvider lists the meal with the unread comment, so exactly one entry appears.
        List<DietModel> unread = DietProvider.INSTANCE.getDietList().blockingFirst();
        assertEquals(1, unread.size());

        // Opening the detail marks the comment read: readed_at is then set and the unread list is
        // empty.
        DietModel opened = DietDataRepository.INSTANCE.getDietDetail(saved.getId()).blockingFirst();
        assertNotNull(opened.getComment().getReaded_at());
        assertTrue(DietProvider.INSTANCE.getDietList().blockingFirst().isEmpty());
    }

    @Test
    public void theDailyScheduleAndTheNewestProgrammes() {
        // Before any programme is added, the schedule already has category 1 and at least one
        // detail row.
        LifeScheduleModel schedule = SugarPlanApi.INSTANCE.getLifeSchedule(uuid).blockingFirst();
        assertEquals(1, schedule.getDaily_life_category_id());
        assertFalse(schedule.getDaily_life_detail().isEmpty());

        // Three programmes are added; the list must hold two and start with category 12, the one
        // with the latest date.
        DietEndpoints.addProgramme(uuid, 11, "diet", "2026-11-01");
        DietEndpoints.addProgramme(uuid, 12, "diet", "2026-12-01");
        DietEndpoints.addProgramme(uuid, 13, "sport", "2026-11-20");
        CheckPlanListModel plans = SugarPlanApi.INSTANCE.getCheckPlanList(uuid).blockingFirst();
        assertEquals(2, plans.getKtzl_manage_last_programme().size());
        assertEquals(12, plans.getKtzl_manage_last_programme().get(0).getCategory_id());
    }

    @Test
    public void theDailyScheduleListGetsItsAdapter() {
        LifeScheduleModel schedule = SugarPlanApi.INSTANCE.getLifeSchedule(uuid).blockingFirst();
        // The adapter is given an activity that is built but never created, since only its item
        // count is read.
        LifeScheduleAdapter adapter = new LifeScheduleAdapter(
            Robolectric.buildActivity(Activity.class).get(), schedule.getDaily_life_detail());
        assertEquals(schedule.getDaily_life_detail().size(), adapter.getItemCount());
    }

    @Test
    public void onlyBeforeMealPeriodsCountAsBeforeMeal() {
        // before_lunch gives true, while after_lunch and at_dawn both give false.
        assertTrue(MealTimeUtils.getMealByPeriod("before_lunch"));
        assertFalse(MealTimeUtils.getMealByPeriod("after_lunch"));
        assertFalse(MealTimeUtils.getMealByPeriod("at_dawn"));
    }
}
