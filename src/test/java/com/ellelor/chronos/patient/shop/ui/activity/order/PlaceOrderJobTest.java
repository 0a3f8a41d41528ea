/*
 * Runs a purchase end to end against the test backend. Two addresses are saved first. Then the
 * goods detail, buy dialog, order confirmation, address picker and pay dialog are driven in turn,
 * and each next activity is built from the intent the previous one recorded. After the pay button,
 * with no payment app to answer, the unpaid-orders tab must hold exactly one order with the second
 * address. A separate test opens the consent form on a missing file and expects the failure toast.
 */
package com.ellelor.chronos.patient.shop.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.account2.UserSession;
import app.dialog.ShopBuyDialog;
import app.dialog3.PayDialog;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.shop.ui.activity.list.GoodsDetailActivity;
import java.util.function.BooleanSupplier;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import ui.ShopRepository;

/** Buy goods: choose the spec, pick the second saved address, submit; unpaid, the order waits in my orders. */
@RunWith(RobolectricTestRunner.class)
public class PlaceOrderJobTest {

    @Before
    public void signIn() throws InterruptedException {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800007714", accounts.sendCode("13800007714"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800007714", false);
        // A counter that the save callbacks increment. Addresses are saved one at a time, waiting
        // for a count of 1 after the first street and 2 after the second.
        int[] saved = {0};
        for (String street : new String[] {"朝阳路1号", "长宁路2号"}) {
            ShopRepository.INSTANCE.saveAddress(RequestBody.create(MediaType.parse("application/json"),
                    "{\"consignee\":\"王五\",\"phone\":\"13800007714\",\"province\":\"北京市\",\"city\":\"北京市\","
                            + "\"district\":\"朝阳区\",\"detailed_address\":\"" + street + "\"}")).subscribe(a -> saved[0]++);
            until(() -> saved[0] == (street.startsWith("朝") ? 1 : 2));
        }
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void anOrderPlacedAndNotPaidWaitsUnpaidInMyOrders() throws InterruptedException {
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent().putExtra("id", 102)).setup().get();
        until(() -> ((TextView) detail.findViewById(R.id.txt_pro_name)).getText().length() > 0);
        detail.findViewById(R.id.txt_tobuy).performClick();
        ((ShopBuyDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btn_tobuy).performClick();
        // peek leaves the intent in the queue, so getNextStartedActivity can take it on the next
        // line.
        until(() -> shadowOf(detail).peekNextStartedActivity() != null);
        ShopOrderMakeSureActivity sure = Robolectric.buildActivity(ShopOrderMakeSureActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();

        // Pick the second address for this order.
        ShadowActivity sureShadow = shadowOf(sure);
        sure.findViewById(R.id.rl_order_message_post).performClick();
        // The address row starts the picker for a result, so its intent comes from the for-result
        // queue. The same intent is passed back later along with the result.
        Intent pick = sureShadow.getNextStartedActivityForResult().intent;
        OrderAddressListActivity addresses = Robolectric.buildActivity(OrderAddressListActivity.class, pick).setup().get();
        ListView list = addresses.findViewById(R.id.recyclerView);
        until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // Position 1 is the second of the two saved addresses.
        list.performItemClick(null, 1, 1);
        // Robolectric does not deliver results between separately built activities, so the
        // picker's result code and intent are handed to the confirmation screen by hand.
        sureShadow.receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        until(() -> ((TextView) sure.findViewById(R.id.receive_address)).getText().toString().contains("长宁路2号"));

        sure.findViewById(R.id.btn_submit_order).performClick();
        until(() -> ShadowDialog.getLatestDialog() instanceof PayDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.pay_btn).performClick(); // no pay app answers: unpaid

        // Position 1 opens the tab whose fragment the unpaidList helper looks for.
        MyOrdersActivity mine = Robolectric.buildActivity(MyOrdersActivity.class,
                new Intent().putExtra("position", 1)).setup().get();
        until(() -> unpaidList(mine) != null && unpaidList(mine).getAdapter() != null);
        // The adapter's data list is read directly, so the order model can be checked without
        // laying out rows.
        java.util.List<?> rows = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) unpaidList(mine).getAdapter()).getData();
        assertEquals(1, rows.size());
        com.ellelor.chronos.patient.module_business.model.shop.ShopOrderModel order =
                (com.ellelor.chronos.patient.module_business.model.shop.ShopOrderModel) rows.get(0);
        assertEquals("长宁路2号", order.getLogistics().getReceiver_address());
    }

    @Test
    public void aConsentFormThatCannotBeFetchedSaysSo() throws InterruptedException {
        // The form URL points at a path the test backend does not serve, so the fetch fails.
        Robolectric.buildActivity(InformedConsentFormActivity.class,
                new Intent().putExtra("pdf_url", BackendServer.url() + "/no-such-form.pdf")).setup();
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请求失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Scans the activity's fragments for the unpaid-orders fragment that has a created view, and
     * returns its list. It returns null before that view exists, which the wait above tolerates.
     */
    private static RecyclerView unpaidList(MyOrdersActivity mine) {
        for (androidx.fragment.app.Fragment f : mine.getSupportFragmentManager().getFragments()) {
            if (f instanceof shop.orders.UnpaidOrdersFragment && f.getView() != null) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }
}
