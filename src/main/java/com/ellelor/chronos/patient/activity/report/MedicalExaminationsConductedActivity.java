/*
 * Main page of the current examination: five buttons each open one report fragment (body, eyes,
 * ECG, ultrasound, cerebrovascular) over the page. initData2 loads cached exam data and then
 * requests fresh data. onSuccess2 replaces that data and caches it again, and the fragments read
 * it through getExamInfo when they bind. currentFragment marks the open report so that only one is
 * shown at a time. It is cleared by popFragment, or by the back key once the report no longer
 * consumes the key.
 */
package com.ellelor.chronos.patient.activity.report;

import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.account.AccountManager;
import app.diet.base.BaseLazyFragment;
import app.net.NetManager;
import app.util2.LogUtils;

import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.module_business.model.report.ExamInfoModel;

import io.rong.callkit.R;

/**
 * 本次检查-主界面
 */
public class MedicalExaminationsConductedActivity extends BasicActivity {
    // 默认页面
    private final int defaultTab = 0;

    // 身体信息
    private BodyExamFragment bodyFragment = null;
    // 眼科检查
    private EyeExamFragment eyeFragment = null;
    // 心电检查
    private EcgReportFragment fifthFragment = null;
    // 超声检查
    private FootReportFragment fourthFragment = null;
    // 脑血管检查
    private BloodPressureReportFragment thirdFragment = null;

    /**
     * Support fragment manager assigned in initData2 and used by switchTab and popFragment.
     */
    private FragmentManager fragmentManager = null;
    /**
     * Exam data, first from the local cache and then from a successful network response; null when
     * neither has produced data.
     */
    private ExamInfoModel examInfo = null;
    /**
     * Report fragment currently on screen, or null when the main page shows; switchTab refuses to
     * open another report while it is set.
     */
    private BaseLazyFragment currentFragment = null;

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.content_medical_examinations_conducted);
        TextView title = findViewById(R.id.txt_include_title_title);
        title.setText(R.string.inspection_situation);

        findViewById(R.id.iv_include_title_back).setOnClickListener(this);

        // 身体信息
        findViewById(R.id.bt_inspect_body_information).setOnClickListener(this);
        // 眼睛情况
        findViewById(R.id.bt_inspect_condition_of_eyes).setOnClickListener(this);
        // 心电检查
        findViewById(R.id.bt_inspect_electrocardiogram).setOnClickListener(this);
        // B超检查
        findViewById(R.id.bt_inspect_b_ultrasonic_inspection).setOnClickListener(this);
        // 脑血管检查
        findViewById(R.id.bt_inspect_cerebrovascular_examination).setOnClickListener(this);
    }

    @Override
    protected void initData2() {
        // 本地缓存
        examInfo = appContext.loadCachedData(userStore.getExamInfo(AccountManager.getInstance().getImTargetId()), ExamInfoModel.class);

        // The cache lookup above and the network request below use the same key built from the IM
        // target id, so a successful response overwrites the entry that was loaded first.
        fragmentManager = getSupportFragmentManager();

        // 请求网络
        requestInternal(0, userStore.getExamInfo(AccountManager.getInstance().getImTargetId()), false, 0, false);
    }

    @Override
    protected void onOfflineResult(int cmd, int arg1) {

    }

    @Override
    protected void onFailure(int cmd, int arg1) {

    }

    @Override
    protected void onSuccess2(int cmd, Object obj) {
        // Command 0 is the exam-info request sent in initData2; its result replaces examInfo and
        // is written back to the cache, and the save result is logged.
        if (cmd == 0) {
            examInfo = (ExamInfoModel) obj;
            LogUtils.log("状态： ", appContext.saveCachedData(userStore.getExamInfo(AccountManager.getInstance().getImTargetId()), examInfo));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_include_title_back:
                finish();
                break;
            // All five report buttons fall through to switchTab, which picks the fragment by view
            // id.
            case R.id.bt_inspect_body_information:
                // 身体信息
            case R.id.bt_inspect_condition_of_eyes:
                // 眼睛情况
            case R.id.bt_inspect_electrocardiogram:
                // 心电检查
            case R.id.bt_inspect_b_ultrasonic_inspection:
                // B超检查
            case R.id.bt_inspect_cerebrovascular_examination:
                // 脑血管检查
                switchTab(v);
                break;
        }
    }

    /**
     * 切换检查页面
     *
     * @param v：当前点击的tab
     */
    private synchronized void switchTab(View v) {
        // Opening is blocked only when there is neither cached data nor a network; with a network
        // but no data yet, the report still opens and shows its own no-data view.
        if (examInfo == null && !NetManager.isNetworkAvailable(context)) {
            showToastRes(R.string.no_relevant_examination_records);
            return;
        }
        // Taps are ignored while a report is open, so quick repeated taps cannot stack two
        // reports.
        if (currentFragment != null) {
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // 设置fragment进出页面的动画
        transaction.setCustomAnimations(R.anim.in_top, 0, 0, R.anim.out_bottom);

        // Each report fragment is created once and reused on later openings; it is added over the
        // content area and pushed on the back stack under its class name so popFragment can remove
        // it.
        switch (v.getId()) {
            case R.id.bt_inspect_body_information:
                // 身体信息
                if (null == bodyFragment) {
                    bodyFragment = new BodyExamFragment();
                }

                currentFragment = bodyFragment;
                transaction.add(R.id.fl_medical_examinations_content, bodyFragment, BodyExamFragment.class.getName());
                transaction.addToBackStack(BodyExamFragment.class.getName());
                break;
            case R.id.bt_inspect_condition_of_eyes:
                // 眼睛情况
                if (null == eyeFragment) {
                    eyeFragment = new EyeExamFragment();
                }

                currentFragment = eyeFragment;
                transaction.add(R.id.fl_medical_examinations_content, eyeFragment, EyeExamFragment.class.getName());
                transaction.addToBackStack(EyeExamFragment.class.getName());
                break;
            case R.id.bt_inspect_electrocardiogram:
                // 心电检查
                if (null == fifthFragment) {
                    fifthFragment = new EcgReportFragment();
                }

                currentFragment = fifthFragment;
                transaction.add(R.id.fl_medical_examinations_content, fifthFragment, EcgReportFragment.class.getName());
                transaction.addToBackStack(EcgReportFragment.class.getName());
                break;
            case R.id.bt_inspect_b_ultrasonic_inspection:
                // B超检查
                if (null == fourthFragment) {
                    fourthFragment = new FootReportFragment();
                }

                currentFragment = fourthFragment;
                transaction.add(R.id.fl_medical_examinations_content, fourthFragment, FootReportFragment.class.getName());
                transaction.addToBackStack(FootReportFragment.class.getName());
                break;
            case R.id.bt_inspect_cerebrovascular_examination:
                // 脑血管检查
                if (null == thirdFragment) {
                    thirdFragment = new BloodPressureReportFragment();
                }

                currentFragment = thirdFragment;
                transaction.add(R.id.fl_medical_examinations_content, thirdFragment, BloodPressureReportFragment.class.getName());
                transaction.addToBackStack(BloodPressureReportFragment.class.getName());
                break;
        }

        // 提交
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public synchronized boolean onKeyDown(int keyCode, KeyEvent event) {
        // With a report open, the report gets the back key first. If it does not consume the key,
        // for example because no trend view is open, the marker is cleared and the base activity
        // handles the key. True is returned in both cases, so the key does not reach the final
        // call.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (currentFragment != null) {
                if (!currentFragment.onKeyDown(keyCode, event)) {
                    currentFragment = null;
                    super.onKeyDown(keyCode, event);
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取当前检查数据
     *
     * @return：当前检查数据
     */
    public ExamInfoModel getExamInfo() {
        // May return null when neither the cache nor the network has supplied data; both report
        // fragments shown check for that before binding.
        return examInfo;
    }

    /**
     * 栈顶pop当前fragment
     */
    protected synchronized void popFragment() {
        // The marker is cleared only when an entry was actually popped; with an empty back stack
        // nothing changes.
        if (fragmentManager.getBackStackEntryCount() != 0) {
            fragmentManager.popBackStack();
            currentFragment = null;
        }
    }
}
