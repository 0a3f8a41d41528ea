/*
 * Checks the care plan detail screen for a freshly logged-in account on BackendServer. The test
 * opens CarePlanInfoNewActivity and polls the main looper until the content layout turns visible.
 * It then checks the title, the items heading, two note rows and three item rows.
 */
package com.ellelor.chronos.patient.activity.careplan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The care plan detail: the signed-in user's next visit, its notes and the items to be checked. */
@RunWith(RobolectricTestRunner.class)
public class CarePlanInfoTest {

    @Test
    public void showsTheVisitWithNotesAndItems() throws InterruptedException {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User u = accounts.login("13800000404", accounts.sendCode("13800000404"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, "13800000404", false);

        CarePlanInfoNewActivity screen = Robolectric.buildActivity(CarePlanInfoNewActivity.class).setup().get();
        View content = screen.findViewById(R.id.layout_content);
        // Up to 200 rounds of 100 ms looper time plus 50 ms real sleep; the assertion after it
        // fails if the content never shows.
        for (int i = 0; i < 200 && content.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals("首次随访", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("随访项目", ((TextView) screen.findViewById(R.id.txt_item_title)).getText().toString());
        LinearLayout notes = screen.findViewById(R.id.layout_items_info);
        // Both containers reuse the list_info id, so each lookup starts from that container's
        // first child.
        assertEquals(2, ((ListView) notes.getChildAt(0).findViewById(R.id.list_info)).getAdapter().getCount());
        LinearLayout items = screen.findViewById(R.id.layout_items);
        // The items are counted the same way as the notes: three rows in the list under the first
        // child of layout_items.
        assertEquals(3, ((ListView) items.getChildAt(0).findViewById(R.id.list_info)).getAdapter().getCount());
    }
}
