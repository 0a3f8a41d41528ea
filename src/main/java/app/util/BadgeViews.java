/*
 * Maps tag strings, follow states and counts onto Android views. Each setter picks a mipmap
 * resource or text for the given ImageView or TextView, and the image setters hide the view with
 * GONE when the input matches no case. The name builders set a TextView and also return the same
 * string, so callers can reuse the shown text. The methods share no state, and since they touch
 * views they belong on the UI thread.
 */
package app.util;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellelor.chronos.patient.base.R;
import java.util.Locale;

public class BadgeViews {


    /**
     * Three different tags share one medal icon here, unlike setLevelIcon, where each tag has its
     * own image. Any other tag hides the view, so it never keeps an icon from an earlier call.
     * activityTag must not be null, because a switch on a null String throws NullPointerException.
     */
    public static void setMedalIcon(ImageView doctorRoleIcon, String activityTag) {

        switch (activityTag) {
            case "同伴支持者":
                // Visibility is set in every matching case because an earlier call may have left
                // the view GONE.
                doctorRoleIcon.setVisibility(View.VISIBLE);
                doctorRoleIcon.setImageResource(R.mipmap.icon_medal_tongbanzhichi);
                break;
            case "优选推荐":
            case "官方":
            case "官方营养师":
                doctorRoleIcon.setVisibility(View.VISIBLE);
                doctorRoleIcon.setImageResource(R.mipmap.icon_medal_guanfang);
                break;
            case "热心糖友":
                doctorRoleIcon.setVisibility(View.VISIBLE);
                doctorRoleIcon.setImageResource(R.mipmap.icon_medal_rexintangyou);
                break;
            case "控糖达人":
                doctorRoleIcon.setVisibility(View.VISIBLE);
                doctorRoleIcon.setImageResource(R.mipmap.icon_medal_kongtangdaren);
                break;
            default:
                doctorRoleIcon.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The text is chosen in a fixed order. The phone marker "insulin" wins and shows patientName
     * alone. Otherwise an empty nickname shows the title, a different nickname is appended in
     * parentheses, and a nickname equal to the title shows the title once. For title "A" and
     * nickName "B" the result is "A(B)". phone and nickName must be non-null because equals is
     * called on them.
     */
    public static String setDisplayName(TextView tvTitle, String title, String nickName, String patientName, String phone) {
        if (phone.equals("insulin")) {
            tvTitle.setText(patientName);
            return patientName;
        } else if (nickName.equals("")) {
            tvTitle.setText(title);
            return title;
        } else if (!nickName.equals(title)) {
            tvTitle.setText(title + "(" + nickName + ")");
            return title + "(" + nickName + ")";
        } else {
            tvTitle.setText(title);
            return title;
        }
    }

    /**
     * Uses the same order as setDisplayName, but type 2 selects patientName, and a null nickname
     * counts as empty instead of throwing. For title "A" and nickname "A" the result is just "A".
     */
    public static String setDisplayNameByType(TextView textView, String doctorTitle, String doctorNickName, String patientName, int type) {
        if (type == 2) {
            textView.setText(patientName);
            return patientName;
        } else if (doctorNickName == null || doctorNickName.equals("")) {
            textView.setText(doctorTitle);
            return doctorTitle;
        } else if (!doctorNickName.equals(doctorTitle)) {
            textView.setText(doctorTitle + "(" + doctorNickName + ")");
            return doctorTitle + "(" + doctorNickName + ")";
        } else {
            textView.setText(doctorTitle);
            return doctorTitle;
        }
    }

    /**
     * Chooses only between title and nickname, with no patient branch. A null or empty nickname
     * gives the title, and "A" with "B" gives "A(B)".
     */
    public static String setDisplayNameWithAlias(TextView textView, String doctorTitle, String doctorNickName, String patientName, int type) {
        if (doctorNickName == null || doctorNickName.equals("")) {
            textView.setText(doctorTitle);
            return doctorTitle;
        } else if (!doctorNickName.equals(doctorTitle)) {
            textView.setText(doctorTitle + "(" + doctorNickName + ")");
            return doctorTitle + "(" + doctorNickName + ")";
        } else {
            textView.setText(doctorTitle);
            return doctorTitle;
        }
    }


    /**
     * Prefers B and returns A only when B is null or "". So ("x", "") gives "x" and ("x", "y")
     * gives "y". A is returned as it is, even when it is empty too.
     */
    public static String firstNonEmpty(String A, String B) {
        return TextUtils.isEmpty(B) ? A : B;
    }

    /**
     * Values up to 9999 print as the plain integer, and negatives also take that branch. From
     * 10000 up, the value is divided by 10000 and shown with one decimal and a "w" suffix. Traces:
     * 12345 gives 1.2345, then "1.2", then "1.2w". 10000 gives "1.0", the ".0" is dropped, and the
     * result is "1w". 99999 rounds to "10.0", which becomes "10w".
     */
    public static String formatCount(int likeNum) {
        String count = "";
        if (likeNum > 9999) {
            // Locale.US fixes the decimal point as '.', so the ".0" check below still works in
            // locales that use a comma.
            String formatNum = String.format(Locale.US, "%.1f", likeNum / 10000f);
            if (formatNum.endsWith(".0")) {
                formatNum = formatNum.substring(0, formatNum.length() - 2);
            }
            count += formatNum + "w";
        } else {
            count += likeNum;
        }
        return count;
    }

    /**
     * Each of the six tags gets its own small level image, and any other tag hides the view. A
     * null doctorTag throws NullPointerException from the String switch.
     */
    public static void setLevelIcon(ImageView act_doctor_role, String doctorTag) {
        switch (doctorTag) {
            case "优选推荐":
                act_doctor_role.setVisibility(View.VISIBLE);
                act_doctor_role.setImageResource(R.mipmap.activities_level_prefer_recommend);
                break;
            case "官方":
                act_doctor_role.setVisibility(View.VISIBLE);
                act_doctor_role.setImageResource(R.mipmap.activities_level_official);
                break;
            case "官方营养师":
                act_doctor_role.setVisibility(View.VISIBLE);
                act_doctor_role.setImageResource(R.mipmap.activities_level_official_dietitian);
                break;
            case "热心糖友":
                act_doctor_role.setVisibility(View.VISIBLE);
                act_doctor_role.setImageResource(R.mipmap.activities_level_hot_friends);
                break;
            case "控糖达人":
                act_doctor_role.setVisibility(View.VISIBLE);
                act_doctor_role.setImageResource(R.mipmap.activities_level_control_expert);
                break;
            case "同伴支持者":
                act_doctor_role.setVisibility(View.VISIBLE);
                act_doctor_role.setImageResource(R.mipmap.activities_level_peer_support);
                break;
            default:
                act_doctor_role.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Uses the same tags and fallback as setLevelIcon but picks the _big resources, so both
     * switches need the same cases.
     */
    public static void setLevelBigIcon(ImageView act_doctor_role, String doctorTag) {
        switch (doctorTag) {
            case "优选推荐":
                act_doctor_role.setVisibility(View.VISIBLE);
                act_doctor_role.setImageResource(R.mipmap.activities_level_prefer_recommend_big);
                break;
            case "官方":
                act_doctor_role.setVisibility(View.VISIBLE);
                act_doctor_role.setImageResource(R.mipmap.activities_level_official_big);
                break;
            case "官方营养师":
                act_doctor_role.setVisibility(View.VISIBLE);
                act_doctor_role.setImageResource(R.mipmap.activities_level_official_dietitian_big);
                break;
            case "热心糖友":
                act_doctor_role.setVisibility(View.VISIBLE);
                act_doctor_role.setImageResource(R.mipmap.activities_level_hot_friends_big);
                break;
            case "控糖达人":
                act_doctor_role.setVisibility(View.VISIBLE);
                act_doctor_role.setImageResource(R.mipmap.activities_level_control_expert_big);
                break;
            case "同伴支持者":
                act_doctor_role.setVisibility(View.VISIBLE);
                act_doctor_role.setImageResource(R.mipmap.activities_level_peer_support_big);
                break;
            default:
                act_doctor_role.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Only the two listed names recolor the text. A null, empty or other name leaves the view's
     * current color untouched. The isEmpty check keeps equals from running on null.
     */
    public static void setOfficialTextColor(String officialName, TextView summariesView) {
        if (!TextUtils.isEmpty(officialName)) {
            if (officialName.equals("官方") || officialName.equals("优选推荐")) {
                summariesView.setTextColor(Color.parseColor("#156EC9"));
            }
        }
    }

    /**
     * @param status    关注状态 0:未关注 1：已关注  2：已回关  3:互相关注
     * @param level     关注级别 0:一级日记  1:二级评论  3:三级对应的回复
     */
    public static void setFollowStatusIcon(ImageView imageView, int status, int level) {

        // level selects the icon family. Levels 0, 1 and 2 each have their own set, and every
        // other level, including 3 and negatives, falls to the activities_status_3 set in the last
        // branch. Within each family, status 0 to 3 picks one of four icons and any other status
        // hides the view.
        if (level == 0) { //一级
            switch (status) {
                case 0:
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.mipmap.activities_status_1_follow);
                    break;
                case 1:
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.mipmap.activities_status_1_followed);
                    break;
                case 2:
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.mipmap.activities_status_1_reply_follow);
                    break;
                case 3:
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.mipmap.activities_status_1_each_follow);
                    break;
                default:
                    imageView.setVisibility(View.GONE);
                    break;
            }
        } else if (level == 1) { // 二级评论
            switch (status) {
                case 0:
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.mipmap.activities_status_2_follow);
                    break;
                case 1:
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.mipmap.activities_status_2_followed);
                    break;
                case 2:
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.mipmap.activities_status_2_reply_follow);
                    break;
                case 3:
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.mipmap.activities_status_2_each_follow);
                    break;
                default:
                    imageView.setVisibility(View.GONE);
                    break;
            }
        } else if (level == 2) {
            switch (status) {
                case 0:
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.mipmap.icon_button_follow);
                    break;
                case 1:
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.mipmap.icon_button_followed);
                    break;
                case 2:
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.mipmap.icon_button_follow_back);
                    break;
                case 3:
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.mipmap.icon_button_follow_each_other);
                    break;
                default:
                    imageView.setVisibility(View.GONE);
                    break;
            }
        } else {
            switch (status) {
                case 0:
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.mipmap.activities_status_3_follow);
                    break;
                case 1:
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.mipmap.activities_status_3_followed);
                    break;
                case 2:
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.mipmap.activities_status_3_reply_follow);
                    break;
                case 3:
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.mipmap.activities_status_3_each_follow);
                    break;
                default:
                    imageView.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
