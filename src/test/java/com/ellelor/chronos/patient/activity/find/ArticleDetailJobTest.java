/*
 * Drives the article detail screen against the in-process backend, the way the discover tab opens
 * it. The backend is reset and a fresh user signed in before each test, so like and collection
 * counts start from the seed. The test waits for the loaded page, taps like and waits for the
 * count to reach 1. It then taps collect and opens the collection screen as a separate activity,
 * which must read the collection back from the backend.
 */
package com.ellelor.chronos.patient.activity.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.myself.MyCollectionActivity;
import com.ellelor.chronos.patient.control.network.NetManager;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import start.LoadingWebView;

/** The article screen opened as 发现 opens it: like, collect, and 我的收藏 then lists the article. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoadingWebView.class)
public class ArticleDetailJobTest {

    /**
     * The order matters: start the backend, wipe its state, log in with the code it issued, then
     * give the token to both the session and NetManager so that every request the screens send
     * carries it.
     */
    @Before
    public void signIn() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User u = accounts.login("13800000291", accounts.sendCode("13800000291"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, "13800000291", false);
        NetManager.getInstance(RuntimeEnvironment.getApplication()).setServerToken(u.token);
    }

    /**
     * Polls up to 200 times, each advancing the main looper's clock 100 ms and sleeping 50 ms of
     * wall time, so about 10 s real and 20 s simulated. It returns quietly on timeout and leaves
     * the failure to the assert that follows.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void likedAndCollectedArticleIsListedInMyCollection() throws Exception {
        // no_video is passed along with the article id so the screen opens without its video part.
        ArticleDetailFindActivity screen = Robolectric.buildActivity(ArticleDetailFindActivity.class,
                new Intent().putExtra("article_id", "a-1").putExtra("no_video", true)).setup().get();
        until(() -> screen.findViewById(R.id.good_name) != null // the header shows once the article's page has loaded
                && "智能血糖仪套装".equals(((TextView) screen.findViewById(R.id.good_name)).getText().toString()));
        TextView goods = screen.findViewById(R.id.good_name);
        assertEquals("智能血糖仪套装", goods.getText().toString());

        // Liking goes to the backend; the count view updates only after the reply, hence the wait.
        screen.findViewById(R.id.rl_article_like).performClick();
        TextView likes = screen.findViewById(R.id.txt_article_like_count);
        // After the reset nobody has liked a-1, so one like by this user makes the count 1.
        until(() -> "1".equals(likes.getText().toString()));
        assertEquals("1", likes.getText().toString());

        screen.findViewById(R.id.img_teach_article_detail_collection).performClick();
        // The collection screen is built fresh after the collect tap and loads its list from the
        // backend.
        MyCollectionActivity mine = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        android.support.v7.widget.RecyclerView list = mine.findViewById(R.id.recycler_view);
        // The adapter may be set before or after the reply arrives, so both a non-null adapter and
        // exactly one item are awaited.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertTrue(list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }
}
