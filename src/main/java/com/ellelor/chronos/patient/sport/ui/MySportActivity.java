/*
 * Hosts a two-page ViewPager under a pair of radio-button tabs: the step page is on the left and
 * sport history on the right. It keeps the tabs, their indicator icons and the title add button
 * matched to the visible page. initData wires the views first and then the pager, because
 * initViewPager uses the viewPager field that initViews fills. A tab tap moves the pager through
 * onCheckedChanged, and a swipe checks the matching tab through onPageSelected; both paths apply
 * the same styling. The add button is visible only on the history page and opens
 * SportEditActivity.
 */
package com.ellelor.chronos.patient.sport.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.core.AppGlobals;
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.sport.R;
import com.ellelor.chronos.patient.sport.ui.edit.SportEditActivity;
import sport.history.ui.SportHistoryFragment;
import step.StepFragment;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * @description :运动中心
 */
public class MySportActivity extends BaseMvcActivity implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener, View.OnClickListener{

    private RadioGroup tabGroup;
    private ViewPager viewPager;
    private RadioButton leftTab;
    private RadioButton rightTab;
    private ImageView leftIndicator;
    private ImageView rightIndicator;
    private ImageView addImage;
    /**
     * Created in initViewPager; its fragment list order fixes the page order that both tab
     * callbacks assume (0 = left, 1 = right).
     */
    private SportPagerAdapter pagerAdapter;

    /**
     *
     * <p>宏方法，在此初始化数据</p>
     *
     */
    @Override
    public void initData() {
        // Order matters: initViewPager calls setAdapter on viewPager, which stays null until
        // initViews has looked it up.
        initViews();
        initViewPager();
    }

    /**
     * <p>动态的 ToolBar 以及是否显示状态布局</p>
     * @return 返回null或不复写该方法则为显示
     */
    @Override
    @Nullable
    public IPageStateView initPageStateView() {
        return null;
    }

    /**
     * <p>获取显示的布局 ID</p>
     *
     * @return 布局ID
     */
    @Override
    public int layoutId() {
        return R.layout.module_sport_activity_mysport;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The left tab shows page 0: its text becomes bold #333333, the right tab becomes normal
        // #666666, and the add icon is removed from layout with GONE. Passing false to
        // setCurrentItem jumps without the smooth scroll.
        if (checkedId == R.id.rbt_wallet_left) {
            // Moving the pager can reach onPageSelected, which checks this same tab again.
            // Checking an already checked button raises no new change event, so the two listeners
            // do not call each other endlessly.
            viewPager.setCurrentItem(0, false);
            leftIndicator.setVisibility(View.VISIBLE);
            rightIndicator.setVisibility(View.INVISIBLE);
            leftTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            rightTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            leftTab.setTextColor(Color.parseColor("#333333"));
            rightTab.setTextColor(Color.parseColor("#666666"));
            addImage.setVisibility(View.GONE);
        } else if (checkedId == R.id.rbt_wallet_right) {
            viewPager.setCurrentItem(1, false);
            leftIndicator.setVisibility(View.INVISIBLE);
            rightIndicator.setVisibility(View.VISIBLE);
            rightTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            leftTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            rightTab.setTextColor(Color.parseColor("#333333"));
            leftTab.setTextColor(Color.parseColor("#666666"));
            addImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back arrow closes the activity, and the add icon opens the edit screen on top of it.
        if (id == R.id.img_include_title_back) {
            finish();
        } else if (id == R.id.img_include_title_add) {
            // 添加编辑页面
            startActivity(new Intent(getApplicationContext(), SportEditActivity.class));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions match the fragment list built in initViewPager. With two fragments, the
        // default branch cannot be reached.
        switch (position) {
            case 0:
                // Checking the tab also fires onCheckedChanged, which reapplies the same styling
                // and asks for the page that is already current.
                leftTab.setChecked(true);
                leftIndicator.setVisibility(View.VISIBLE);
                rightIndicator.setVisibility(View.INVISIBLE);
                leftTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                rightTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                leftTab.setTextColor(Color.parseColor("#333333"));
                rightTab.setTextColor(Color.parseColor("#666666"));
                addImage.setVisibility(View.GONE);
                break;
            case 1:
                rightTab.setChecked(true);
                leftIndicator.setVisibility(View.INVISIBLE);
                rightIndicator.setVisibility(View.VISIBLE);
                rightTab.setTextColor(Color.parseColor("#333333"));
                leftTab.setTextColor(Color.parseColor("#666666"));
                rightTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                leftTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                addImage.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Returns fragments by list index. A position outside 0..size-1 makes ArrayList.get throw
     * IndexOutOfBoundsException.
     */
    public class SportPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments;

        public SportPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void start() {

    }

    @Override
    public void setStatusBar() {
        // The colour is resolved through the application context from AppGlobals, not through this
        // activity.
        StatusBarUtil.setStatusBarColorWithMode(this, ContextCompat.getColor(AppGlobals.INSTANCE.getAppContext(), R.color.main_background), 0);
    }



    /**
     * 初始化控件
     */
    protected void initViews() {

        // Every id below must exist in module_sport_activity_mysport. If an id is absent,
        // findViewById returns null and the next call on it throws a NullPointerException.
        findViewById(R.id.img_include_title_back).setOnClickListener(this);
        tabGroup = findViewById(R.id.rg_wallet_rula);
        tabGroup.setOnCheckedChangeListener(this);
        viewPager = findViewById(R.id.vp_wallet_manager);
        leftTab = findViewById(R.id.rbt_wallet_left);
        rightTab = findViewById(R.id.rbt_wallet_right);
        leftIndicator = findViewById(R.id.iv_left_icon);
        rightIndicator = findViewById(R.id.iv_right_icon);
        addImage = findViewById(R.id.img_include_title_add);
        // The starting style matches page 0, with the left tab bold and the add icon hidden.
        // initViewPager then selects the real start page.
        leftTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        rightTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        leftTab.setTextColor(Color.parseColor("#333333"));
        rightTab.setTextColor(Color.parseColor("#666666"));
        addImage.setVisibility(View.GONE);
        addImage.setOnClickListener(this);

    }


    /**
     * 初始化viewpager
     */
    protected void initViewPager() {
        // Only the extra value "step" opens the step page. A null, missing or any other value
        // opens the history page at index 1.
        String location = getIntent().getStringExtra("where_from");
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new StepFragment());
        fragments.add(new SportHistoryFragment());
        pagerAdapter = new SportPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // The listener is registered before the setCurrentItem call below, so that call can reach
        // onPageSelected and style the tabs for the chosen page.
        viewPager.addOnPageChangeListener(this);
        if("step".equals(location)){
            viewPager.setCurrentItem(0, false);
        } else {
            viewPager.setCurrentItem(1, false);
        }
    }
}
