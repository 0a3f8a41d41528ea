/*
 * Checks the My Collections screen against BackendServer, with a fresh account logged in before
 * each test. Two tests add an article through the collections API, waiting for the reply, before
 * the screen opens. One checks that the listed title matches the article; the other checks that
 * tapping the row opens it with its article_id. With nothing collected, the empty page shows and
 * the list is gone.
 */
package com.ellelor.chronos.myself.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import api.ApiRegistry;
import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.myself.adapter.CollectionsListAdapter;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.activities.MyCollectionsList;
import java.util.function.BooleanSupplier;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My collections: what the user collected is listed; with nothing collected the empty page shows. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectionTest {

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User u = accounts.login("13800000041", accounts.sendCode("13800000041"));
        // The last argument is false here, unlike the weighing test, which passes true.
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, "13800000041", false);
    }

    /**
     * Polls up to 200 rounds of 100 ms looper time plus 50 ms real sleep, returning quietly on
     * timeout.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void collectedArticleIsListed() throws Exception {
        ApiRegistry.INSTANCE.getApiActivities().addCollection(RequestBody.create(
                MediaType.parse("application/json"), "{\"article_id\":\"a-1\"}")).blockingFirst();
        MyCollectionActivity screen = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The adapter is waited for, since it may still be null when setup returns.
        until(() -> list.getAdapter() != null);
        CollectionsListAdapter adapter = (CollectionsListAdapter) list.getAdapter();
        assertEquals(1, adapter.getData().size());
        // The title is the one the backend holds for article a-1.
        assertEquals("糖尿病患者怎么吃早餐", ((MyCollectionsList.RecordsBean.MyCollection) adapter.getData().get(0)).getArticle_title());
    }

    @Test
    public void tappingACollectedArticleOpensIt() throws Exception {
        ApiRegistry.INSTANCE.getApiActivities().addCollection(RequestBody.create(
                MediaType.parse("application/json"), "{\"article_id\":\"a-2\"}")).blockingFirst();
        // visible() attaches the activity's window, which lets the list lay out and create the
        // row's view holder.
        MyCollectionActivity screen = Robolectric.buildActivity(MyCollectionActivity.class).setup().visible().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        until(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Null if the click started nothing, in which case the next line throws.
        android.content.Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals("a-2", opened.getStringExtra("article_id"));
    }

    @Test
    public void nothingCollectedShowsTheEmptyPage() throws Exception {
        MyCollectionActivity screen = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        View empty = screen.findViewById(R.id.li_no_collection);
        until(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
        // The list must be hidden as well, not just covered by the empty page.
        assertEquals(View.GONE, screen.findViewById(R.id.recycler_view).getVisibility());
    }
}
