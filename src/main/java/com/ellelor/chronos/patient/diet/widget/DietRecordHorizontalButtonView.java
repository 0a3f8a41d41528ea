/*
 * A horizontally scrolling strip of six meal labels, from breakfast to the night extra, used to
 * pick a meal. The constructor builds one TextView per label inside a LinearLayout. The selection
 * can then be set by a tap, a meal key or a time of day. Each of these ends in
 * setCurrentItem(int), which restyles the old and new labels and scrolls toward the new one.
 * labels and keys share one order, so index i names the same meal in both.
 */
package com.ellelor.chronos.patient.diet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ellelor.chronos.patient.diet.R;

import java.util.Calendar;
import java.util.Date;

public class DietRecordHorizontalButtonView extends HorizontalScrollView implements
        View.OnClickListener {

    private Context context;

    private LinearLayout container;

    /**
     * Label highlighted now, null until the first selection; setCurrentItem(int) uses it to
     * restore the previous label's style.
     */
    private TextView selectedView;
    private String[] labels;

    private int normalColor;
    private int selectedColor;

    /**
     * Paddings in dp, converted once to pixels in the constructor; the selected label gets the
     * larger one, so it widens.
     */
    private final int normalPaddingDp = 24;
    private final int selectedPaddingDp = 28;
    private int normalPaddingPx;
    private int selectedPaddingPx;

    private String[] keys = null;

    public void setOnItemClickListener(ItemClickListener listener) {
    }

    public DietRecordHorizontalButtonView(Context context,
                                          AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. At density 2.0, 24 dp gives
        // 48.5, which becomes 48 px, and 28 dp gives 56 px.
        normalPaddingPx = (int) (normalPaddingDp * scale + 0.5f);
        selectedPaddingPx = (int) (selectedPaddingDp * scale + 0.5f);

        container = new LinearLayout(context);
        addView(container, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
        normalColor = ContextCompat.getColor(context,R.color.predefine_font_common);
        selectedColor = ContextCompat.getColor(context, R.color.font_33);
        labels = new String[]{context.getString(R.string.module_diet_breakfast),
                context.getString(R.string.module_diet_breakfast_extra),
                context.getString(R.string.module_diet_lunch),
                context.getString(R.string.module_diet_lunch_extra),
                context.getString(R.string.module_diet_supper),
                context.getString(R.string.module_diet_supper_extra)};
        keys = new String[]{"breakfast", "morning_extra_dish", "lunch", "afternoon_extra_dish", "dinner", "night_extra_dish"};
        buildButtons();
    }

    private void buildButtons() {
        TextView view;
        for (int i = 0; i < labels.length; ++i) {
            view = new TextView(context);
            view.setText(labels[i]);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            view.setGravity(Gravity.CENTER);
            view.setLayoutParams(params);
            view.setPadding(normalPaddingPx, 0, normalPaddingPx, 0);
            // The tag holds the label's index, which onClick reads back to select that label.
            view.setTag(i);
            view.setOnClickListener(this);
            view.setTextColor(normalColor);

            container.addView(view);
        }
    }

    @Override
    public void onClick(View v) {
        // The Integer tag from buildButtons is parsed back through its string form.
        int position = Integer.valueOf(v.getTag().toString());

        setCurrentItem(position);
    }

    /**
     * Maps a key from keys to its index; a null or unrecognized key selects breakfast, index 0.
     */
    public void setCurrentItem(final String type) {
        int position = 0;
        if ("breakfast".equals(type)) {
            position = 0;
        } else if ("morning_extra_dish".equals(type)) {
            position = 1;
        } else if ("lunch".equals(type)) {
            position = 2;
        } else if ("afternoon_extra_dish".equals(type)) {
            position = 3;
        } else if ("dinner".equals(type)) {
            position = 4;
        } else if ("night_extra_dish".equals(type)) {
            position = 5;
        }
        setCurrentItem(position);
    }

    /**
     * Turns off click and focus only on the label selected at this moment, does nothing if none is
     * selected, and leaves labels selected later unchanged.
     */
    public void setOnClickFalse(Boolean isClickable) {
        if (selectedView != null) {
            selectedView.setClickable(false);
            selectedView.setFocusable(false);
        }
    }

    /**
     * position must be 0 to 5, the index of an existing child of container.
     */
    public void setCurrentItem(int position) {
        if (null != selectedView) {
            selectedView.setTextColor(normalColor);
            selectedView.setPadding(normalPaddingPx, 0, normalPaddingPx, 0);
        }
        selectedView = (TextView) container.getChildAt(position);
        selectedView.setTextColor(selectedColor);
        selectedView.setPadding(selectedPaddingPx, 0, selectedPaddingPx, 0);

        // Lines the label's centre up with the view's centre. For example, with left 300 px, label
        // width 120 px and view width 360 px, the target is 300 + (120 - 360) / 2 = 180.
        smoothScrollTo(selectedView.getLeft()
                + (selectedView.getWidth() - getWidth()) / 2, 0);
    }

    public void setCurrentItem(Date dateTime) {
        // A null date selects breakfast.
        if (dateTime == null) {
            setCurrentItem(0);
            return;
        }
        int index = 0;
        Calendar date = Calendar.getInstance();
        date.setTime(dateTime);

        // Hours 3 to 8 give breakfast, 9 to 10 morning extra, 11 to 12 lunch, 13 to 16
        // afternoon extra, 17 to 18 dinner, and 0 to 2 and 19 to 23 night extra. For example,
        // 14:30 gives index 3.
        int hours = date.get(Calendar.HOUR_OF_DAY);
        switch (hours) {
            case 9:
            case 10:
                index = 1;
                break;
            case 11:
            case 12:
                index = 2;
                break;
            case 13:
            case 14:
            case 15:
            case 16:
                index = 3;
                break;
            case 17:
            case 18:
                index = 4;
                break;
            case 1:
            case 2:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 0:
                index = 5;
                break;
            default:
                index = 0;
                break;
        }
        setCurrentItem(index);
    }

    public interface ItemClickListener {

    }
}
