/*
 * Opens the comments screen for a doctor id and checks the listed comments against the backend
 * seed. Each test starts from a reset backend and a freshly signed-in user. The list is filled
 * asynchronously, so the test polls until the inner ListView has the comment adapter. It then
 * reads comment texts by position.
 */
package com.ellelor.chronos.patient.activity.inquiry;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;

import adapter2.CommentListAdapter;
import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;

import com.ellelor.chronos.patient.module_business.model.inquiry.CommentMobile;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import io.rong.callkit.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The patients' comments on a doctor (opened from the doctor's evaluations), newest first. */
@RunWith(RobolectricTestRunner.class)
public class DoctorCommentsTest {

    /**
     * At most 200 iterations, each advancing the main looper 100 ms and sleeping 50 ms; it never
     * throws on timeout.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800001919", accounts.sendCode("13800001919"));
        // The session is saved with the last flag true, unlike the other screens' tests that pass
        // false.
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800001919", true);
    }

    @Test
    public void aDoctorsCommentsAreListed() throws Exception {
        // The data extra carries the doctor's id as a plain string.
        CommentActivity activity = Robolectric.buildActivity(CommentActivity.class,
                new Intent().putExtra("data", "doctor-1")).setup().get();
        PullToRefreshListView list = activity.findViewById(R.id.refresh_comment_listview);
        // getRefreshableView is the ListView inside the pull-to-refresh wrapper; waiting on the
        // adapter's type skips any placeholder adapter set before the reply.
        until(() -> list.getRefreshableView().getAdapter() instanceof CommentListAdapter);
        ListAdapter comments = list.getRefreshableView().getAdapter();
        // Positions 0 and 2 are compared with fixed seed texts, so a change in sort order or in
        // the seed breaks these lines.
        assertEquals("王医生讲解很耐心，调药后血糖平稳了。", ((CommentMobile) comments.getItem(0)).getCH_content());
        assertEquals("电话咨询很方便。", ((CommentMobile) comments.getItem(2)).getCH_content());
    }
}
