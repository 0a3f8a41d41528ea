/*
 * Shows a two-page ViewPager (self-test plan, glucose target) kept in step with a RadioGroup of
 * tabs and their indicator images. initData2 records request 25 in pendingRequests and issues it.
 * Success and failure both remove the code, and the pager is built once the list is empty, so the
 * pages appear only after the request ends. A successful result is copied into a
 * MeasurePlanDataModel and saved through PatientRealmDao, then reminder alarms are rescheduled and
 * CGM targets applied; a failure only reschedules the alarms. Leaving through the title back
 * button or the back key needs a passing notification permission check while
 * SelfTestPlanPage.remindEnabled is set.
 */
package com.ellelor.chronos.patient.activity.healthy.measureplan;

import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.treatment.MeasurePlanDataModel;
import com.ellelor.chronos.patient.module_business.model.treatment.MeasurePlanModel;
import com.ellelor.chronos.patient.module_business.model.treatment.NewMeasurePlanModel;
import com.umeng.analytics.MobclickAgent;

import app.account.AccountManager;
import app.diet.base.BaseLazyFragment;
import app.account2.CgmTargetUtil;
import dao.PatientRealmDao;
import io.rong.callkit.R;
import app.util2.LogUtils;
import measure.GlucoseTargetPage;
import measure.SelfTestPlanPage;
import app.permission.PermissionManager;
import reminder.ReminderAlarms;

import java.util.ArrayList;

public class MeasurePlanActivity extends BasicActivity implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

    private RadioGroup tabGroup;
    private RadioButton planRadio;
    private RadioButton goalRadio;
    private ImageView planIndicator;
    private ImageView goalIndicator;
    private ImageView extraIndicator;
    private ViewPager viewPager;
    private PlanPagerAdapter pagerAdapter;
    /**
     * Request codes still outstanding; setupPager runs when this list becomes empty.
     */
    private ArrayList<Integer> pendingRequests = new ArrayList<>();
    private NewMeasurePlanModel planModel = new NewMeasurePlanModel();

    /**
     * Packs the given codes into a list in order, e.g. listOf(25) gives [25].
     */
    private  ArrayList<Integer> listOf(int...userCode) {
        ArrayList<Integer> result = new ArrayList<>();
        for (int code : userCode) {
            result.add(code);
        }
        return result;
    }

    /**
     * Synchronized so that the check, the removal and the empty test run as one step under the
     * activity's lock. Removing by indexOf uses remove(int index); passing the int code directly
     * would be read as an index. Each call removes one copy of a repeated code. Any call that
     * finds the list empty builds a new adapter.
     */
    private synchronized void removePendingRequest(int request) {
        if (pendingRequests.contains(request)) {
            pendingRequests.remove(pendingRequests.indexOf(request));
        }
        if (pendingRequests.size() == 0) {
            setupPager();
        }
    }

    /**
     * Page 0 is the plan and page 1 the target, matching the indices used in onCheckedChanged and
     * onPageSelected.
     */
    private void setupPager() {
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(new SelfTestPlanPage());
        list.add(new GlucoseTargetPage());
        pagerAdapter = new PlanPagerAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    protected void onHandleMessage(int what, int result, int method, Object ob, Message msg) {
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_measure_plan);
        findViewById(R.id.ly_include_title_back).setOnClickListener(this);

        tabGroup = (RadioGroup) findViewById(R.id.rg_test_plan_tab_group);
        tabGroup.setOnCheckedChangeListener(this);
        viewPager = (ViewPager) findViewById(R.id.pager_test_plan);

        planRadio = (RadioButton) findViewById(R.id.rb_test_plan_tab_plan);
        goalRadio = (RadioButton) findViewById(R.id.rb_test_plan_tab_goal);

        planIndicator = (ImageView) findViewById(R.id.gp_blood_glucose_indicator);
        goalIndicator = (ImageView) findViewById(R.id.gp_goal_indicator);
    }

    @Override
    protected void initData2() {
        // The list is replaced before the request is issued, so the callback for 25 is what
        // empties it.
        pendingRequests = listOf(25);
        requestNew(25, databaseHelper.getMeasurePlan(), false);
    }

    @Override
    protected void onOfflineResult(int what, int method) {
    }

    @Override
    protected void onFailure(int what, int method) {
        if (what == 25) {
            ReminderAlarms.scheduleMeasurePlanAlarm(MeasurePlanActivity.this);
        }
        removePendingRequest(what);
    }

    @Override
    protected void onSuccess2(int what, Object result) {
        if (what == 25) {
            LogUtils.logSecondary("get plan success BasicModel -->  " + result.toString());
            // The cast assumes that the result for request 25 is always a NewMeasurePlanModel.
            planModel = (NewMeasurePlanModel) result;
            MeasurePlanDataModel measurePlanDataModel = new MeasurePlanDataModel();
            measurePlanDataModel.setCH_change_time(planModel.getBg_plan_change_time());
            // bg_All_plan fills both the stored plan name and the plan content.
            measurePlanDataModel.setCH_measure_plan_name(planModel.getBg_All_plan());
            measurePlanDataModel.setCH_patient_uuid(AccountManager.getInstance().getImTargetId());
            MeasurePlanModel temp = new MeasurePlanModel();
            temp.setCH_measure_plan_alert(planModel.isBg_plan_remind());
            temp.setCH_measure_plan_content(planModel.getBg_All_plan());
            measurePlanDataModel.setCH_data(temp);
            // The plan is saved under the IM target id set above, before the alarm is rescheduled.
            PatientRealmDao.init(app).saveMeasurePlan(measurePlanDataModel);
            ReminderAlarms.scheduleMeasurePlanAlarm(MeasurePlanActivity.this);
            CgmTargetUtil.applyTargetList(planModel.getCgm());
        }
        removePendingRequest(what);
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
    protected void onStart() {
        super.onStart();
        extraIndicator = (ImageView) findViewById(2131362331);
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int selectedViewId) {
        switch (selectedViewId) {
            case R.id.rb_test_plan_tab_plan:
                // Switching pages without animation fires onPageSelected, which checks the same
                // radio again. Since the checked id does not change, RadioGroup does not call back
                // here, so the two listeners do not loop.
                viewPager.setCurrentItem(0, false);
                planIndicator.setVisibility(View.VISIBLE);
                goalIndicator.setVisibility(View.INVISIBLE);
                break;
            case R.id.rb_test_plan_tab_goal:
                viewPager.setCurrentItem(1, false);
                planIndicator.setVisibility(View.INVISIBLE);
                goalIndicator.setVisibility(View.VISIBLE);
                MobclickAgent.onEvent(MyApplication.getAppContext(), "EVENT_MEASUREMENT_PLAN_GOAL");
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_include_title_back:
                // With reminders enabled, the screen closes only when the permission check returns
                // true; otherwise it stays open.
                if (SelfTestPlanPage.remindEnabled) {
                    if (PermissionManager.checkNotificationPermission(MeasurePlanActivity.this)) {
                        finish();
                    }
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK://返回键
                if (SelfTestPlanPage.remindEnabled) {
                    if (PermissionManager.checkNotificationPermission(MeasurePlanActivity.this)) {
                        finish();
                    }
                } else {
                    finish();
                }
                // Returning false without calling super skips the default back handling, so the
                // activity closes only through the finish calls above.
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        switch (i) {
            case 0:
                planRadio.setChecked(true);
                planIndicator.setVisibility(View.VISIBLE);
                goalIndicator.setVisibility(View.INVISIBLE);
                break;
            case 1:
                goalRadio.setChecked(true);
                planIndicator.setVisibility(View.INVISIBLE);
                goalIndicator.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    /**
     * Serves a fixed, prebuilt list of fragments; FragmentPagerAdapter asks getItem only for a
     * page that its FragmentManager does not already hold.
     */
    public class PlanPagerAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> fragments;

        public PlanPagerAdapter(FragmentManager fm, ArrayList<Fragment> list) {
            super(fm);
            fragments = list;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            // Every fragment in the list must be a BaseLazyFragment, or this cast throws
            // ClassCastException.
            return (BaseLazyFragment) fragments.get(i);
        }
    }
}
