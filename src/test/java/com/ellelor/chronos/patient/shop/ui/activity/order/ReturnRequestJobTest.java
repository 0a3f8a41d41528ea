/*
 * Both tests sign in a fresh account, create an order for goods 102 through ShopRepository, and
 * mark it paid in the backend. The first test drives the detail page's refund button, picks the
 * first reason in the dialog and submits. It then reads the backend's returns and expects exactly
 * one, for that order. The second test files the refund directly through updateOrderState and
 * checks that the returns tab row shows the goods name, count and state.
 */
package com.ellelor.chronos.patient.shop.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import backend.ShopEndpoints;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.shop.ShopOrderModel;
import com.ellelor.chronos.patient.module_business.model.shop.ShopOrderReturnModel;
import com.ellelor.chronos.patient.shop.ui.activity.ShopApplyRefundPageActivity;
import java.util.List;
import java.util.function.BooleanSupplier;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import shop.orders.ReturnOrdersFragment;
import ui.ShopRepository;

/** A paid order: apply for a refund from its detail page with a reason; the server keeps the return. */
@RunWith(RobolectricTestRunner.class)
public class ReturnRequestJobTest {

    /**
     * Polls up to 200 rounds, each moving the main looper 100 ms forward and sleeping 50 ms. After
     * about 10 s it gives up silently, so the next assertion reports any timeout.
     */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void aRefundRequestWithAReasonIsKeptAsAReturn() throws InterruptedException {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800007720", accounts.sendCode("13800007720"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800007720", false);
        ShopOrderModel[] order = {null};
        ShopRepository.INSTANCE.createOrder(RequestBody.create(MediaType.parse("application/json"),
                "{\"goods_list\":[{\"goods_id\":102,\"good_spec_id\":1021,\"count\":1}],\"point\":0,\"logistics\":"
                        + "{\"type\":\"logistics_delivery\",\"receiver_name\":\"吴九\",\"receiver_phone\":\"13800007720\",\"receiver_address\":\"4号\"}}"))
                .subscribe(o -> order[0] = o);
        until(() -> order[0] != null);
        // Payment is set in the backend state instead of through a pay screen, so the detail page
        // loads an already paid order.
        BackendServer.state(ShopEndpoints.Shop.class).markPaid(user.uuid, order[0].id);

        OrderDetailPageActivity page = Robolectric.buildActivity(OrderDetailPageActivity.class,
                new Intent().putExtra("id", order[0].id)).setup().get();
        // The wait ends once the activity holds the loaded order, before the refund button is
        // clicked.
        until(() -> page.getOrder() != null);
        page.findViewById(R.id.good_btn).performClick();
        Intent apply = shadowOf(page).getNextStartedActivity();
        assertEquals(ShopApplyRefundPageActivity.class.getName(), apply.getComponent().getClassName());

        ShopApplyRefundPageActivity form = Robolectric.buildActivity(ShopApplyRefundPageActivity.class, apply).setup().get();
        form.findViewById(R.id.rl_refund_reason).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_content)).performItemClick(null, 0, 0);
        form.findViewById(R.id.refund_btn).performClick();
        // The wait ends when the form starts any activity; which activity it is does not matter
        // here.
        until(() -> shadowOf(form).peekNextStartedActivity() != null);

        Object[] returns = {null};
        // The returns are read back from the backend through the one-slot holder as an untyped
        // list, and each item is cast when checked.
        ShopRepository.INSTANCE.getOrderReturns().subscribe(list -> returns[0] = list);
        until(() -> returns[0] != null);
        List<?> kept = (List<?>) returns[0];
        assertEquals(1, kept.size());
        assertEquals(order[0].id, ((ShopOrderReturnModel) kept.get(0)).getOrder_id());
    }

    @Test
    public void theReturnsTabShowsTheReturnedGoods() throws InterruptedException {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800007721", accounts.sendCode("13800007721"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800007721", false);
        ShopOrderModel[] order = {null};
        // Two units are ordered here, so the row's count text can be checked as x2.
        ShopRepository.INSTANCE.createOrder(RequestBody.create(MediaType.parse("application/json"),
                "{\"goods_list\":[{\"goods_id\":102,\"good_spec_id\":1021,\"count\":2}],\"point\":0,\"logistics\":"
                        + "{\"type\":\"logistics_delivery\",\"receiver_name\":\"吴九\",\"receiver_phone\":\"13800007721\",\"receiver_address\":\"4号\"}}"))
                .subscribe(o -> order[0] = o);
        until(() -> order[0] != null);
        BackendServer.state(ShopEndpoints.Shop.class).markPaid(user.uuid, order[0].id);
        Object[] refunded = {null};
        // The refund request with its reason is sent to the order directly, bypassing the form the
        // first test uses.
        ShopRepository.INSTANCE.updateOrderState(order[0].id, "{\"reason\":\"不想要了\"}").subscribe(o -> refunded[0] = o);
        until(() -> refunded[0] != null);

        // Position 4 opens the tab whose fragment the loop below looks for.
        MyOrdersActivity screen = Robolectric.buildActivity(MyOrdersActivity.class,
                new Intent().putExtra("position", 4)).setup().get();
        Fragment returnsTab = null;
        // If several ReturnOrdersFragment instances exist, the last one in the list is used. If
        // there are none, returnsTab stays null and the getView call below throws a
        // NullPointerException.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ReturnOrdersFragment) {
                returnsTab = f;
            }
        }
        RecyclerView list = returnsTab.getView().findViewById(R.id.recyclerView);
        until(() -> list.getAdapter() != null);
        // Measuring and laying out the list by hand makes RecyclerView bind row 0, which the view
        // holder lookup then reads.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("血糖试纸50片", ((TextView) row.findViewById(R.id.goods_name)).getText().toString());
        assertEquals("x2", ((TextView) row.findViewById(R.id.goods_count)).getText().toString());
        assertEquals("退款中", ((TextView) row.findViewById(R.id.state)).getText().toString());
    }
}
