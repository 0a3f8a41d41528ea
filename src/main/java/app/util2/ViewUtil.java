/*
 * View helpers that replay a scale-in animation on a view and set trimmed text on a TextView.
 */
package app.util2;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;

public class ViewUtil {
    // 播放动画
    public static void playViewAnimation(Context context, View view) {
        // Any exception, including one from a null view, is swallowed and the animation is
        // skipped.
        try {
            view.clearAnimation();
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_in);
            view.startAnimation(animation);
        } catch (Exception e) {
        }
    }
    /**
     * 设置文本并自动将首尾空白字符去除。
     */
    public static void setTrimmedText(TextView textView, String value) {
        if (textView == null) return;
        // A null value shows empty text, and a null TextView is ignored.
        textView.setText(value == null ? "" : value.trim());
    }
}
