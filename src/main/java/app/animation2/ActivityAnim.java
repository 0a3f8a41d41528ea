/*
 * Only action 80 gets a transition: enter slides right-to-center, exit center-to-left; others get
 * -1.
 */
package app.animation2;

import com.ellelor.chronos.patient.base.R;

public class ActivityAnim {
  public static int getTransitionAnim(int action, boolean isEnter) {
    if (80 != action) return -1;
    return isEnter
        ? R.anim.common_activity_right_to_center
        : R.anim.common_activity_center_to_left;
  }
}
