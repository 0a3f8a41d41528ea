/*
 * Places an unpaid order through ShopRepository before each test, then drives the order detail
 * page. One test cancels the order through the confirm dialog and checks both the page state and
 * the order read back from the server. The other gives the page an order copy dated more than a
 * day back and expects it to still show unpaid, with an empty message.
 */
package com.ellelor.chronos.patient.shop.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.shop.ShopOrderModel;
import java.util.function.BooleanSupplier;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import ui.ShopRepository;

/** An unpaid order's detail page: cancel it and confirm; the page (no 取消订单 left) and the server show it cancelled. */
@RunWith(RobolectricTestRunner.class)
public class CancelOrderJobTest {

    /**
     * A one-slot array, so that the subscribe lambda can store the created order. The field then
     * hands that order to the test methods.
     */
    private final ShopOrderModel[] order = {null};

    @Before
    public void signInAndOrder() throws InterruptedException {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800007715", accounts.sendCode("13800007715"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800007715", false);
        // The order body lists one unit of goods 102 with spec 1021, plus delivery details. Setup
        // waits until the subscriber has stored the reply.
        ShopRepository.INSTANCE.createOrder(RequestBody.create(MediaType.parse("application/json"),
                "{\"goods_list\":[{\"goods_id\":102,\"good_spec_id\":1021,\"count\":1}],\"point\":0,\"logistics\":"
                        + "{\"type\":\"logistics\",\"receiver_name\":\"赵六\",\"receiver_phone\":\"13800007715\",\"receiver_address\":\"1号\"}}"))
                .subscribe(o -> order[0] = o);
        until(() -> order[0] != null);
    }

    /**
     * Polls up to 200 rounds, each moving the main looper 100 ms forward and sleeping 50 ms. After
     * about 10 s it returns without failing, so the next assertion reports any timeout.
     */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void cancellingAnUnpaidOrderMarksItCancelled() throws InterruptedException {
        OrderDetailPageActivity page = Robolectric.buildActivity(OrderDetailPageActivity.class,
                new Intent().putExtra("id", order[0].id)).setup().get();
        TextView state = page.findViewById(R.id.order_state);
        until(() -> state.getText().length() > 0);
        assertEquals("待付款", state.getText().toString());
        assertTrue(page.findViewById(R.id.cancel_order_btn).isShown());
        assertFalse(page.findViewById(R.id.button_txt).isShown() || page.findViewById(R.id.check_time_btn).isShown() || page.findViewById(R.id.copy_txt).isShown());

        page.findViewById(R.id.cancel_order_btn).performClick();
        // Clicking the confirm dialog's right button carries the cancel through.
        ShadowDialog.getLatestDialog().findViewById(R.id.tb_right).performClick();
        until(() -> "已取消".equals(state.getText().toString()));
        assertEquals("已取消", state.getText().toString());
        assertFalse(page.findViewById(R.id.cancel_order_btn).isShown());

        ShopOrderModel[] onServer = {null};
        // Reading the order back checks that the backend changed too, not only the page text.
        ShopRepository.INSTANCE.getOrderByNo(String.valueOf(order[0].id)).subscribe(o -> onServer[0] = o);
        until(() -> onServer[0] != null);
        assertEquals("canceled", onServer[0].status);
    }

    @Test
    public void anUnpaidOrderPastItsPaymentDayShowsNoCountdown() throws InterruptedException {
        ShopOrderModel[] old = {null};
        ShopRepository.INSTANCE.getOrderByNo(String.valueOf(order[0].id)).subscribe(o -> old[0] = o);
        until(() -> old[0] != null);
        // The creation time is set 25 hours before now (25 × 60 × 60 × 1000 ms, just past one
        // day), written in yyyy-MM-dd HH:mm:ss form.
        old[0].created_at = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new java.util.Date(new java.util.Date().getTime() - 25L * 60 * 60 * 1000));
        // The modified model is passed whole under the order extra, so the page gets the shifted
        // time, which the server copy does not have.
        OrderDetailPageActivity page = Robolectric.buildActivity(OrderDetailPageActivity.class,
                new Intent().putExtra("order", old[0])).setup().get();
        // There is no network wait here; a single idle of the main looper runs the page's posted
        // work.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("待付款", ((TextView) page.findViewById(R.id.order_state)).getText().toString());
        assertEquals("", ((TextView) page.findViewById(R.id.order_msg)).getText().toString());
    }
}
