/*
 * Hosts two swipeable pages, the BMI list and the hip/waist table, under a pair of title tabs with
 * a sliding indicator bar. Tab clicks and page changes both go through selectTab, which resizes
 * the indicator, animates it between the tabs and moves the pager. The indicator widths and the
 * travel distance are measured in a runnable posted after layout, so they read as zero until it
 * has run. The selectedTab field stops a repeated selection of the current tab from restarting the
 * animation.
 */
package report;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.diet.base.BaseLazyFragment;

import adapter.ReportPagerAdapter;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 体格检查Tab页面
 */
public class BodyMetricsTabFragment extends BaseLazyFragment implements ViewPager.OnPageChangeListener {

    private TextView leftTab, rightTab; // 左右Tab标签
    private View indicator; // 选中标识
    private ViewPager viewPager; // 左右Tab页
    /**
     * Each width is the tab's measured width plus the title_width dimension, set in the posted
     * runnable.
     */
    private int leftIndicatorWidth, rightIndicatorWidth; // 左右指示条长度
    /**
     * Horizontal distance from the left tab's x to the right tab's x; with tabs at x=100 and x=400
     * it is 300, the offset selectTab animates across.
     */
    private int indicatorTravel; // 指示条移动距离

    // 左右Fragment页
    private BmiListFragment bmiFragment;
    private HipWaistFragment hipWaistFragment;

    /**
     * Starts at 0 to match the pager's first page, so selecting page 0 before any change does
     * nothing.
     */
    private int selectedTab = 0; // 选中的页

    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }


    @Override
    protected void initViews() {
        setContentLayout(R.layout.fragment_report_tab);

        View bar = findViewById(R.id.container);
        bar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        leftTab = (TextView) findViewById(R.id.tv_title_left);
        rightTab = (TextView) findViewById(R.id.tv_title_right);
        indicator = findViewById(R.id.view);
        findViewById(R.id.iv_back).setOnClickListener(this);
        leftTab.setOnClickListener(this);
        rightTab.setOnClickListener(this);
        // Posting defers the measuring until after layout; before that, getWidth and getX would
        // return 0.
        leftTab.post(new Runnable() {
            @Override
            public void run() {
                int paddingOffset = getResources().getDimensionPixelSize(R.dimen.title_width);
                // For example, a 120px tab with a 40px title_width gives a 160px indicator.
                leftIndicatorWidth = leftTab.getWidth() + paddingOffset;
                rightIndicatorWidth = rightTab.getWidth() + paddingOffset;
                indicatorTravel = (int) (rightTab.getX() - leftTab.getX());
                // Half of the offset goes on the outer side of each tab: left padding on the left
                // tab, right padding on the right tab.
                leftTab.setPadding(paddingOffset/2, 0, 0, 0);
                rightTab.setPadding(0, 0, paddingOffset/2, 0);
                ViewGroup.LayoutParams layoutParams = indicator.getLayoutParams();
                // The indicator starts at the left tab's width because page 0 is shown first.
                layoutParams.width = leftIndicatorWidth;
                indicator.setLayoutParams(layoutParams);
            }
        });

        viewPager = (ViewPager) findViewById(R.id.vp);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void initData() {
        bmiFragment = new BmiListFragment();
        hipWaistFragment = new HipWaistFragment();

        List<BaseLazyFragment> fragments = new ArrayList<>();
        fragments.add(bmiFragment);
        fragments.add(hipWaistFragment);

        // The list order sets the page positions: 0 is BMI and 1 is hip/waist, the same indices
        // that selectTab and onClick use.
        ReportPagerAdapter adapter = new ReportPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
    }

    @Override
    public synchronized void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_back:
                // The back icon pops the enclosing fragment manager's back stack.
                getFragmentManager().popBackStack();
                break;
            case R.id.tv_title_left:
                selectTab(0);
                break;
            case R.id.tv_title_right:
                selectTab(1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onSuccess6(int what, Object o) {

    }

    @Override
    protected void onRequestFailed(int what, int resultCode) {

    }

    @Override
    protected void onStatusError(int what, int status) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Swipes reach selectTab here as well. When setCurrentItem inside selectTab fires this
        // callback, selectedTab already equals position, so the guard returns.
        selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 选择Tab
     *
     * @param position 选中位置
     */
    private synchronized void selectTab(int position) {
        // Skips the resize and animation when the tab is already selected.
        if (selectedTab == position) {
            return;
        }
        selectedTab = position;

        // The layout width is set directly, so the bar matches the measured width of the target
        // tab.
        ViewGroup.LayoutParams layoutParams = indicator.getLayoutParams();
        int width;
        if (position == 0) {
            width = leftIndicatorWidth;
        } else {
            width = rightIndicatorWidth;
        }
        layoutParams.width = width;
        indicator.setLayoutParams(layoutParams);
        indicator.invalidate();
        TranslateAnimation animation;
        // fillAfter keeps the bar drawn at its end offset while its layout position stays at the
        // left tab, which is why the leftward animation starts from indicatorTravel and ends at 0.
        if (position == 1) {
            animation = new TranslateAnimation(0, indicatorTravel, 0, 0);
        } else {
            animation = new TranslateAnimation(indicatorTravel, 0, 0, 0);
        }
        animation.setFillAfter(true); // True:图片停在动画结束位置
        animation.setDuration(200);
        indicator.startAnimation(animation);
        // Moves the pager after the indicator. A click therefore updates both views, and a swipe
        // only re-selects the current page.
        viewPager.setCurrentItem(position);
    }
}
