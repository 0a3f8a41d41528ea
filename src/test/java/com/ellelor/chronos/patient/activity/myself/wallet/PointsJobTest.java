/*
 * Checks the wallet and points-log screens after an order that spends 200 points. Before each
 * test, a user is signed in and an order with "point":200 is placed through the shop repository,
 * and setup waits for the order's callback before any screen is built. The until helper drives the
 * main looper and the clock for every asynchronous load. totals finds the wallet total in a view
 * tree, and findAll picks the all-entries fragment out of the log screen.
 */
package com.ellelor.chronos.patient.activity.myself.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import java.util.function.BooleanSupplier;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import points.PointAllFragment;
import ui.ShopRepository;

/** My points: after an order paid partly with 200 points, the wallet shows the balance and the log the spending. */
@RunWith(RobolectricTestRunner.class)
public class PointsJobTest {

    @Before
    public void signInAndSpend() throws InterruptedException {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800007716", accounts.sendCode("13800007716"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800007716", false);
        // A one-element array lets the subscribe lambda set the flag, because a captured local
        // must be effectively final.
        boolean[] placed = {false};
        ShopRepository.INSTANCE.createOrder(RequestBody.create(MediaType.parse("application/json"),
                "{\"goods_list\":[{\"goods_id\":101,\"good_spec_id\":1011,\"count\":1}],\"point\":200,\"logistics\":"
                        + "{\"type\":\"logistics\",\"receiver_name\":\"孙七\",\"receiver_phone\":\"13800007716\",\"receiver_address\":\"2号\"}}"))
                .subscribe(o -> placed[0] = true);
        // If the order never completes, setup returns after the polling limit, and the tests then
        // fail on their own checks.
        until(() -> placed[0]);
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        // Runs at most 200 rounds. Each round advances the main looper's clock by 100 ms, runs
        // what falls due and sleeps 50 ms of real time. A condition that stays false returns
        // quietly after about 20 simulated seconds.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void theWalletShowsTheBalanceAndTheLogTheSpending() throws InterruptedException {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // The header's total and the other-task rows' points share one id: the header is the one with a bare number.
        until(() -> totals(wallet.getWindow().getDecorView()).contains("300"));
        assertTrue(totals(wallet.getWindow().getDecorView()).contains("300")); // 500 to start, 200 spent

        PointDetailActivity log = Robolectric.buildActivity(PointDetailActivity.class).setup().get();
        // The log's list belongs to the all-entries fragment, so it is reached through findAll and
        // not through the activity's own views.
        ListView all = (ListView) findAll(log).getView();
        // Exactly one entry is expected: the single points spend made in setup.
        until(() -> all.getAdapter() != null && all.getAdapter().getCount() == 1);
        assertEquals(1, all.getAdapter().getCount());
        TextView time = all.getAdapter().getView(0, null, all).findViewById(R.id.score_detail_time);
        // The pattern needs four digits, dash, two, dash, two, a space, then hh:mm:ss digits. The
        // text itself is the failure message, so a mismatch shows what was displayed.
        assertTrue(time.getText().toString(), time.getText().toString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
    }

    @Test
    public void theLogStillShowsItsEntriesAfterTheScreenIsRecreated() throws InterruptedException {
        org.robolectric.android.controller.ActivityController<PointDetailActivity> screen =
                Robolectric.buildActivity(PointDetailActivity.class).setup();
        ListView before = (ListView) findAll(screen.get()).getView();
        until(() -> before.getAdapter() != null && before.getAdapter().getCount() == 1);
        // recreate replaces the activity, so the fragment and list must be looked up again from
        // screen.get(). The old references point at the discarded screen.
        screen.recreate();
        ListView all = (ListView) findAll(screen.get()).getView();
        until(() -> all.getAdapter() != null && all.getAdapter().getCount() == 1);
        assertEquals(1, all.getAdapter().getCount());
    }

    @Test
    public void theOtherTaskRowOpensItsTask() throws InterruptedException {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        android.widget.GridView grid = wallet.findViewById(R.id.points_gridview);
        until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        // getView with a null convert view inflates a fresh row that is not attached to the grid.
        // Clicking inside it runs whatever listener getView set on that row.
        android.view.View row = grid.getAdapter().getView(1, null, grid);
        assertEquals("绑定亲友", ((TextView) row.findViewById(R.id.text_item_title)).getText().toString());
        row.findViewById(R.id.points_new_user_image).performClick();
        assertEquals(com.ellelor.chronos.patient.activity.myself.MyRelativesActivity.class.getName(),
                shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theOrderPointsMarkShowsTheRules() throws InterruptedException {
        WalletActivity host = Robolectric.buildActivity(WalletActivity.class).setup().get();
        java.util.List<java.util.List<String>> got = new java.util.ArrayList<>();
        // Each emission is one list of rule strings. Only the first emission is passed to the
        // dialog.
        app.points.PointManager.INSTANCE.getPointRules().subscribe(got::add);
        until(() -> !got.isEmpty());
        new app.dialog.PointsRuleDialog(host, got.get(0)).setOnGoodsClickListener(v -> { }).show();
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertEquals(3, ((ListView) shown.findViewById(R.id.list_content)).getAdapter().getCount());
    }

    @Test
    public void theCouponTabShowsTheCouponPage() {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // Tapping this radio button is expected to move the pager to index 1, the page that holds
        // the coupon list.
        wallet.findViewById(R.id.uicallpanel_rb_contacts).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) wallet.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(wallet.findViewById(R.id.pull_wallet_ticket).isShown());
    }

    /**
     * Searches the view tree depth-first and collects the text of every TextView that has the
     * total-points id. Because task rows reuse that id, callers check whether any collected text
     * contains the expected total.
     */
    private static java.util.List<String> totals(android.view.View v) {
        java.util.List<String> found = new java.util.ArrayList<>();
        if (v.getId() == R.id.points_total_points && v instanceof TextView) {
            found.add(((TextView) v).getText().toString());
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                found.addAll(totals(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return found;
    }

    /**
     * Returns the first PointAllFragment held by the log's fragment manager. If there is none, it
     * fails the test with an AssertionError.
     */
    private static PointAllFragment findAll(PointDetailActivity log) {
        for (androidx.fragment.app.Fragment f : log.getSupportFragmentManager().getFragments()) {
            if (f instanceof PointAllFragment) {
                return (PointAllFragment) f;
            }
        }
        throw new AssertionError("the log has no all-entries page");
    }
}
