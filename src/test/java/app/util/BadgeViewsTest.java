/*
 * Checks the follow-state badge: a known state and level show its icon, and an unknown state hides
 * the badge.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.rong.callkit.R;

/** Follow-state badges on comments: the icon depends on the follow state and the comment level. */
@RunWith(RobolectricTestRunner.class)
public class BadgeViewsTest {

    @Test
    public void followStateShowsItsIconAndAnUnknownStateHidesTheBadge() {
        ImageView badge = new ImageView(RuntimeEnvironment.getApplication());

        // State 3 at level 1 shows the view with the each_follow icon, checked by the drawable's
        // resource id.
        BadgeViews.setFollowStatusIcon(badge, 3, 1);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(R.mipmap.activities_status_2_each_follow, shadowOf(badge.getDrawable()).getCreatedFromResId());

        // State 7 hides the badge.
        BadgeViews.setFollowStatusIcon(badge, 7, 1);
        assertEquals(View.GONE, badge.getVisibility());
    }
}
