/*
 * Exercises the pay-service screens against the test backend. A signed-in user opens each screen,
 * the test polls the main looper until the asynchronous loads fill the views, and then it checks
 * texts and list sizes. The last test makes the backend unreachable to reach the no-network state,
 * then restores it and clicks reload to see the content come back.
 */
package com.ellelor.chronos.patient.pay.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The pay-service packages screen: how the service opens, its month prices and its privileges. */
@RunWith(RobolectricTestRunner.class)
public class PayPackagesJobTest {

    @Before
    public void signIn() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800007717", accounts.sendCode("13800007717"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800007717", false);
    }

    /**
     * Polls done up to 200 times. Each round moves the main looper 100 ms of virtual time forward
     * and sleeps 50 ms of real time so that background threads can finish. The wait is capped at
     * about 10 s of real time, and on timeout it returns quietly, leaving the following assertion
     * to report the failure.
     */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void thePackagesShowTheirPricesAndPrivileges() throws InterruptedException {
        PayPackageServiceActivity screen = Robolectric.buildActivity(PayPackageServiceActivity.class).setup().get();
        TextView openMode = screen.findViewById(R.id.txt_open_style);
        until(() -> openMode.getText().length() > 0);
        assertEquals("在线购买，付款后立即开通", openMode.getText().toString());

        RecyclerView prices = screen.findViewById(R.id.serviceAllPriceRv);
        // The wait includes the row count, so it ends only once all three rows are in, not as soon
        // as an adapter first appears.
        until(() -> prices.getAdapter() != null && prices.getAdapter().getItemCount() == 3);
        assertEquals(3, prices.getAdapter().getItemCount()); // 1, 3 and 12 months
        GridView privileges = screen.findViewById(R.id.myGridView);
        until(() -> privileges.getAdapter() != null);
        assertEquals(4, privileges.getAdapter().getCount());
    }

    @Test
    public void theServicePackagesListTheirNamesAndPrices() throws InterruptedException {
        PayYouZanServicePKGActivity screen = Robolectric.buildActivity(PayYouZanServicePKGActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        until(() -> list.getAdapter() != null);
        // The list is measured (1080 wide, at most 1920 high) and laid out by hand so that
        // RecyclerView binds its rows. Otherwise the view holder lookup below would find no row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("糖尿病照护服务包（月度）", ((TextView) row.findViewById(R.id.goodname_txt)).getText().toString());
        assertEquals("￥99", ((TextView) row.findViewById(R.id.good_price1)).getText().toString());
    }

    @Test
    public void aFailedPackageQueryOffersTheRetry() throws InterruptedException {
        // The finally block puts reachability back even when an assertion fails, so later tests
        // are not left without a backend.
        BackendServer.setReachable(false);
        try {
            PayYouZanServicePKGActivity screen = Robolectric.buildActivity(PayYouZanServicePKGActivity.class).setup().get();
            View noNetwork = screen.findViewById(R.id.no_network);
            until(() -> noNetwork.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, noNetwork.getVisibility());
            assertEquals(View.GONE, screen.findViewById(R.id.youzan_scrollview).getVisibility());

            // Reachability returns before the reload click so that the retried query can succeed.
            BackendServer.setReachable(true);
            screen.findViewById(R.id.rl_reload).performClick();
            RecyclerView list = screen.findViewById(R.id.recyclerView);
            until(() -> list.getAdapter() != null);
            assertEquals(View.GONE, noNetwork.getVisibility());
            assertEquals(View.VISIBLE, screen.findViewById(R.id.youzan_scrollview).getVisibility());
        } finally {
            BackendServer.setReachable(true);
        }
    }
}
