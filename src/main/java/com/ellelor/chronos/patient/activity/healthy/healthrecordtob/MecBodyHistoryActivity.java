/*
 * Shows two report lists in a ViewPager under a two-tab title bar, with an indicator view that
 * slides under the chosen tab. initViews binds the tabs and posts a runnable that, after layout,
 * measures both tabs to set the indicator widths and the slide distance. initData2 installs the
 * two fragments. Tab clicks and page swipes both go through selectTab, which resizes and animates
 * the indicator and moves the pager.
 */
package com.ellelor.chronos.patient.activity.healthy.healthrecordtob;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.diet.base.BaseLazyFragment;

import com.ellelor.chronos.patient.common.BasicActivity;

import io.rong.callkit.R;

import report.BmiListFragment;
import report.HipWaistFragment;

import adapter.ReportPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MecBodyHistoryActivity extends BasicActivity implements ViewPager.OnPageChangeListener {
    private TextView firstTab = null;
    private TextView secondTab = null;
    private View indicator = null;
    private ViewPager viewPager = null;
    /**
     * The tab widths and indicatorOffset stay 0 until the posted runnable runs after layout; a
     * selectTab before then would size the indicator to 0 and slide it 0 pixels.
     */
    private int firstTabWidth = 0;
    private int secondTabWidth = 0;
    private int indicatorOffset = 0;

    private BmiListFragment firstFragment = null;
    private HipWaistFragment secondFragment = null;
    /**
     * Index of the selected tab, 0 or 1; it starts at 0 to match the pager's first page.
     */
    private int currentTab = 0;



    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_mec_body_history);

        firstTab = (TextView) findViewById(R.id.title_history);
        secondTab = (TextView) findViewById(R.id.title_rec);
        indicator = findViewById(R.id.indicator);
        findViewById(R.id.iv_cancel).setOnClickListener(this);
        firstTab.setOnClickListener(this);
        secondTab.setOnClickListener(this);

        // Posting defers the measuring until the tabs are laid out, when getWidth and getX return
        // real values.
        firstTab.post(new Runnable() {
            @Override
            public void run() {
                int tabTextPadding = getResources().getDimensionPixelSize(R.dimen.title_width);
                // The indicator covers the tab width plus the full padding dimension. Half of that
                // dimension is then added as outer padding, on the left of the first tab and the
                // right of the second.
                firstTabWidth = firstTab.getWidth() + tabTextPadding;
                secondTabWidth = secondTab.getWidth() + tabTextPadding;
                // Horizontal gap between the two tab origins, read before the padding changes; for
                // example, tabs at x 40 and x 200 give an offset of 160 pixels.
                indicatorOffset = (int) (secondTab.getX() - firstTab.getX());
                firstTab.setPadding(tabTextPadding / 2, 0, 0, 0);
                secondTab.setPadding(0, 0, tabTextPadding / 2, 0);

                // 指示器
                ViewGroup.LayoutParams layoutParams = indicator.getLayoutParams();
                layoutParams.width = firstTabWidth;
                indicator.setLayoutParams(layoutParams);
            }
        });

        viewPager = (ViewPager) findViewById(R.id.mec_body_pager);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void initData2() {
        firstFragment = new BmiListFragment();
        secondFragment = new HipWaistFragment();
        List<BaseLazyFragment> list = new ArrayList<>();
        list.add(firstFragment);
        list.add(secondFragment);
        ReportPagerAdapter pagerAdapter = new ReportPagerAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected void onOfflineResult(int taskId, int type) {

    }

    @Override
    protected void onFailure(int taskId, int status) {

    }

    @Override
    protected void onSuccess2(int taskId, Object obj) {

    }

    private synchronized void selectTab(int tab) {
        if (currentTab == tab) {
            return;
        }
        // currentTab is updated before setCurrentItem, so the onPageSelected call that
        // setCurrentItem triggers re-enters here and returns at the check above.
        currentTab = tab;

        // 更新指示器
        ViewGroup.LayoutParams layoutParams = indicator.getLayoutParams();
        layoutParams.width = tab == 0 ? firstTabWidth : secondTabWidth;
        indicator.setLayoutParams(layoutParams);
        indicator.invalidate();

        // 更新位置
        Animation animation;
        if (tab == 1) {
            // Slides from the first tab's spot to indicatorOffset pixels to the right, for example
            // 0 to 160, and the reverse way when returning to tab 0.
            animation = new TranslateAnimation(0, indicatorOffset, 0, 0);
        } else {
            animation = new TranslateAnimation(indicatorOffset, 0, 0, 0);
        }
        // TranslateAnimation moves only the drawing, so fill-after keeps the indicator at its end
        // position instead of snapping back to its layout spot.
        animation.setFillAfter(true);
        animation.setDuration(200);
        indicator.startAnimation(animation);

        viewPager.setCurrentItem(tab);
    }

    @Override
    public synchronized void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel:
                finish();
                break;
            case R.id.title_history:
                selectTab(0);
                break;
            case R.id.title_rec:
                selectTab(1);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // A swipe reaches selectTab with the new page index; with the two fragments listed in
        // initData2, that index is 0 or 1.
        selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
