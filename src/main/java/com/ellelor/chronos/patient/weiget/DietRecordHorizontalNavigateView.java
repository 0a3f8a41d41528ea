/*
 * A horizontal meal strip whose six tabs sit in a padded LinearLayout, so any tab, including the
 * first and last, can be scrolled to the middle. A tab is chosen by a tap, or by lifting a finger,
 * which schedules a check 100 ms later that picks the tab covering the center line. Both paths end
 * in selectTab, which restyles the tabs, records the label and centers the chosen tab, and then
 * notify the item listener. setCurrentItem only stores selectedIndex; a runnable posted from
 * initView reads the width, sets the padding and applies that stored index.
 */
package com.ellelor.chronos.patient.weiget;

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

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 横向滚动的餐次导航栏，滚动停止或点击时选中位于中心的一项，
 * 选中项的字体、颜色和间距会改变
 * */
public class DietRecordHorizontalNavigateView extends HorizontalScrollView implements View.OnClickListener, View.OnTouchListener {
    public interface OnScrollStoppedListener {
        void onScrollStopped();
    };


    /**
     * Label, key and position of one tab; each TextView carries its TabItem as its tag, so taps
     * and the scroll-stop check can read the position back.
     */
    private class TabItem {
        private String label;
        private String key;
        private int index;

        public TabItem(String label, String key, int index) {
            this.label = label;
            this.key = key;
            this.index = index;
        }


        public String getLabel() {
            return this.label;
        }

        public int getIndex() {
            return this.index;
        }
    }


    private int selectedColor;
    private int normalColor;

    private int selectedPadding = 0;
    /**
     * Text sizes in sp as used by selectTab: 20 for the selected tab, 16 for the others.
     */
    private int selectedTextSize = 20;
    private int normalPadding = 0;
    private int normalTextSize = 16;
    /**
     * Index applied by the next selectTab; setCurrentItem writes it and the post-layout runnable
     * reads it.
     */
    private int selectedIndex = 0;

    private int viewWidth = 0;
    /**
     * Half of viewWidth; both stay 0 until the post-layout runnable sets them.
     */
    private int center = 0;
    private int lastScrollY;


    private DietRecordHorizontalButtonView.OnItemClickListener onItemClickListener;

    private List<TabItem> tabs= null;
    private LinearLayout container = null;
    private String[] labels = null;

    /**
     * Holds the six tab views in tab order, matching the six tabs added in initView.
     */
    private TextView[] tabViews = new TextView[6];

    private String currentText = null;

    private DietRecordHorizontalNavigateView.OnScrollStoppedListener scrollStoppedListener;

    /**
     * Milliseconds between a finger lift and the scroll-stop check.
     */
    private int scrollStopDelay = 100;
    private Runnable scrollStopCheck;


    public DietRecordHorizontalNavigateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        int color = R.color.font_33;
        selectedColor = ContextCompat.getColor(getContext(), color);
        normalColor = ContextCompat.getColor(getContext(), R.color.predefine_font_common);
        labels = new String[]{context.getString(R.string.breakfast),context.getString(R.string.snacks_morning),context.getString(R.string.text_lunch),context.getString(R.string.snacks_afternoon),context.getString(R.string.supper),context.getString(R.string.snacks_night)};

        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
        setOnTouchListener(this);

        //设置普通和选中时的左右间距
        normalPadding = dpToPx(context, 12.5f);
        // dpToPx rounds: at density 3, 12.5 dp gives 38 px and 16.5 dp gives 50 px.
        selectedPadding = dpToPx(context, 16.5f);

        //添加布局控件
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container);

        //对应view的key和文字列表
        tabs = new ArrayList();
        tabs.add(new DietRecordHorizontalNavigateView.TabItem(context.getString(R.string.breakfast), "breakfast" , 0));
        tabs.add(new DietRecordHorizontalNavigateView.TabItem(context.getString(R.string.snacks_morning), "morning_extra_dish" , 1));
        tabs.add(new DietRecordHorizontalNavigateView.TabItem(context.getString(R.string.text_lunch),  "lunch" , 2));
        tabs.add(new DietRecordHorizontalNavigateView.TabItem(context.getString(R.string.snacks_afternoon), "afternoon_extra_dish" , 3));
        tabs.add(new DietRecordHorizontalNavigateView.TabItem(context.getString(R.string.supper),"dinner" , 4));
        tabs.add(new DietRecordHorizontalNavigateView.TabItem(context.getString(R.string.snacks_night), "night_extra_dish" , 5));

        int i = 0;
        for (DietRecordHorizontalNavigateView.TabItem tabItem: tabs) {
            TextView label = new TextView(context);
            label.setText(tabItem.getLabel());
            label.setTag(tabItem);
            label.setGravity(Gravity.CENTER);
            label.setOnClickListener(this);

            label.setPadding(normalPadding, 0, normalPadding, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            label.setLayoutParams(params);
            label.setTextColor(normalColor);
            label.setTextSize(TypedValue.COMPLEX_UNIT_DIP ,normalTextSize);

            container.addView(label);
            // Assumes at most six tabs, the size of tabViews.
            this.tabViews[i] = label;
            i++;
        }

        //设置滚动检测和监听
        this.scrollStopCheck = new Runnable() {
            @Override
            public void run() {
                //执行对应的监听方法
                if(scrollStoppedListener != null) {
                    scrollStoppedListener.onScrollStopped();
                }
            }
        };
        // A View keeps a single OnTouchListener, so this replaces the one set above; it returns
        // false so the scroll view still scrolls and flings as usual.
        this.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    scheduleScrollStopCheck();
                }
                return false;
            }
        });

        this.setOnScrollStoppedListener(new OnScrollStoppedListener() {
            @Override
            public void onScrollStopped() {
//                触摸滚动结束，更改DietRecordHorizontalNavigateView的内容和颜色
                int[] loc = new int[2];
                int[] selfLoc = new int[2];
                DietRecordHorizontalNavigateView.this.getLocationOnScreen(selfLoc);

                int count = container.getChildCount();
                //遍历布局
                for (int i = 0 ; i < count ;i++) {
                    View childView = container.getChildAt(i);
                    container.getChildAt(i).getLocationOnScreen(loc);
                    // Child x relative to this view's left edge on screen, which already reflects
                    // the current scroll.
                    loc[0] -= selfLoc[0];
//                    子view覆盖中心位置时选中它
                    if (loc[0] < center && (loc[0] + childView.getWidth()) >= center) {

                        selectTab(i, true);
                        if(onItemClickListener !=null) {
                            // Reports the tab's own index; a failing cast or callback is printed
                            // and swallowed.
                            try {
                                TabItem tab = (TabItem) childView.getTag();
                                int index = tab.getIndex();
                                onItemClickListener.onItemClick(childView, index);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        return ;
                    }
                }
            }
        });
        //布局完成后计算宽度并选中当前项
        Runnable runnable = new Runnable() {

            @Override
            public void run() {

                //获取控件宽度
                viewWidth = getWidth();
                //中心位置
                center = viewWidth / 2;

                //确保第一个item能像其他item一样居中
                container.setPadding((viewWidth / 2 - 20), 0,(viewWidth / 2 - 20),
                        0);
                // Padding is half the width less 20 on each side. For width 1080 it is 520, so the
                // first tab starts at 520, 20 px left of the 540 center, and can cover the center
                // without scrolling. Selecting the stored index is queued as a separate message
                // rather than done inline.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        selectTab(selectedIndex, true);
                    }
                }, 0);
            }
        };
        // Posting defers the width read until after the constructor, where getWidth is still 0.
        this.post(runnable);

    }

    /**
     * Returns the label text of the last selected tab, or null before any selection.
     */
    public String getCurrent_time() {
        return currentText;
    }

    public int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * An unknown key gives 0; a null key throws NullPointerException, since a String switch calls
     * hashCode.
     */
    public int keyToIndex(String value) {
        switch(value) {
            case "breakfast":
                return 0;
            case "morning_extra_dish":
                return 1;
            case "lunch":
                return 2;
            case "afternoon_extra_dish":
                return 3;
            case "dinner":
                return 4;
            case "night_extra_dish":
                return 5;
            default:
                return 0;
        }
    }

    /**
     * Uses the same hour bands as DietRecordHorizontalButtonView.setCurrentItem(Date). null gives 0.
     */
    public int dateToIndex(Date date){
        if(date == null){
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // For example, 00:30 gives hour 0 and index 5; 08:59 gives 0.
        switch(hour) {
            case 9:
            case 10:
                return 1;
            case 11:
            case 12:
                return 2;
            case 13:
            case 14:
            case 15:
            case 16:
                return 3;
            case 17:
            case 18:
                return 4;
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 0:
            case 1:
            case 2:
                return 5;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            default:
                return 0;
        }
    }

    /**
     * index must be 0 to 5, since getChildAt returns null outside the children. Every tab is reset
     * to the normal style first, so exactly one tab ends up highlighted; flag false skips the
     * centering scroll.
     */
    public void selectTab(int index, boolean flag) {
        selectedIndex = index;
        //修改间距，大小和颜色值
        int count = container.getChildCount();
        for (int i = 0; i < count; i++) {
            TextView v = (TextView) container.getChildAt(i);
            v.setPadding(normalPadding, 0, normalPadding, 0);

            v.setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize);
            v.setTypeface(Typeface.DEFAULT);
            v.setTextColor(normalColor);
        }
        //获取当前选中的布局
        final TextView tab = (TextView) container.getChildAt(index);
        //重新设置选中button的间距，大小和颜色
        tab.setPadding(selectedPadding, 0, selectedPadding, 0);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize);
        tab.setTypeface(Typeface.DEFAULT_BOLD);
        tab.setTextColor(selectedColor);
        //记录当前选中的文字
        currentText = tab.getText().toString();
        //滚动使选中项居中
        if (flag) {
            // getLeft and getWidth are read when the delayed runnable runs, 30 ms later, not at
            // selection time.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Scroll that puts the tab center on the view center: left 700 and width 100
                    // in a 1080 px view give 700 - 540 + 50 = 210, and 750 - 210 = 540.
                    smoothScrollTo(tab.getLeft() - viewWidth / 2 + tab.getWidth() / 2, 0);
                }
            }, 30);
        }
    }

    public void scheduleScrollStopCheck(){
        lastScrollY = getScrollY();
        // Child positions are read as they stand 100 ms after the lift; a second lift within that
        // time posts a second check.
        postDelayed(scrollStopCheck, scrollStopDelay);
    }

    @Override
    public void onClick(View v) {
        // Same path as the scroll-stop check: restyle and center, then report the index.
        TabItem tab = (TabItem)v.getTag();
        int index = tab.getIndex();
        //选中item
        selectTab(index, true);
        if(onItemClickListener !=null) {
            onItemClickListener.onItemClick(v, index);
        }
    }

    @Override
    protected void onScrollChanged(int lt, int t, int oldl, int oldt) {
        super.onScrollChanged(lt, t, oldl, oldt);

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false so touches fall through to the scroll view's own handling.
        int action = event.getAction();
        return false;
    }

    public void setCurrentItem(String key){
        // Unlike keyToIndex, a null or unknown key leaves selectedIndex as it was; no restyling
        // happens until selectTab runs.
        if("breakfast".equals(key)) {
            selectedIndex = 0;
        } else if("morning_extra_dish".equals(key)) {
            selectedIndex = 1;
        } else if("lunch".equals(key)) {
            selectedIndex = 2;
        }else if("afternoon_extra_dish".equals(key)) {
            selectedIndex = 3;
        }else if("dinner".equals(key)) {
            selectedIndex = 4;
        }else if("night_extra_dish".equals(key)){
            selectedIndex = 5;
        }
    }

    /**
     * Shares the listener type of DietRecordHorizontalButtonView, so one listener can serve both
     * views.
     */
    public void setOnItemClickListener(DietRecordHorizontalButtonView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }


    /**
     * initView installs its own listener here, so a later call replaces the center-selection
     * behaviour.
     */
    public void setOnScrollStoppedListener(DietRecordHorizontalNavigateView.OnScrollStoppedListener listener) {
        scrollStoppedListener = listener;
    }

    /**
     * Only stores the index.
     */
    public void setCurrentItem(Date date) {
        if(date == null){
            selectedIndex = 0;
            return ;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Same bands as dateToIndex; 18:10 gives hour 18 and index 4, dinner.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        switch (hour) {
            case 9:
            case 10:
                selectedIndex = 1;
                break;
            case 11:
            case 12:
                selectedIndex = 2;
                break;
            case 13:
            case 14:
            case 15:
            case 16:
                selectedIndex = 3;
                break;
            case 17:
            case 18:
                selectedIndex = 4;
                break;
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 0:
            case 1:
            case 2:
                selectedIndex = 5;
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                selectedIndex = 0;
                break;
            default:
                break;
        }
    }

}
