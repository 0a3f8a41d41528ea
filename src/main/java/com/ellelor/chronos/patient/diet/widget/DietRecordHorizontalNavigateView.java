/*
 * Shows six meal slots as a horizontally scrolling strip of text tabs and keeps one of them
 * highlighted and centred. initView builds one TextView per NavigateItem. Each item's index is
 * also its child position in container, so selectItem, onClick and the scroll-stop listener all
 * address tabs by that shared number. A finger lift schedules a check 100 ms later that selects
 * the tab under the centre line, and a tap selects a tab directly. Width, centre and end padding
 * are only known after layout, so a posted runnable sets them and then selects currentIndex, which
 * setCurrentItem may have set beforehand.
 */
package com.ellelor.chronos.patient.diet.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ellelor.chronos.patient.diet.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DietRecordHorizontalNavigateView extends HorizontalScrollView implements View.OnClickListener, View.OnTouchListener {

    /**
     * Width of this view in pixels, read in the runnable posted by initView; it stays 0 until that
     * runnable runs.
     */
    private int viewWidth = 0;
    /**
     * Half of viewWidth; the scroll-stop listener compares each tab's on-screen span against it.
     */
    private int centerX = 0;
    private List<DietRecordHorizontalNavigateView.NavigateItem> items = null;
    private LinearLayout container = null;
    private String[] titles = null;
    private TextView[] textViews = null;
    /**
     * Title of the tab last passed to selectItem, returned by getCurrent_time.
     */
    private String currentText = null;

    /**
     * 判断滚动停止,Handler
     */
    private DietRecordHorizontalNavigateView.OnScrollStoppedListener scrollStoppedListener;
    private Runnable scrollStoppedRunnable;
    /**
     * Milliseconds waited after ACTION_UP before scrollStoppedRunnable looks for the tab under the
     * centre.
     */
    private int scrollStopDelay = 100;
    private int lastScrollY;

    public String getCurrent_time() {
        return currentText;
    }

    public DietRecordHorizontalNavigateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {

        // selectedColor comes from a colour resource and unselectedColor is a fixed ARGB value;
        // selectItem switches each tab between the two.
        selectedColor = ContextCompat.getColor(getContext(), R.color.font_33);
        unselectedColor = 0xff666666;

        titles = new String[6];

        titles[0] = context.getString(R.string.module_diet_breakfast);
        titles[1] = context.getString(R.string.module_diet_breakfast_extra);

        titles[2] = context.getString(R.string.module_diet_lunch);
        titles[3] = context.getString(R.string.module_diet_lunch_extra);

        titles[4] = context.getString(R.string.module_diet_supper);
        titles[5] = context.getString(R.string.module_diet_supper_extra);

        textViews = new TextView[6];
        // 目标视图（这里选中的是布局显示区域）继续滑动时,是否显示边界缓冲效果，去除
        this.setOverScrollMode(OVER_SCROLL_NEVER);
        // 不显示水平滚动条
        this.setHorizontalScrollBarEnabled(false);
        // 设置触摸监听器
        this.setOnTouchListener(this);

        // Both paddings are 12.5 dp converted by dpToPx; at density 3.0 that is (int)(37.5 + 0.5)
        // = 38 px on each side.
        this.padding = dpToPx(context, 12.5f);
        this.selectedPadding = dpToPx(context, 12.5f);

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // HorizontalScrollView takes a single direct child, so every tab goes into this
        // LinearLayout.
        this.addView(container);

        // The third argument must equal the item's position in this list, because onClick passes
        // getIndex() to selectItem, which uses it as a child position in container.
        items = new ArrayList<NavigateItem>();
        items.add(new NavigateItem(context.getString(R.string.module_diet_breakfast), "breakfast", 0));
        items.add(new NavigateItem(context.getString(R.string.module_diet_breakfast_extra),"morning_extra_dish", 1));

        items.add(new NavigateItem(context.getString(R.string.module_diet_lunch), "lunch", 2));
        items.add(new NavigateItem(context.getString(R.string.module_diet_lunch_extra), "afternoon_extra_dish", 3));

        items.add(new NavigateItem(context.getString(R.string.module_diet_supper), "dinner", 4));
        items.add(new NavigateItem(context.getString(R.string.module_diet_supper_extra), "night_extra_dish", 5));

        int index = 0;
        for (NavigateItem navigateItem : items) {
            TextView tv = new TextView(context);
            tv.setText(navigateItem.getTitle());
            tv.setTag(navigateItem);
            tv.setGravity(Gravity.CENTER);
            tv.setOnClickListener(this);
            tv.setPadding(padding, 0, padding, 0);
            // Tabs are as wide as their text, so widths differ per title and the centring scroll
            // in selectItem uses each tab's own width.
            tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            tv.setTextColor(unselectedColor);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
            container.addView(tv);
            textViews[index] = tv;
            index++;
        }

        // Forwards to whatever listener is set when it runs; initView installs one below that
        // snaps to the tab under the centre.
        scrollStoppedRunnable = new Runnable() {

            @Override
            public void run() {
                if (scrollStoppedListener != null) {
                    scrollStoppedListener.onScrollStopped();
                }
            }
        };

        // 设置滑动监听
        setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a finger lift starts the delayed centre check.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    postScrollStopCheck();
                }

                // Returning false leaves the event to HorizontalScrollView, so dragging and
                // flinging still work.
                return false;
            }
        });

        setOnScrollStoppedListener(new OnScrollStoppedListener() {

            @Override
            public void onScrollStopped() {
                int[] locations = new int[2];
                int count = container.getChildCount();
                for (int i = 0; i < count; i++) {
                    final View selected = container.getChildAt(i);
                    container.getChildAt(i).getLocationOnScreen(locations);
                    // A tab is chosen when its left edge is before centerX and its right edge
                    // reaches it; e.g. with centerX 540, a tab at screen x 500 with width 90 spans
                    // 500–590 and is selected. The first match wins, and if no tab spans the
                    // centre nothing is selected.
                    if (locations[0] < centerX && (locations[0] + selected.getWidth() >= centerX)) {
                        selectItem(i, true);
                        break;
                    }
                }
            }
        });
        // getWidth() is 0 until the view has been laid out, so the size-dependent setup is
        // deferred with post.
        this.post(new Runnable() {

            @Override
            public void run() {
                viewWidth = DietRecordHorizontalNavigateView.this.getWidth();
                centerX = viewWidth / 2;
                // Padding both ends by half the width minus 20 px lets the first and last tabs
                // scroll to the middle; e.g. a width of 1080 gives 520 px on each side.
                container.setPadding(viewWidth / 2 - 20, 0, viewWidth / 2 - 20, 0);
                // The 200 ms delay then applies currentIndex, so a setCurrentItem call made right
                // after construction decides the starting tab.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        selectItem(currentIndex, true);
                    }
                },200);
            }

        });
    }

    public int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating, which rounds positive values to the nearest pixel.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Position of the highlighted tab, 0–5. setCurrentItem writes it without restyling; selectItem
     * writes it and restyles.
     */
    private int currentIndex = 0;
    private int selectedColor;
    private int unselectedColor;

    private int selectedPadding = 0;
    /**
     * Sizes are in sp; the selected tab grows from textSize 16 to 18 and turns bold.
     */
    private int selectedTextSize = 18;

    private int padding = 0;
    private int textSize = 16;

    // 把view滚动到指定位置
    public void selectItem(final int index, boolean needPslusAnim) {
        // Every tab is reset to the unselected style first, so after this loop only the chosen tab
        // carries the selected style.
        currentIndex = index;
        int count = container.getChildCount();
        for (int i = 0; i < count; i++) {
            TextView child = (TextView) container.getChildAt(i);
            child.setPadding(padding, 0, padding, 0);
            child.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            child.setTypeface(Typeface.DEFAULT);
            child.setTextColor(unselectedColor);

        }
        // index must be a valid child position, 0 to 5, since getChildAt has no child to return
        // outside that range.
        final TextView selected = (TextView) container.getChildAt(index);
        selected.setPadding(selectedPadding, 0, selectedPadding, 0);
        selected.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize);
        selected.setTypeface(Typeface.DEFAULT_BOLD); // 加粗
        selected.setTextColor(selectedColor);
        currentText = selected.getText().toString();
        if (needPslusAnim) {
            // The tab's left edge and width are read when this runnable runs, not now, so they
            // reflect any layout done in the 30 ms after the restyle.
            postDelayed(new Runnable() {

                @Override
                public void run() {
                    // Scroll x = tab left − half the view + half the tab puts the tab's centre on
                    // the view's centre; e.g. left 700, width 120 and viewWidth 1080 give 700 −
                    // 540 + 60 = 220.
                    DietRecordHorizontalNavigateView.this.smoothScrollTo(selected.getLeft() - (viewWidth / 2) + selected.getWidth()/2, 0);
                }
            }, 30);

        }

    }

    /**
     * 设置滚动结束时间
     */
    public void postScrollStopCheck() {
        // Each ACTION_UP posts another delayed check; earlier posts are not removed, so quick
        // repeated lifts can run the listener more than once.
        lastScrollY = getScrollY();
        postDelayed(scrollStoppedRunnable, scrollStopDelay);
    }

    @Override
    public void onClick(View v) {

        // The tag set in initView carries the tab's index, so a tap selects and centres that tab.
        selectItem(((DietRecordHorizontalNavigateView.NavigateItem) v.getTag()).getIndex(), true);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * 自死滚动结束滚动停止的listener
     */
    public interface OnScrollStoppedListener {
        void onScrollStopped();
    }

    /**
     * Setting a listener replaces the centre-snapping one installed by initView.
     */
    public void setOnScrollStoppedListener(DietRecordHorizontalNavigateView.OnScrollStoppedListener listener) {
        scrollStoppedListener = listener;
    }

    // 监听器不被保存
    public void setOnItemClickListener(DietRecordHorizontalButtonView.ItemClickListener listener) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
        }
        return false;
    }

    public void setCurrentItem(String title) {

        // Maps the meal tags used in initView to tab positions. A null or unknown title leaves
        // currentIndex unchanged, and no tab is restyled until selectItem runs.
        if("breakfast".equals(title)) {
            currentIndex = 0;
        }else if ("morning_extra_dish".equals(title)) {
            currentIndex = 1;
        }else if ("lunch".equals(title)) {
            currentIndex = 2;
        }else if ("afternoon_extra_dish".equals(title)) {
            currentIndex = 3;
        }else if ("dinner".equals(title)) {
            currentIndex = 4;
        }else if ("night_extra_dish".equals(title)) {
            currentIndex = 5;
        }
    }

    public void setCurrentItem(Date date) {

        // A missing date selects the first tab.
        if(date == null) {
            currentIndex = 0;
            return;
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        // Hour buckets: 3–8 → 0, 9–10 → 1, 11–12 → 2, 13–16 → 3, 17–18 → 4, and 19–23 or 0–2 → 5,
        // so late-night hours fall into the last slot. For example, 14:30 gives HOUR_OF_DAY 14 and
        // index 3. The hour is taken in the device's default time zone.
        switch (cal.get(Calendar.HOUR_OF_DAY))
        {
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                currentIndex = 0;
                break;
            case 9:
            case 10:
                currentIndex = 1;
                break;
            case 11:
            case 12:
                currentIndex = 2;
                break;
            case 13:
            case 14:
            case 15:
            case 16:
                currentIndex = 3;
                break;
            case 17:
            case 18:

                currentIndex = 4;
                break;
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 0:
            case 1:
            case 2:
                currentIndex = 5;
                break;
            default:

        }
    }

    /**
     * Pairs a tab's display title with its position; the position is what a tap passes to
     * selectItem.
     */
    private class NavigateItem {

        private int index;
        private String title;
        private String tag;

        public NavigateItem(String title, String tag, int index) {
            super();
            this.title = title;
            this.tag = tag;
            this.index = index;
        }

        public String getTitle() {
            return title;
        }

        public int getIndex() {
            return index;
        }

    }
}
