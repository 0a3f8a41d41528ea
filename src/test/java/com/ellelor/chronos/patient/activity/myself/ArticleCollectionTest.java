/*
 * Checks article collecting against the test backend. Tapping collect on the article page makes
 * the backend report the article as collected. An article collected through the API shows up as
 * one row in the collections list. setUp signs in, also hands the token to NetManager, and keeps
 * its RequestApi so the tests can arrange and verify backend state directly. until pumps the main
 * looper while the requests finish.
 */
package com.ellelor.chronos.patient.activity.myself;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import app.account2.UserSession;
import com.yuntongxun.kitsdk.ui.chatting.model.ArticleRxModel;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.control.network.NetManager;
import com.ellelor.chronos.patient.control.network.RequestApi;
import com.google.gson.Gson;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Collecting an article from its page, and the list of collected articles. */
@RunWith(RobolectricTestRunner.class)
public class ArticleCollectionTest {

    /**
     * The test's own handle on the backend calls, used to seed a collection and to ask whether one
     * exists.
     */
    private RequestApi api;

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User u = accounts.login("13800000072", accounts.sendCode("13800000072"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, "13800000072", false);
        // The token goes to NetManager as well as to UserSession, because the test makes its own
        // calls through NetManager's RequestApi on the next line.
        NetManager.getInstance(RuntimeEnvironment.getApplication()).setServerToken(u.token);
        api = NetManager.getInstance(RuntimeEnvironment.getApplication()).getRequestApi();
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void collectOnTheArticlePageKeepsIt() throws Exception {
        // Gson builds a model holding only uuid, title and url; the uuid a-1 is what the later
        // check asks the backend about.
        ArticleRxModel article = new Gson().fromJson(
                "{\"CH_uuid\":\"a-1\",\"CH_title\":\"糖尿病患者怎么吃早餐\",\"CH_url\":\"https://data.example/article/a-1.html\"}", ArticleRxModel.class);
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class,
                new Intent().putExtra("data", article)).setup().get();
        // Runs the main-thread work queued during setup before the collect button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.layout_action_collect).performClick();

        // A lambda cannot assign a local, so the poll's last answer is kept in this one-slot array
        // for the assertion.
        boolean[] kept = new boolean[1];
        until(() -> {
            try {
                // Each poll asks the backend whether a-1 is collected; a failed call or a missing
                // body throws and counts as not yet.
                return kept[0] = Boolean.TRUE.equals(api.getCollectionArticle("a-1").execute().body().getData());
            } catch (Exception e) {
                return false;
            }
        });
        // If polling ran out, kept[0] holds the last poll's false and this fails.
        assertEquals(true, kept[0]);
    }

    @Test
    public void collectedArticlesAreListed() throws Exception {
        // execute runs the call synchronously, so the article is collected before the list screen
        // makes its first load.
        api.postCollectionArticle("a-1").execute();
        MyCollectionActivity screen = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        View empty = screen.findViewById(R.id.li_no_collection);
        // The test waits for the empty-state view to be hidden and then expects exactly one row in
        // the list.
        until(() -> empty.getVisibility() == View.GONE);
        android.support.v7.widget.RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
