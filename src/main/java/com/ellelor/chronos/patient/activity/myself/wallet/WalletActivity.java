/*
 * Hosts the wallet as two pages, points first and coupons second, switched by a two-button tab row
 * or by swiping. Two listeners keep the tabs and the pager in step, and each page selection also
 * records an analytics event. A caller can open the coupon page directly by passing "2" as the
 * "entry" extra. Any failed request shows a generic error toast.
 */
package com.ellelor.chronos.patient.activity.myself.wallet;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.umeng.analytics.MobclickAgent;

import io.rong.callkit.R;

import java.util.ArrayList;

import wallet.points.WalletPointsFragment;

/**
 * wallet activity
 */
public class WalletActivity extends BasicActivity implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

    private RadioButton pointTabButton;
    private RadioButton couponTabButton;
    private ImageView firstIndicator;
    private ImageView secondIndicator;
    private RadioGroup radioGroup;

    private ViewPager viewPager;
    private WalletPagerAdapter pagerAdapter;

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message message) {

    }

    @Override
    protected void initViews() {
        // Cleared before setContentView; the status bar colour is then set explicitly at the end
        // of this method.
        this.statusBarEnabled = false;
        setContentView(R.layout.activity_wallet);
        findViewById(R.id.ib_include_title_goback).setOnClickListener(this);
        radioGroup = (RadioGroup) findViewById(R.id.uicallpanel_rg_tab_group);
        radioGroup.setOnCheckedChangeListener(this);
        viewPager = findViewById(R.id.viewpager);
        pointTabButton = (RadioButton) findViewById(R.id.uicallpanel_rb_call_log);
        couponTabButton = (RadioButton) findViewById(R.id.uicallpanel_rb_contacts);
        firstIndicator = (ImageView)findViewById(R.id.first_selected_iv);
        // In this layout, the second tab's underline is the view with the third-indicator id.
        secondIndicator = (ImageView)findViewById(R.id.third_selected_iv);
        StatusBarUtil.setStatusBarColorWithMode(this, ContextCompat.getColor(getApplicationContext(), R.color.bg_complement_info),0);
    }

    @Override
    protected void initData2() {
        // A missing extra gives null, which the "2".equals check below treats as no match, so the
        // points page shows.
        String entry = getIntent().getStringExtra("entry");
        ArrayList<Fragment> fragments = new ArrayList<>();
        WalletPointsFragment pointsFragment = new WalletPointsFragment();
        fragments.add(pointsFragment);
        // Index 0 is points and 1 is coupons; onCheckedChanged and onPageSelected rely on this
        // order.
        fragments.add(WalletTicketFragment.newInstance());

        pagerAdapter = new WalletPagerAdapter(this.getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);

        // The page listener is added first, so this jump also reaches onPageSelected(1), which
        // styles the coupon tab and logs its event. Opening on page 0 fires no selection, so the
        // first tab's look then comes from the layout alone.
        if ("2".equals(entry)) {
            viewPager.setCurrentItem(1, false);
        }
    }

    @Override
    protected void onOfflineResult(int action, int arg1) {

    }

    @Override
    protected void onFailure(int action, int arg1) {
      // Every failed action, whatever its id, shows the same toast.
      showToastRes(R.string.http_err_failed);
    }

    @Override
    protected void onSuccess2(int action, Object o) {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The contacts button maps to page 1 and call-log to page 0. The jump is not animated, and
        // the two underlines swap.
        switch (checkedId){
            case R.id.uicallpanel_rb_contacts:
                viewPager.setCurrentItem(1, false);
                firstIndicator.setVisibility(View.INVISIBLE);
                secondIndicator.setVisibility(View.VISIBLE);
                break;
            case R.id.uicallpanel_rb_call_log:
                viewPager.setCurrentItem(0, false);
                firstIndicator.setVisibility(View.VISIBLE);
                secondIndicator.setVisibility(View.INVISIBLE);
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
        // Logs a per-page analytics event, then restyles the tabs. Tab taps reach here too,
        // because they move the pager. Checking the button fires onCheckedChanged, which asks for
        // the page already shown.
        switch (arg0) {
            case 0:
                MobclickAgent.onEvent(context,"WALLET_POINT");
                pointTabButton.setChecked(true);
                firstIndicator.setVisibility(View.VISIBLE);
                secondIndicator.setVisibility(View.INVISIBLE);
                pointTabButton.setTextColor(Color.parseColor("#333333"));
                couponTabButton.setTextColor(Color.parseColor("#666666"));
                pointTabButton.setTypeface(Typeface.DEFAULT_BOLD);
                couponTabButton.setTypeface(Typeface.DEFAULT);
                break;
            case 1:
                MobclickAgent.onEvent(context,"WALLET_POINT_DISCOUNT_COUPON");
                couponTabButton.setChecked(true);
                firstIndicator.setVisibility(View.INVISIBLE);
                secondIndicator.setVisibility(View.VISIBLE);
                couponTabButton.setTextColor(Color.parseColor("#333333"));
                pointTabButton.setTextColor(Color.parseColor("#666666"));
                couponTabButton.setTypeface(Typeface.DEFAULT_BOLD);
                pointTabButton.setTypeface(Typeface.DEFAULT);
                break;
        }
    }

    /**
     * getItem returns the prebuilt instances from the list. The base adapter calls it only for
     * positions that have no existing page in the fragment manager.
     */
    public class WalletPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments;

        public WalletPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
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

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
