/*
 * Checks the click handler of the heart-rate card outside a real chat. The test logs in and saves
 * the session, then posts a heart-rate record to the gateway to get the record's id. It builds a
 * bare FragmentActivity, a HeartRateDataMessage holding that id and a ViewHolder, and calls
 * YTHeartRateDataProvider.onItemClick directly. The call must return true, and polling must then
 * find a started HeartRateListActivity whose IS_IM extra is true.
 */
package com.ellelor.chronos.patient.im.custommessageprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import api.ApiUrls;
import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.im.custommessage.HeartRateDataMessage;
import com.ellelor.chronos.patient.module_business.http.RetrofitManager;
import com.ellelor.chronos.patient.scale.ui.data.HeartRateListActivity;
import com.google.gson.JsonParser;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Tapping a resting heart-rate card in the chat looks the record up and opens the heart-rate list. */
@RunWith(RobolectricTestRunner.class)
public class YTHeartRateRowTest {

    /**
     * Polls up to 200 rounds of 100 ms main-looper time plus 50 ms sleep; it returns silently on
     * timeout.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void tappingTheCardOpensTheHeartRateList() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800007272", accounts.sendCode("13800007272"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800007272", true);
        // The HTTP client is taken from a Retrofit built by the app's own RetrofitManager builder,
        // so the request goes out through the same client setup the app uses.
        OkHttpClient client = (OkHttpClient) RetrofitManager.INSTANCE.getRetrofitBuilderNew()
                .baseUrl(ApiUrls.gatewayUrl).build().callFactory();
        Request save = new Request.Builder().url(ApiUrls.gatewayUrl + "target/m/v1/self-measure/fat-heartrate")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"heart_rate\":62}")).build();
        int id;
        // try-with-resources closes the response; the record id is read from the JSON's data.id
        // and a missing field fails the test here.
        try (Response response = client.newCall(save).execute()) {
            id = JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("id").getAsInt();
        }

        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HeartRateDataMessage card = new HeartRateDataMessage();
        card.setHeartRateId(id);
        // The holder wraps a plain View; it only supplies the context the click uses.
        ViewHolder holder = new ViewHolder(chat, new View(chat));
        // The card is wrapped as a GROUP message from the user, at position 0, with an empty list
        // and no listener.
        boolean handled = new YTHeartRateDataProvider().onItemClick(holder, card,
                new UiMessage(Message.obtain(user.uuid, io.rong.imlib.model.Conversation.ConversationType.GROUP, card)),
                0, new ArrayList<>(), null);

        assertTrue(handled);
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda stores the first
        // non-null one for the assertions below.
        until(() -> (next[0] = shadowOf(chat).getNextStartedActivity()) != null);
        assertEquals(HeartRateListActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(next[0].getBooleanExtra(YTHeartRateDataProvider.IS_IM, false));
    }
}
