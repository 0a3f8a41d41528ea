/*
 * Walks the shop from the category tabs into one category's goods list and on to a goods detail
 * page. The ViewPager's adapter supplies one fragment per tab, and the test reads that fragment's
 * view to find its list. It then takes the intent the list row started and builds the detail
 * activity from it by hand, because Robolectric only records started activities.
 */
package com.ellelor.chronos.patient.shop.ui.activity.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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

/** The shop: the categories come as tabs, a category lists its goods, a tap opens the goods' detail. */
@RunWith(RobolectricTestRunner.class)
public class GoodsBrowseJobTest {

    @Before
    public void signIn() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800007713", accounts.sendCode("13800007713"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800007713", false);
    }

    /**
     * Polling wait of up to 200 rounds, each with 100 ms of main-looper time and a 50 ms real
     * sleep. It gives up silently after about 10 s.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void aCategoryListsItsGoodsAndATapOpensTheDetail() throws InterruptedException {
        GoodsListActivity shop = Robolectric.buildActivity(GoodsListActivity.class).setup().get();
        ViewPager pager = shop.findViewById(R.id.viewpager);
        until(() -> pager.getAdapter() != null);
        assertEquals(4, pager.getAdapter().getCount()); // 全部 + the server's three categories

        // Index 2 is the second server category, after the 全部 tab at index 0.
        pager.setCurrentItem(2); // 试纸
        View page = ((GoodsSortListFragment) ((GoodsListActivity.FragmentsAdapter) pager.getAdapter()).getItem(2)).getView();
        RecyclerView goods = page.findViewById(R.id.recyclerView_list);
        // The wait needs a child view as well as an adapter, because getChildAt below reads a row
        // that is already laid out.
        until(() -> goods.getAdapter() != null && goods.getChildCount() > 0);
        assertEquals(1, goods.getAdapter().getItemCount());
        View item = goods.getChildAt(0);
        assertTrue(((TextView) item.findViewById(R.id.good_name)).getText().toString().endsWith("血糖试纸50片"));

        // The click only records the detail intent. The detail activity is then built from that
        // same intent, so it gets whatever extras the row put in it.
        item.findViewById(R.id.lin_item).performClick();
        Intent open = shadowOf(shop).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), open.getComponent().getClassName());
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, open).setup().get();
        TextView name = detail.findViewById(R.id.txt_pro_name);
        until(() -> name.getText().length() > 0);
        assertTrue(name.getText().toString().endsWith("血糖试纸50片"));
    }
}
