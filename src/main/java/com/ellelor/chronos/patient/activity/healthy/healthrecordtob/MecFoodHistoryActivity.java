/*
 * A three-tab variant: a ViewPager of three report fragments under three title tabs, with an
 * indicator that is resized and slid to the chosen tab, plus back-key handling on the lif view.
 * The indicator moves between absolute tab x positions shifted left by half of titleWidth, so any
 * tab can move to any other rather than using one fixed offset. Tab clicks and swipes both go
 * through selectTab. The posted runnable must have run for the widths and titleWidth to be
 * nonzero.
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

import report.FootAbiFragment;
import report.FootFeelFragment;
import report.FootTouchFragment;

import adapter.ReportPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MecFoodHistoryActivity extends BasicActivity implements ViewPager.OnPageChangeListener {
    private TextView firstTab = null;
    private TextView secondTab = null;
    private TextView thirdTab = null;
    private View indicator = null;
    private ViewPager viewPager = null;
    private int firstTabWidth = 0;
    private int secondTabWidth = 0;
    // 标题两侧的留白
    private int titleWidth;
    /**
     * Like titleWidth, these widths stay 0 until the posted runnable runs after layout.
     */
    private int thirdTabWidth = 0;
    /**
     * These three references are set in initData2 and are used only to fill the adapter list.
     */
    private FootTouchFragment firstFragment = null;

    private FootFeelFragment secondFragment = null;

    private FootAbiFragment thirdFragment = null;

    
    // 当前选项
    private int currentTab = 0;
    

    
    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
        
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_mec_food_history);

        View lif = findViewById(R.id.lif);
        lif.setFocusable(true);
        lif.setFocusableInTouchMode(true);
        lif.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(final View v, final int keyCode, final KeyEvent event) {
                // Only back key-down is handled. With an empty platform fragment back stack it
                // returns false, so the activity handles back as usual; otherwise one entry is
                // popped and the key is consumed.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (getFragmentManager().getBackStackEntryCount() == 0) {
                        return false;
                    } else {
                        getFragmentManager().popBackStack();
                        return true;
                    }
                }
                return false;
            }
        });


        firstTab = (TextView) findViewById(R.id.title_history);
        secondTab = (TextView) findViewById(R.id.title_anb);
        thirdTab = (TextView) findViewById(R.id.title_rec);
        indicator = findViewById(R.id.indicator);
        findViewById(R.id.iv_cancel).setOnClickListener(this);
        firstTab.setOnClickListener(this);
        secondTab.setOnClickListener(this);
        thirdTab.setOnClickListener(this);

        // Posted so that measuring happens after layout, when getWidth and getX hold real values.
        firstTab.post(new Runnable() {
            @Override
            public void run() {
                titleWidth = getResources().getDimensionPixelSize(R.dimen.title_width);
                // Each indicator width is the tab width plus the full titleWidth. The first tab
                // gets half of it as left padding, the third gets half as right padding, and the
                // middle tab gets none.
                firstTabWidth = firstTab.getWidth() + titleWidth;
                secondTabWidth = secondTab.getWidth() + titleWidth;
                thirdTabWidth = thirdTab.getWidth() + titleWidth;
                firstTab.setPadding(titleWidth / 2, 0, 0, 0);
                thirdTab.setPadding(0, 0, titleWidth / 2, 0);

                // 指示器
                ViewGroup.LayoutParams layoutParams = indicator.getLayoutParams();
                layoutParams.width = firstTabWidth;
                indicator.setLayoutParams(layoutParams);
            }
        });

        viewPager = (ViewPager) findViewById(R.id.mec_food_pager);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void initData2() {
        // 导航栏
        firstFragment = new FootTouchFragment();
        secondFragment = new FootFeelFragment();
        thirdFragment = new FootAbiFragment();
        List<BaseLazyFragment> list = new ArrayList<>();
        list.add(firstFragment);
        list.add(secondFragment);
        list.add(thirdFragment);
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
        // The start position is the current tab's x minus half of titleWidth, clamped to 0. For
        // example, with titleWidth 40, a tab at x 150 gives 130, while a tab at x 10 gives -10,
        // which is clamped to 0.
        int sourceX = 0;
        switch (currentTab) {
            case 0:
                sourceX = (int) firstTab.getX();
                break;
            case 1:
                sourceX = (int) secondTab.getX();
                break;
            case 2:
                sourceX = (int) thirdTab.getX();
                break;
            default:
                break;
        }
        sourceX -= titleWidth / 2;
        if (sourceX < 0) {
            sourceX = 0;
        }
        // Updated before setCurrentItem, so the onPageSelected call that follows returns at the
        // guard instead of animating again.
        currentTab = tab;

        // 更新指示器
        ViewGroup.LayoutParams layoutParams = indicator.getLayoutParams();
        // A tab index outside 0 to 2 keeps the indicator's previous width.
        switch (currentTab) {
            case 0:
                layoutParams.width = firstTabWidth;
                break;
            case 1:
                layoutParams.width = secondTabWidth;
                break;
            case 2:
                layoutParams.width = thirdTabWidth;
                break;
            default:
                break;
        }
        indicator.setLayoutParams(layoutParams);

        // 更新位置
        int moveOffset = 0;
        // The target uses the same rule as the start. For example, moving from a tab at x 150 to
        // one at x 280 with titleWidth 40 animates from 130 to 260.
        switch (currentTab) {
            case 0:
                moveOffset = (int) firstTab.getX() - titleWidth / 2;
                break;
            case 1:
                moveOffset = (int) secondTab.getX() - titleWidth / 2;
                break;
            case 2:
                moveOffset = (int) thirdTab.getX() - titleWidth / 2;
                break;
            default:
                break;
        }
        if (moveOffset < 0) {
            moveOffset = 0;
        }
        // Both ends are absolute offsets from the indicator's layout position, so any tab-to-tab
        // move works. Fill-after keeps the drawing at the target, because the layout position
        // itself never changes.
        Animation animation = new TranslateAnimation(sourceX, moveOffset, 0, 0);
        animation.setFillAfter(true);
        animation.setDuration(200);
        indicator.startAnimation(animation);

        viewPager.setCurrentItem(currentTab);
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
            case R.id.title_anb:
                selectTab(1);
                break;
            case R.id.title_rec:
                selectTab(2);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        
    }

    @Override
    public void onPageSelected(int position) {
        // Swipe positions 0, 1 and 2 map to the same tabs as the click ids title_history,
        // title_anb and title_rec.
        selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        
    }
}
