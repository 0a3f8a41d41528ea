/*
 * Covers revisit bookings: booking the first afternoon slot of the first offered day, and
 * cancelling a booking from its detail screen. Setup signs in over HTTP by sending a code, reading
 * it back from the accounts state and logging in. It then saves the returned uuid and tokens in
 * the session and waits for a profile. send issues raw gateway requests, which the tests use to
 * create bookings and to read the booking list.
 */
package com.ellelor.chronos.patient.activity.treatment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import api.ApiUrls;
import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;

import com.ellelor.chronos.patient.module_business.http.RetrofitManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.rong.callkit.R;

import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The patient books a revisit slot on the booking screen, and cancels a booked one on its detail screen, which then leaves the booking list. */
@RunWith(RobolectricTestRunner.class)
public class RevisitBookingTest {
    private static final String PHONE = "13800007777";

    private static JsonObject send(String method, String path, String json) throws Exception {
        // The OkHttp client is taken from a Retrofit built with the app's own builder, so these
        // requests use the same client setup as the screens.
        OkHttpClient client = (OkHttpClient) RetrofitManager.INSTANCE.getRetrofitBuilderNew()
                .baseUrl(ApiUrls.gatewayUrl).build().callFactory();
        Request.Builder b = new Request.Builder().url(ApiUrls.gatewayUrl + path);
        // A null json gives a null body, which OkHttp requires for GET. The path is appended to
        // the gateway URL exactly as given.
        b.method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        // try-with-resources closes the response once its body has been read. A body that is not a
        // JSON object makes the parsing throw.
        try (Response response = client.newCall(b.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        send("POST", "user/m/v1/sms/send_code", "{\"phone\":\"" + PHONE + "\"}");
        // The code comes from the backend's record of the last code sent to this phone.
        String code = BackendServer.state(Accounts.class).lastCode(PHONE);
        JsonObject data = send("POST", "user/m/v1/patient/login",
                "{\"phone\":\"" + PHONE + "\",\"code\":\"" + code + "\"}").getAsJsonObject("data");
        UserSession.INSTANCE.saveLoginInfo(data.get("uuid").getAsString(), data.get("token").getAsString(),
                data.get("im_token").getAsString(), PHONE, true);
        // Waits until the session holds a profile. If none arrives, setup carries on after the
        // polling limit.
        until(() -> UserSession.INSTANCE.getMyInfo() != null);
    }

    @Test
    public void bookingTheFirstAfternoonSlotOfTheFirstDayOpensTheBooking() throws Exception {
        OrderSubsequentVisitNewActivity activity = Robolectric.buildActivity(OrderSubsequentVisitNewActivity.class).setup().get();
        GridView days = activity.findViewById(R.id.gvw_order_book_date);
        until(() -> days.getAdapter() != null);
        // A null view at position 0 picks the first day. Likewise, position 0 in the afternoon
        // grid is its first slot.
        days.performItemClick(null, 0, 0);
        GridView afternoon = activity.findViewById(R.id.gvw_order_second_section);
        afternoon.performItemClick(null, 0, 0);
        activity.findViewById(R.id.rly_order_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the result is kept in a
        // one-element array for the checks below.
        until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);

        assertEquals(OrderDetailActivity.class.getName(), next[0].getComponent().getClassName());
        JsonObject booked = send("GET", "care/app/v1/book/list", null).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(booked.get("id").getAsString(), next[0].getStringExtra("id"));
        // The first offered day is expected to be tomorrow, and the first afternoon slot to start
        // at 14:00:00.
        assertEquals(LocalDate.now().plusDays(1).toString(), booked.get("section_day").getAsString());
        assertEquals("14:00:00", booked.get("start_time").getAsString());
    }

    @Test
    public void aRevisitCancelledOnItsDetailScreenLeavesTheList() throws Exception {
        String day = LocalDate.now().plusDays(2).toString();
        String id = send("POST", "care/app/v1/book/add", "{\"section_day\":\"" + day
                + "\",\"section_type\":1,\"start_time\":\"14:00:00\",\"end_time\":\"14:30:00\"}")
                .getAsJsonObject("data").get("id").getAsString();

        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        TextView team = activity.findViewById(R.id.team_name_text);
        until(() -> team.getText().length() > 0);
        assertEquals("糖尿病管理团队照护门诊", team.getText().toString());

        activity.findViewById(R.id.cancel_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // Checks the compact JSON text of the whole list, so any "status":0 still in it keeps the
        // loop going. A failed request also counts as not done.
        until(() -> { // the cancel has landed: no open booking is left
            try {
                return !send("GET", "care/app/v1/book/list", null).toString().contains("\"status\":0");
            } catch (Exception e) {
                return false;
            }
        });

        SubsequentOrderListActivity list = Robolectric.buildActivity(SubsequentOrderListActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.lv_order);
        // Stops once the list is hidden or has an adapter, so the assertions that follow can tell
        // an empty result from a filled one.
        until(() -> rows.getVisibility() == View.GONE || rows.getAdapter() != null);
        assertEquals(View.GONE, rows.getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_order_empty).getVisibility());
    }
}
