/*
 * Pairs a ViewPager of two report fragments with a two-tab title bar and a sliding indicator, and
 * adds back-key handling on the lif view. After layout, a posted runnable measures the tabs to
 * size the indicator and fix its slide distance. Tab clicks and page swipes both go through
 * selectTab, which guards on currentTab, resizes and animates the indicator, then moves the pager.
 */
package com.ellelor.chronos.patient.activity.healthy.healthrecordtob;

import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.diet.base.BaseLazyFragment;

import com.ellelor.chronos.patient.common.BasicActivity;

import io.rong.callkit.R;

import report.EyeSightListFragment;
import report.EyegroundFragment;

import adapter.ReportPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MecEyeHistoryActivity extends BasicActivity implements ViewPager.OnPageChangeListener {
    private TextView firstTab = null;
    private TextView secondTab = null;
    private View indicator = null;
    private ViewPager viewPager = null;
    private int firstTabWidth = 0;
    private int secondTabWidth = 0;
    private int indicatorOffset = 0;
    private int currentTab = 0;



    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_mec_eye_history);

        View lif = findViewById(R.id.lif);
        // Making lif focusable, also in touch mode, lets it hold focus and receive key events for
        // the listener below.
        lif.setFocusable(true);
        lif.setFocusableInTouchMode(true);
        lif.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(final View v, final int keyCode, final KeyEvent event) {
                // Only the back key's down event is considered; its up event and all other keys
                // return false and pass on.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // This uses the platform fragment manager from getFragmentManager, which is
                    // separate from the support manager behind the pager. When that back stack is
                    // empty, the key is left unconsumed for normal back handling.
                    if (getFragmentManager().getBackStackEntryCount() == 0) {
                        return false;
                    } else {
                        // Consuming the key after popping one entry keeps the activity open.
                        getFragmentManager().popBackStack();
                        return true;
                    }
                }
                return false;
            }
        });


        firstTab = (TextView) findViewById(R.id.title_history);
        secondTab = (TextView) findViewById(R.id.title_rec);
        indicator = findViewById(R.id.indicator);
        findViewById(R.id.iv_cancel).setOnClickListener(this);
        firstTab.setOnClickListener(this);
        secondTab.setOnClickListener(this);

        // 标题
        firstTab.post(new Runnable() {
            @Override
            public void run() {
                // Runs after layout, so the widths and x positions are measured; until then the
                // width fields and the offset stay 0.
                int tabTextPadding = getResources().getDimensionPixelSize(R.dimen.title_width);
                // The indicator width covers the tab plus the whole padding dimension, while each
                // tab gets half of that dimension as outer padding.
                firstTabWidth = firstTab.getWidth() + tabTextPadding;
                secondTabWidth = secondTab.getWidth() + tabTextPadding;
                // Distance the indicator slides between the tabs; for example, tabs at x 40 and x
                // 200 give 160 pixels.
                indicatorOffset = (int) (secondTab.getX() - firstTab.getX());
                firstTab.setPadding(tabTextPadding / 2, 0, 0, 0);
                secondTab.setPadding(0, 0, tabTextPadding / 2, 0);

                // 指示器
                ViewGroup.LayoutParams layoutParams = indicator.getLayoutParams();
                layoutParams.width = firstTabWidth;
                indicator.setLayoutParams(layoutParams);
            }
        });

        viewPager = (ViewPager) findViewById(R.id.mec_eye_pager);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void initData2() {
        // 导航栏
        List<BaseLazyFragment> list = new ArrayList<>();
        // List order fixes the positions: index 0 belongs to the first tab and index 1 to the
        // second.
        list.add(new EyeSightListFragment());
        list.add(new EyegroundFragment());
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
        // Set before setCurrentItem, so the onPageSelected callback that setCurrentItem fires
        // re-enters and returns at the guard.
        currentTab = tab;
        // 更新指示器宽度
        ViewGroup.LayoutParams layoutParams = indicator.getLayoutParams();
        layoutParams.width = (tab == 0) ? firstTabWidth : secondTabWidth;
        indicator.setLayoutParams(layoutParams);
        indicator.invalidate();

        Animation animation;
        if (tab == 1) {
            animation = new TranslateAnimation(0, indicatorOffset, 0, 0);
        } else {
            animation = new TranslateAnimation(indicatorOffset, 0, 0, 0);
        }
        // Fill-after keeps the translated drawing in place, because TranslateAnimation does not
        // move the view's layout position.
        animation.setFillAfter(true);
        animation.setDuration(200);
        indicator.startAnimation(animation);
        // 更新导航栏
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
        // Both swipes and the pager change made by selectTab land here; the second is a no-op
        // because currentTab already matches.
        selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
