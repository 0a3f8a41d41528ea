/*
 * Checks liking and unliking an article through ArticleApi for a freshly signed-in account.
 * fetchArticleExtra leaves the article liked with its count up by one, and fetchArticleStatus
 * undoes both. Schedulers run on the trampoline, so each blockingFirst returns after the request
 * and its handling.
 */
package api2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.shortvideo.RecommedArticleModel;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Liking an article (the short-video like button) through the app's article facade against the
 * backend stand-in: the detail then counts the like for the signed-in user, and unliking takes it
 * back.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleLikeJobTest {

    @Before
    public void signIn() {
        BackendServer.start();
        BackendServer.reset();
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Accounts accounts = BackendServer.state(Accounts.class);
        String phone = "13800007788";
        Accounts.User u = accounts.login(phone, accounts.sendCode(phone));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, phone, false);
    }

    @After
    public void tearDown() {
        // Restores the default schedulers so the trampoline does not carry into other tests.
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
    }

    @Test
    public void likeThenUnlikeShowsInTheArticleDetail() {
        // The count read before any change is the baseline, so the test does not depend on the
        // seeded value.
        int before = ArticleApi.INSTANCE.getArticleDetail("a-1").blockingFirst().getRecord().getLike_count();

        ArticleApi.INSTANCE.fetchArticleExtra("a-1").blockingFirst();
        RecommedArticleModel liked = ArticleApi.INSTANCE.getArticleDetail("a-1").blockingFirst().getRecord();
        assertTrue(liked.isIs_like());
        // One like by this user raises the count by exactly one.
        assertEquals(before + 1, liked.getLike_count());

        ArticleApi.INSTANCE.fetchArticleStatus("a-1").blockingFirst();
        RecommedArticleModel unliked = ArticleApi.INSTANCE.getArticleDetail("a-1").blockingFirst().getRecord();
        assertFalse(unliked.isIs_like());
        // Unliking returns the count to the baseline, not below it.
        assertEquals(before, unliked.getLike_count());
    }
}
