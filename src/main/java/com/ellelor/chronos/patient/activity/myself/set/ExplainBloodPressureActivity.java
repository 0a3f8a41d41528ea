/*
 * Walks the user through a five-page blood-pressure guide shown in a ViewPager with a row of
 * indicator dots. initViews sets the layout and title. initData2 reads the screen size, binds the
 * pager views, then builds the pages, adapter, listener and dots; this order matters because
 * initData uses viewPager and dotsLayout. The last page's button launches MeasurePressureActivity,
 * and request code 106 launches it again once PermissionManager accepts the grant results.
 * PageChangeListener moves the highlighted dot while scrolling and raises the dot row on the last
 * page.
 */
package com.ellelor.chronos.patient.activity.myself.set;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ellelor.chronos.patient.activity.measure.pressure.MeasurePressureActivity;
import com.ellelor.chronos.patient.common.BasicActivity;

import io.rong.callkit.R;

import java.util.ArrayList;

import app.util2.LogUtils;

import app.permission.PermissionManager;

public class ExplainBloodPressureActivity extends BasicActivity {

    /**
     * Page views in display order. The adapter, the dots and the last-page index 4 in
     * onPageSelected all rely on these five entries.
     */
    ArrayList<View> pages = null;
    private LayoutInflater inflater;
    /**
     * The dot that last received the selected image, so the next scroll can reset it. It is null
     * before the first onPageScrolled call.
     */
    private View previousDot;
    private ViewPager viewPager;
    private LinearLayout dotsLayout;
    private RelativeLayout rootLayout;
    /**
     * Height in pixels. onPageSelected compares it with exactly 1920 to pick the last page's dot
     * padding.
     */
    private int screenHeight;
    private int screenWidth;

    private void initView() {
        rootLayout = (RelativeLayout) findViewById(R.id.rl_bpressureworm_root);
        viewPager = (ViewPager) findViewById(R.id.vp_bpressureworm_view);
        dotsLayout = (LinearLayout) findViewById(R.id.ll_bpressureworm_dots);
        // A bottom padding of 70 px is the default for pages 0 to 3. onPageSelected changes it for
        // page 4 and restores it afterwards.
        dotsLayout.setPadding(0, 0, 0, 70);
    }

    private void initData() {
        pages = new ArrayList<>();
        inflater = LayoutInflater.from(this);
        // Inflated with no parent, so each page is attached only when the adapter adds it to the
        // pager.
        View one2 = inflater.inflate(R.layout.viewpager_notitle_one2, null,false);
        pages.add(one2);
        View two2 = inflater.inflate(R.layout.viewpager_notitle_two2, null,false);
        pages.add(two2);
        View three2 = inflater.inflate(R.layout.viewpager_notitle_three2, null,false);
        pages.add(three2);
        View four2 = inflater.inflate(R.layout.viewpager_notitle_four2, null,false);
        pages.add(four2);
        View five2 = inflater.inflate(R.layout.viewpager_notitle_five2, null,false);
        five2.findViewById(R.id.btn_pressure_look).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing target activity is caught and ignored, so the tap does nothing in that
                // case.
                try{
                    MeasurePressureActivity.launch(ExplainBloodPressureActivity.this);
                }catch (ActivityNotFoundException e){
                    e.getMessage();
                }
            }
        });
        pages.add(five2);
        // setOnPageChangeListener replaces any listener set before it rather than adding to it.
        viewPager.setAdapter(new PressurePagerAdapter());
        viewPager.setOnPageChangeListener(new PageChangeListener());
        addDots();
    }

    /**
     * 动态添加小点
     */
    private void addDots() {
        // Adds one dot per page. Each dot is 10 dp square converted to pixels, and every dot after
        // the first gets a left margin of the same size. For example, at density 3.0 each dot is
        // 30 px with 30 px gaps, so five dots span 5×30 + 4×30 = 270 px.
        for (int i = 0; i < pages.size(); i++) {
            View view = new View(this);
            view.setBackgroundResource(R.mipmap.bp_guid_dian_one);
            Resources resources = getResources();
            DisplayMetrics dm = resources.getDisplayMetrics();
            // The int cast truncates: density 1.5 gives 15 px, and density 2.625 gives 26.25,
            // which becomes 26 px.
            int density = (int) (10 * dm.density);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(density, density);
            if (i > 0) {
                params.leftMargin = density;
            }
            view.setLayoutParams(params);
            dotsLayout.addView(view);
        }
    }

    /**
     * Static launcher that passes no extras. The custom pending transition replaces the default
     * animation for this start.
     */
    public static void startBloodPressure(Activity activity) {
        Intent intent = new Intent(activity, ExplainBloodPressureActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.common_activity_right_to_center, R.anim.common_fade_out_half);
    }

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initViews() {

        setContentView(R.layout.activity_explain_bloodpressure);

        findViewById(R.id.img_include_title_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.txt_include_title_title)).setText(getString(R.string.basic_guide_title));

    }

    @Override
    protected void initData2() {
        // The screen size is read before initView and initData, so screenHeight is set before the
        // page listener ever compares it.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
        initView();
        initData();
    }

    @Override
    protected void onOfflineResult(int i, int j) {

    }

    @Override
    protected void onFailure(int i, int j) {

    }

    @Override
    protected void onSuccess2(int i, Object obj) {

    }

    @Override
    public void onClick(View v) {
        int key = v.getId();
        switch (key) {
            case R.id.img_include_title_back:
                finish();
                break;
        }
    }

    /**
     * Request code 106 is handled here: when PermissionManager.handlePermissionResult returns true
     * for the grant results, the measure screen is launched. All other codes go to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case 106:
                if (PermissionManager.handlePermissionResult(grantResults, this, requestCode)) {
                    MeasurePressureActivity.launch(this);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Returns the prebuilt page views themselves, so each view is its own page key and
     * isViewFromObject is a plain identity check.
     */
    private class PressurePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ((ViewPager) container).addView(pages.get(position), 0);

            return pages.get(position);
        }

        /**
         * Removes the same view that instantiateItem added. A view can have only one parent, so it
         * must leave the pager before it can be added again when its page comes back into range.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView(pages.get(position));
        }

    }

    /**
     * 页面改变的监听器
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageSelected(int arg0) {
            LogUtils.logQuaternary("Guide===： "+arg0);
            // Index 4 is the fifth and last page. On a 1920 px-high screen its dots move up to 185
            // px of padding, and on any other height to 135 px; every other page uses 70 px.
            if (arg0 == 4) {
                if (screenHeight == 1920) {
                    dotsLayout.setPadding(0, 0, 0, 185);
                } else {
                    dotsLayout.setPadding(0, 0, 0, 135);
                }
            } else {
                dotsLayout.setPadding(0, 0, 0, 70);
            }
        }

        /**
         * arg0 is the index of the leftmost visible page during a scroll, so the highlight follows
         * that page. While swiping from page 1 to page 2, dot 1 stays lit until page 2 becomes the
         * leftmost.
         */
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
            // 当前页面被滑动时调用
            // 把上一个点给设置回来
            if (previousDot != null) {
                previousDot.setBackgroundResource(R.mipmap.bp_guid_dian_one);
            }
            // 把当前的点换掉
            View view = dotsLayout.getChildAt(arg0);
            view.setBackgroundResource(R.mipmap.bp_guid_dian_two);
            previousDot = view;
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

    }


}
