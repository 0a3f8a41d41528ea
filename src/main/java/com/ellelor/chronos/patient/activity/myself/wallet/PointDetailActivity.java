/*
 * Shows the user's points history on three swipeable pages: all entries, entries that earned
 * points, and entries that spent them. A single request fetches the whole list. The result handler
 * passes the list unchanged to the first page and splits it by the sign of each entry's points for
 * the other two. A radio-button tab row and the pager stay in step through two listeners, each
 * moving the other. With no network, or when the request fails, a no-network panel replaces the
 * pager.
 */
package com.ellelor.chronos.patient.activity.myself.wallet;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.module_business.model.myself.wallet.ScoreDetailInfoModel;

import app.net.NetManager;
import app.net.PointsApi;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

import points.PointAllFragment;
import points.PointEarnedFragment;
import points.PointSpentFragment;

/**
 * 积分详单
 */
public class PointDetailActivity extends BasicActivity implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

    private final int initialTab = 1;
    private RadioButton allTabButton;
    private RadioButton spentTabButton;
    private RadioButton earnedTabButton;
    private ImageView firstIndicator;
    private ImageView secondIndicator;
    private ImageView thirdIndicator;
    private RadioGroup radioGroup;

    private ViewPager viewPager;
    private PointDetailPagerAdapter pagerAdapter;
    /**
     * These three start null and are set in initData2. After recreation they may point at pages
     * the fragment manager restored rather than at the new instances.
     */
    private PointAllFragment allPointsFragment = null;
    private PointSpentFragment spentFragment = null;
    private PointEarnedFragment earnedFragment = null;
    /**
     * Source of the points request issued at the end of initData2.
     */
    private PointsApi presenter = null;
    private LinearLayout noNetLayout = null;


    @Override
    protected void onHandleMessage(int action, int arg1, int arg2, Object o, Message message) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_point_detail);
        findViewById(R.id.ib_include_title_goback).setOnClickListener(this);
        radioGroup = (RadioGroup) findViewById(R.id.uicallpanel_rg_tab_group);
        radioGroup.setOnCheckedChangeListener(this);
        viewPager = findViewById(R.id.viewpager);
        allTabButton = (RadioButton) findViewById(R.id.uicallpanel_rb_call_log);
        spentTabButton = (RadioButton) findViewById(R.id.uicallpanel_rb_contacts);
        earnedTabButton = (RadioButton) findViewById(R.id.uicallpanel_rb_dialer);
        firstIndicator = (ImageView)findViewById(R.id.first_selected_iv);
        thirdIndicator = (ImageView)findViewById(R.id.third_selected_iv);
        secondIndicator = (ImageView)findViewById(R.id.second_selected_iv);
        noNetLayout = findViewById(R.id.ll_no_net);
        presenter = NetManager.getInstance(this).getDeviceService();
    }

    @Override
    protected void initData2() {
        findViewById(R.id.ib_include_title_goback).setOnClickListener(this);
        // Returning here leaves the pager without an adapter and the page fields null, and no
        // request is made.
        if(!NetManager.isNetworkAvailable(this)){
            noNetLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            return;
        }
        ArrayList<Fragment> fragments = new ArrayList<>();
        allPointsFragment = new PointAllFragment();
        spentFragment = new PointSpentFragment();
        earnedFragment = new PointEarnedFragment();
        // After recreation the pager reuses the pages the fragment manager restored, so those
        // restored pages are the ones that receive the list. The spent and earned pages extend
        // PointAllFragment, so they are matched first.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof PointSpentFragment) {
                spentFragment = (PointSpentFragment) restored;
            } else if (restored instanceof PointEarnedFragment) {
                earnedFragment = (PointEarnedFragment) restored;
            } else if (restored instanceof PointAllFragment) {
                allPointsFragment = (PointAllFragment) restored;
            }
        }
        // Page order is fixed: 0 is all, 1 is earned, 2 is spent. onCheckedChanged and
        // onPageSelected use the same indexes, so all three must change together.
        fragments.add(allPointsFragment);
        fragments.add(earnedFragment);
        fragments.add(spentFragment);
        pagerAdapter = new PointDetailPagerAdapter(this.getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        // With three pages, a limit of 2 keeps every page alive from any position, so no page view
        // is torn down while swiping between them.
        viewPager.setOffscreenPageLimit(2);
        // Action id 1 tags this request; onSuccess2 and onFailure react only to that id.
        requestCached(1, presenter.getPoints());
    }

    @Override
    protected void onOfflineResult(int action, int arg1) {

    }

    @Override
    protected void onFailure(int action, int arg1) {
        // Only a failure of the points request swaps the pager for the no-network panel.
        if(action == 1){
            noNetLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onSuccess2(int action, Object o) {
        if(action == 1){
            // An empty list still flows through every step, so all three pages are handed empty
            // lists.
            List<ScoreDetailInfoModel> list = (List<ScoreDetailInfoModel>) o;
            // The pages keep a list that comes before their view and show it once it is made: an answer that
            // beats the pager's first layout (the cached one) is no longer dropped.
            if (allPointsFragment != null) {
                allPointsFragment.updateList(this,list);
            }
            // Example: entries worth 5, -3 and 0 give earned [5] and spent [-3]. The 0 entry shows
            // only on the all page, since neither test accepts zero.
            List<ScoreDetailInfoModel> pointEarnedList = new ArrayList<ScoreDetailInfoModel>();
            List<ScoreDetailInfoModel> pointSpentList = new ArrayList<ScoreDetailInfoModel>();
            if(list.size()>0){
                for (int i=0;i<list.size(); i++){
                    if(list.get(i).getPoints()>0){
                        pointEarnedList.add(list.get(i));
                    }
                }
                for (int i=0;i<list.size(); i++){
                    if(list.get(i).getPoints()<0){
                        pointSpentList.add(list.get(i));
                    }
                }
            }
            // These are null only when initData2 stopped before building the pages.
            if (earnedFragment != null) {
                earnedFragment.updateList(this,pointEarnedList);
            }
            if (spentFragment != null) {
                spentFragment.updateList(this,pointSpentList);
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Buttons map to pages as call-log to 0, dialer to 1 (earned) and contacts to 2 (spent).
        // The jump is not animated, and only the matching underline stays visible.
        switch (checkedId){
            case R.id.uicallpanel_rb_contacts:
                viewPager.setCurrentItem(2, false);
                firstIndicator.setVisibility(View.INVISIBLE);
                thirdIndicator.setVisibility(View.VISIBLE);
                secondIndicator.setVisibility(View.INVISIBLE);
                break;
            case R.id.uicallpanel_rb_call_log:
                viewPager.setCurrentItem(0, false);
                firstIndicator.setVisibility(View.VISIBLE);
                thirdIndicator.setVisibility(View.INVISIBLE);
                secondIndicator.setVisibility(View.INVISIBLE);
                break;
            case R.id.uicallpanel_rb_dialer:
                viewPager.setCurrentItem(1, false);
                firstIndicator.setVisibility(View.INVISIBLE);
                thirdIndicator.setVisibility(View.INVISIBLE);
                secondIndicator.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.ib_include_title_goback) {
            this.finish();
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {
        // Runs for swipes and tab taps alike. Checking the page's button fires onCheckedChanged,
        // which asks for the page already shown. After that, the selected tab turns bold and dark
        // and the other two turn plain and grey.
        switch (arg0) {
            case 0:
                allTabButton.setChecked(true);
                allTabButton.setTypeface(Typeface.DEFAULT_BOLD);
                earnedTabButton.setTypeface(Typeface.DEFAULT);
                spentTabButton.setTypeface(Typeface.DEFAULT);
                allTabButton.setTextColor(Color.parseColor("#333333"));
                earnedTabButton.setTextColor(Color.parseColor("#666666"));
                spentTabButton.setTextColor(Color.parseColor("#666666"));
                firstIndicator.setVisibility(View.VISIBLE);
                thirdIndicator.setVisibility(View.INVISIBLE);
                secondIndicator.setVisibility(View.INVISIBLE);
                break;
            case 1:
                earnedTabButton.setChecked(true);
                earnedTabButton.setTypeface(Typeface.DEFAULT_BOLD);
                allTabButton.setTypeface(Typeface.DEFAULT);
                spentTabButton.setTypeface(Typeface.DEFAULT);
                earnedTabButton.setTextColor(Color.parseColor("#333333"));
                spentTabButton.setTextColor(Color.parseColor("#666666"));
                allTabButton.setTextColor(Color.parseColor("#666666"));
                thirdIndicator.setVisibility(View.INVISIBLE);
                firstIndicator.setVisibility(View.INVISIBLE);
                secondIndicator.setVisibility(View.VISIBLE);
                break;
            case 2:
                spentTabButton.setChecked(true);
                spentTabButton.setTypeface(Typeface.DEFAULT_BOLD);
                allTabButton.setTypeface(Typeface.DEFAULT);
                earnedTabButton.setTypeface(Typeface.DEFAULT);
                spentTabButton.setTextColor(Color.parseColor("#333333"));
                allTabButton.setTextColor(Color.parseColor("#666666"));
                earnedTabButton.setTextColor(Color.parseColor("#666666"));
                firstIndicator.setVisibility(View.INVISIBLE);
                thirdIndicator.setVisibility(View.VISIBLE);
                secondIndicator.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Gives the pager a fixed list of prebuilt pages. The base adapter calls getItem only for a
     * position it cannot find among the fragment manager's existing pages, which is why restored
     * pages are reused in initData2.
     */
    public class PointDetailPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments;

        public PointDetailPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

    }

}
