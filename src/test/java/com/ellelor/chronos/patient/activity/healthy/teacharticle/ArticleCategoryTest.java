/*
 * Tests the article category screen, where each stored category becomes one tab of a ViewPager.
 * The helper open signs in, stores the given categories in the local Realm and then builds the
 * screen for a requested category. The helper tabs waits until the pager has an adapter. The tests
 * check that the requested category, not the first stored one, is selected and loaded, and that a
 * new intent rebuilds the tabs on its own category without duplicating pages.
 */
package com.ellelor.chronos.patient.activity.healthy.teacharticle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.health.teacharticle.ArticleTypeModel;
import dao.PatientRealmDao;
import io.realm.RealmList;
import io.rong.callkit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The article categories screen, already open, is asked for another category. */
@RunWith(RobolectricTestRunner.class)
public class ArticleCategoryTest {

    @Test
    public void aNewRequestReadsItsOwnCategory() {
        // This test signs in without storing categories or passing a token to NetManager; it only
        // checks the intent handling.
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User u = accounts.login("13800004204", accounts.sendCode("13800004204"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, "13800004204", false);

        ActivityController<TeachArticleActivity> screen = Robolectric.buildActivity(TeachArticleActivity.class,
                new Intent().putExtra("type", "type-1")).setup();
        // newIntent drives onNewIntent on the live activity instead of creating a second one.
        screen.newIntent(new Intent().putExtra("type", "type-2"));

        // getIntent returns the new intent only if the screen's onNewIntent stores it with
        // setIntent.
        assertEquals("type-2", screen.get().getIntent().getStringExtra("type"));
    }

    /** Signs in, stores these categories (each named by its id) and opens the screen on one of them. */
    private static ActivityController<TeachArticleActivity> open(String type, String... ids) {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User u = accounts.login("13800004204", accounts.sendCode("13800004204"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, "13800004204", false);
        // Each id doubles as the category's name, so a tab's page title equals its id and the
        // tests can compare titles with ids.
        RealmList<ArticleTypeModel> types = new RealmList<>();
        for (String id : ids) {
            ArticleTypeModel t = new ArticleTypeModel();
            t.setCH_uuid(id);
            t.setCH_name(id);
            types.add(t);
        }
        // The categories must be in Realm before setup, because the screen is built right after
        // this.
        PatientRealmDao.init(MyApplication.getInstance()).syncArticleTypes(types);
        return Robolectric.buildActivity(TeachArticleActivity.class, new Intent().putExtra("type", type)).setup();
    }

    /** The pager once the screen has built its tabs (the categories request has been answered). */
    private static ViewPager tabs(ActivityController<TeachArticleActivity> screen) throws InterruptedException {
        // Runs pending main-looper tasks and sleeps 50 ms per try, at most 100 tries (about 5 s).
        // After the last try it returns the pager as it is, adapter or not.
        for (int i = 0; i < 100 && ((ViewPager) screen.get().findViewById(R.id.viewpager)).getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return screen.get().findViewById(R.id.viewpager);
    }

    @Test
    public void theRequestedCategoryOpensItsOwnTab() throws InterruptedException {
        // The requested category "a" is stored second, so opening on the first tab would fail the
        // title check.
        ViewPager pager = tabs(open("a", "t9AaHfy2xT", "a", "b"));
        assertEquals("a", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        // Waits up to about 5 s for a request naming category b, giving the pages time to load
        // before the negative check below.
        for (int i = 0; i < 100 && !BackendServer.requests().toString().contains("type_id=b"); i++) {
            Thread.sleep(50);
        }
        // The request log doubles as the failure message, so a failure shows what was asked for.
        assertFalse(BackendServer.requests().toString(), BackendServer.requests().toString().contains("type_id=t9AaHfy2xT"));
    }

    @Test
    public void aNewRequestShowsTheTabsAgainOnItsCategory() throws InterruptedException {
        ActivityController<TeachArticleActivity> screen = open("a", "a", "b");
        // The first tab set must exist before the new intent; otherwise the rebuild would not be
        // tested.
        tabs(screen);
        screen.newIntent(new Intent().putExtra("type", "b"));
        // tabs is called again after the new intent and its result is what the assertions use.
        ViewPager pager = tabs(screen);
        // One more idle lets the selection of the new category run after the adapter is set.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("b", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        // Two categories give two tabs; a rebuild that appended tabs would give four.
        assertEquals(2, ((TabLayout) screen.get().findViewById(R.id.tab_layout)).getTabCount());
        assertEquals(2, pager.getChildCount()); // both pages, shown in the new pager
    }
}
