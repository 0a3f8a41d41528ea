/*
 * Robolectric tests of the Mine tab of MainActivity. setUp signs in against a reset BackendServer,
 * waits for the profile, builds MainActivity with undeclared activity starts set to throw, selects
 * the tab and keeps the view of pager item 4 in mine. The tests click views found by id or by
 * their text and read the started intent through next, comparing class names or extras. Some tests
 * first poll until the header has been filled from the server, since the fans, follows and head
 * picture depend on the loaded profile.
 */
package com.ellelor.chronos.patient.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.account2.UserSession;
import app.pager.LazyFragmentAdapter;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Mine tab: each entry opens its screen (declared in the manifest); fans and follows open the social list. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    private MainActivity main;
    /**
     * The view of pager item 4, the Mine tab's fragment; every lookup in the tests goes through
     * it.
     */
    private View mine;

    @Before
    public void setUp() throws InterruptedException {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800000402", accounts.sendCode("13800000402"));
        UserSession.INSTANCE.setServerToken(user.token);
        UserSession.INSTANCE.setUserUuid(user.uuid);
        UserSession.INSTANCE.fetchMyInfoAndTeams().subscribe();
        HomeTabTest.until(() -> UserSession.INSTANCE.getMyInfo() != null);
        // An undeclared screen then throws on start instead of being recorded, which backs the
        // claim that each entry is declared in the manifest.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab is selected before item 4 is read, and the tests rely on tab.getView() being
        // non-null.
        main.findViewById(R.id.ll_main_tab_mine).performClick();
        ViewPager pager = main.findViewById(R.id.vp_zone_main);
        Fragment tab = ((LazyFragmentAdapter) pager.getAdapter()).getItem(4);
        mine = tab.getView();
        // Empties the start queue so each next call matches the tap just made.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen opened by itself on start
        }
    }

    @Test
    public void entriesOpenTheirScreens() {
        // Each row pairs a view id with the expected activity class, written relative to the
        // package prefix added in the loop.
        Object[][] rows = {
                {R.id.tv_setting, "activity.myself.set.SetActivity"},
                {R.id.iv_head, "activity.myself.myinfo.PersonalInformationActivity"},
                {R.id.lin_my_activities, "activity.ui.activities.MyActivitiesActivity"},
                {R.id.ll_mywallet, "activity.myself.wallet.WalletActivity"},
                {R.id.ll_gift, "inviteprize.activity.H5InvitePrizeActivity"},
                {R.id.ll_myrelatives, "activity.myself.MyRelativesActivity"},
                {R.id.ll_my_health_record, "activity.medical.MedicalHistoryActivity"},
                {R.id.ll_measure_remind, "activity.measure.MeasureRemindActivity"},
                {R.id.ll_measure_check, "activity.healthy.measureplan.MeasurePlanActivity"},
                {R.id.ll_mine_devices, "measure.ui.mydevice.TutorialActivity"},
                {R.id.ll_questions, "activity.myself.QuestionActivity"},
                {R.id.ll_suggestions, "activity.treatment.TreatmentProgramActivity"},
                {R.id.ll_customer, "activity.myself.CustomerServiceCenterActivity"},
        };
        // Tapped in order on one screen; next pops one intent per tap, so a tap that opened two
        // screens would shift every later comparison.
        for (Object[] row : rows) {
            mine.findViewById((Integer) row[0]).performClick();
            Intent started = next();
            // Checked first, so a tap that opens nothing names its row instead of failing with a
            // NullPointerException.
            assertNotNull("nothing opened for " + row[1], started);
            assertEquals("com.ellelor.chronos.patient." + row[1], started.getComponent().getClassName());
        }
        // My collection sits outside the com.ellelor.chronos.patient package, so it is checked by
        // its full name apart from the table.
        mine.findViewById(R.id.ll_mycollect).performClick();
        assertEquals("com.ellelor.chronos.myself.ui.MyCollectionActivity", next().getComponent().getClassName());
    }

    @Test
    public void fansAndFollowsOpenTheSocialListOnceTheHeaderLoaded() throws InterruptedException {
        TextView name = mine.findViewById(R.id.tv_userNames);
        // The name is filled once the profile reply lands; the fans and follow rows are tapped
        // only after that.
        HomeTabTest.until(() -> name.getText().length() > 0);
        mine.findViewById(R.id.rl_my_fans).performClick();
        Intent fans = next();
        assertEquals("fans", fans.getStringExtra("FollowOrFans"));
        // member_id must be the signed-in user's uuid.
        assertEquals(UserSession.INSTANCE.getUserUuid(), fans.getStringExtra("member_id"));
        assertNotNull(fans.getStringExtra("which_page")); // the list screen requires it
        mine.findViewById(R.id.rl_my_follow).performClick();
        // The follow row opens the same kind of screen, told apart from fans only by FollowOrFans.
        assertEquals("follow", next().getStringExtra("FollowOrFans"));
    }

    @Test
    public void eachRowIsWordedByWhatItOpens() {
        // Pairs of on-screen wording and the screen that row should open, so a row's label and its
        // target must agree.
        Object[][] rows = {
                {"治疗方案", "activity.treatment.TreatmentProgramActivity"},
                {"产品使用说明", "measure.ui.mydevice.TutorialActivity"},
                {"客服中心", "activity.myself.CustomerServiceCenterActivity"},
                {"我的病历", "activity.medical.MedicalHistoryActivity"},
        };
        for (Object[] row : rows) {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches text that contains the string, ignoring case; exactly
            // one match is required so the tapped row is unambiguous.
            mine.findViewsWithText(found, (String) row[0], View.FIND_VIEWS_WITH_TEXT);
            assertEquals("one row worded " + row[0], 1, found.size());
            View v = found.get(0);
            // The label itself may have no click listener, so the walk goes up to the nearest
            // ancestor that has one; some ancestor must have a listener for the walk to stop.
            while (!v.hasOnClickListeners()) {
                v = (View) v.getParent();
            }
            v.performClick();
            assertEquals("com.ellelor.chronos.patient." + row[1], next().getComponent().getClassName());
        }
    }

    @Test
    public void headShowsThePictureOfTheProfileSex() throws InterruptedException {
        TextView nickname = mine.findViewById(R.id.tv_userNickname);
        // The nickname line gets its 昵称: prefix once the profile has loaded, and only then is the
        // head picture checked.
        HomeTabTest.until(() -> nickname.getText().toString().startsWith("昵称:"));
        android.widget.ImageView head = mine.findViewById(R.id.iv_head);
        // The head drawable must come from the user_default_man resource.
        assertEquals(R.mipmap.user_default_man, shadowOf(head.getDrawable()).getCreatedFromResId());
    }

    private Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }
}
