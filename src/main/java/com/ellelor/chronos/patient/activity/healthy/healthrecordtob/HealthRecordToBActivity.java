/*
 * Hosts three health-record pages in a ViewPager, with a RadioGroup tab bar and three indicator
 * images kept in step with the visible page. initViews binds the views and listeners, then
 * initData2 builds the pages with a flag derived from the account's new-user state and can open on
 * the second page. A tab tap moves the pager through onCheckedChanged. A swipe reaches
 * onPageSelected, which checks the matching radio button and records an analytics event. Both
 * paths set the same indicator visibility, a task failure shows a cannot-connect toast, and the
 * close button finishes the screen.
 */
package com.ellelor.chronos.patient.activity.healthy.healthrecordtob;

import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import analysisreport.AnalysisReportFragment;
import analysisreport.HealthRecordFragment;
import analysisreport.PastHistoryFragment;

import app.account.AccountManager;
import app.diet.base.BaseLazyFragment;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class HealthRecordToBActivity extends BasicActivity implements RadioGroup.OnCheckedChangeListener,
        ViewPager.OnPageChangeListener {
    private RadioGroup radioGroup;
    private ViewPager viewPager;
    private RadioButton checkDataButton;
    private RadioButton labDataButton;
    private RadioButton historyButton;
    private HealthRecordPagerAdapter pagerAdapter;
    private ImageView firstIndicator;
    private ImageView secondIndicator;
    private ImageView thirdIndicator;
    /**
     * Shared flag handed to each of the three page fragments when they are created.
     */
    private Boolean isLoggedOut = false;

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_health);
        // The activity itself is the click listener; onClick acts only on iv_cancel.
        findViewById(R.id.iv_cancel).setOnClickListener(this);
        thirdIndicator = findViewById(R.id.third_indicator);
        radioGroup = (RadioGroup) findViewById(R.id.health_record_tab);
        radioGroup.setOnCheckedChangeListener(this);
        viewPager = (ViewPager) findViewById(R.id.health_record_viewpager);
        checkDataButton = (RadioButton) findViewById(R.id.check_data_button);
        historyButton = (RadioButton) findViewById(R.id.history_button);
        labDataButton = (RadioButton) findViewById(R.id.lab_data_button);
        firstIndicator = (ImageView) findViewById(R.id.first_indicator);
        secondIndicator = (ImageView) findViewById(R.id.second_indicator);
    }

    @Override
    protected void initData2() {
        // The flag is the negation of isNewUser(): a new user yields false, and any other account
        // yields true.
        if (AccountManager.getInstance().isNewUser()) {
            isLoggedOut = false;
        } else {
            isLoggedOut = true;
        }
        // entry may be null; the constant-first equals below then returns false and the pager
        // stays on page 0.
        String entry = getIntent().getStringExtra("entry");
        // List order defines page positions 0, 1 and 2, which onCheckedChanged and onPageSelected
        // hardcode against the three radio buttons.
        ArrayList<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(HealthRecordFragment.newInstance(isLoggedOut));
        fragments.add(AnalysisReportFragment.newInstance(isLoggedOut));
        fragments.add(PastHistoryFragment.newInstance(isLoggedOut));
        pagerAdapter = new HealthRecordPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 3 (at least the count minus one) keeps every page fragment
        // alive rather than destroying pages that are two steps away.
        viewPager.setOffscreenPageLimit(3);
        // The listener is added before the initial setCurrentItem, so that jump also runs
        // onPageSelected and updates the button and the indicators.
        viewPager.addOnPageChangeListener(this);
        if ("care_plan".equals(entry)) {
            // Opens on the second page without a scroll animation when launched with entry
            // care_plan.
            viewPager.setCurrentItem(1, false);
        }
    }

    @Override
    protected void onOfflineResult(int taskId, int type) {
    }

    @Override
    protected void onFailure(int taskId, int status) {
        // The toast is shown for any failed task, whatever its id or status.
        showToastRes(com.ellelor.chronos.patient.base.R.string.connot_connect_online);
    }

    @Override
    protected void onSuccess2(int taskId, Object obj) {
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // setCurrentItem here fires onPageSelected, which calls setChecked on this same button.
        // The round trip ends there, because checking an already-checked RadioButton does not
        // notify the group again.
        switch (checkedId) {
            case R.id.check_data_button:
                viewPager.setCurrentItem(0, false);
                firstIndicator.setVisibility(View.VISIBLE);
                secondIndicator.setVisibility(View.INVISIBLE);
                thirdIndicator.setVisibility(View.INVISIBLE);
                break;
            case R.id.lab_data_button:
                viewPager.setCurrentItem(1, false);
                firstIndicator.setVisibility(View.INVISIBLE);
                secondIndicator.setVisibility(View.VISIBLE);
                thirdIndicator.setVisibility(View.INVISIBLE);
                break;
            case R.id.history_button:
                viewPager.setCurrentItem(2, false);
                firstIndicator.setVisibility(View.INVISIBLE);
                secondIndicator.setVisibility(View.INVISIBLE);
                thirdIndicator.setVisibility(View.VISIBLE);
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_cancel) {
            this.finish();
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

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                // Each page change records one analytics event named after the page, whether it
                // came from a swipe, a tab tap or the initial care_plan jump.
                MobclickAgent.onEvent(this, "EVENT_HEALTH_HEALTH_RECORD_CHECKDATA");
                // Checking the button keeps the tab bar in sync after a swipe. It also reaches
                // onCheckedChanged, whose setCurrentItem asks for the page already shown.
                checkDataButton.setChecked(true);
                firstIndicator.setVisibility(View.VISIBLE);
                secondIndicator.setVisibility(View.INVISIBLE);
                thirdIndicator.setVisibility(View.INVISIBLE);
                break;
            case 1:
                MobclickAgent.onEvent(this, "EVENT_HEALTH_HEALTH_RECORD_LABDATA");
                labDataButton.setChecked(true);
                firstIndicator.setVisibility(View.INVISIBLE);
                secondIndicator.setVisibility(View.VISIBLE);
                thirdIndicator.setVisibility(View.INVISIBLE);
                break;
            case 2:
                MobclickAgent.onEvent(this, "EVENT_HEALTH_HEALTH_RECORD_PREVIOUS_HISTPRY");
                historyButton.setChecked(true);
                firstIndicator.setVisibility(View.INVISIBLE);
                secondIndicator.setVisibility(View.INVISIBLE);
                thirdIndicator.setVisibility(View.VISIBLE);
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Adapter over a fixed fragment list supplied by the activity; the count and the positions
     * come straight from that list.
     */
    public class HealthRecordPagerAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> fragments;

        public HealthRecordPagerAdapter(androidx.fragment.app.FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Every entry must be a BaseLazyFragment, or this cast throws ClassCastException when
            // the pager requests that page.
            return (BaseLazyFragment) fragments.get(position);
        }
    }
}
