/*
 * Creates an order with delivery logistics and has the test backend mark it shipped with a
 * carrier, a tracking number and one trace line. It then checks that the order detail page shows
 * that trace line, and that its check row opens the logistics page showing the carrier and number.
 */
package com.ellelor.chronos.patient.shop.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import backend.ShopEndpoints;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.shop.ShopOrderModel;
import com.ellelor.chronos.patient.shop.ui.activity.LogisticsDetailActivity;
import java.util.function.BooleanSupplier;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import ui.ShopRepository;

/** A shipped order: its detail shows the latest trace line, and the logistics page the carrier and tracking number. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsJobTest {

    /**
     * Polls up to 200 rounds of 100 ms looper time plus a 50 ms sleep, then returns silently if
     * the condition still fails.
     */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void aShippedOrderShowsItsCarrierAndTrackingNumber() throws InterruptedException {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800007719", accounts.sendCode("13800007719"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800007719", false);
        ShopOrderModel[] order = {null};
        // The one-slot array lets the subscriber lambda hand the created order back to the test.
        ShopRepository.INSTANCE.createOrder(RequestBody.create(MediaType.parse("application/json"),
                "{\"goods_list\":[{\"goods_id\":102,\"good_spec_id\":1021,\"count\":1}],\"point\":0,\"logistics\":"
                        + "{\"type\":\"logistics_delivery\",\"receiver_name\":\"周八\",\"receiver_phone\":\"13800007719\",\"receiver_address\":\"3号\"}}"))
                .subscribe(o -> order[0] = o);
        until(() -> order[0] != null);
        // Shipping is set directly in the backend's shop state, keyed by the user's uuid and the
        // order id, so the page loads an order that is already shipped.
        BackendServer.state(ShopEndpoints.Shop.class).ship(user.uuid, order[0].id, "顺丰速运", "SF1234567890", "已到达北京转运中心");

        OrderDetailPageActivity page = Robolectric.buildActivity(OrderDetailPageActivity.class,
                new Intent().putExtra("id", order[0].id)).setup().get();
        TextView latest = page.findViewById(R.id.company_name);
        // The company_name view holds the trace line rather than the carrier, so the wait and the
        // check target the latest trace text.
        until(() -> latest.getText().length() > 0);
        assertEquals("已到达北京转运中心", latest.getText().toString());

        page.findViewById(R.id.rel_check).performClick();
        Intent open = shadowOf(page).getNextStartedActivity();
        assertEquals(LogisticsDetailActivity.class.getName(), open.getComponent().getClassName());
        // No wait follows this setup, so the carrier and number must already be shown once setup
        // returns.
        LogisticsDetailActivity logistics = Robolectric.buildActivity(LogisticsDetailActivity.class, open).setup().get();
        assertEquals("顺丰速运", ((TextView) logistics.findViewById(R.id.txt_express_company)).getText().toString());
        assertEquals("SF1234567890", ((TextView) logistics.findViewById(R.id.txt_tracking_number)).getText().toString());
    }
}
