/*
 * Runs a five-step delivery application as one host screen whose pages are fragment instances kept
 * in a list. initData2 builds the list in step order and shows page 0. Each step fragment moves
 * the flow by calling switchPage(true) or switchPage(false), and the back key steps backwards
 * until page 0. current_page_number is the only record of which page is shown, so it must change
 * only inside switchPage. The public static fields can be reached without an instance, and they
 * are reset or set in initViews and onNewIntent.
 */
package com.ellelor.chronos.patient.activity.myself.drugdelivery;

import android.content.Intent;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.util.LogUtil;

import java.util.ArrayList;

/**
 * 类：DrugDeliveryDetailsActivity
 * 注释：  配送申请详情页面，按步骤切换各个碎片
 */
public class DrugDeliveryDetailsActivity extends BasicActivity {

    //传给碎片中用于显示是否绑定就都卡用
    public static String identity_number = "";

    /**
     * The same fragment instances are reused on every visit, so a page keeps its field values when
     * the user returns to it.
     */
    private ArrayList<Fragment> datas = null;
    private FragmentManager manager = null;
    private FragmentTransaction transaction = null;

    /**
     * Index into datas; it stays within 0..datas.size()-1 because switchPage rejects any target
     * outside that range.
     */
    private int current_page_number = 0; // 当前的fragment页码
    public static int address_id = -1; //选择就诊人时地址信息的默认选中的位置

    /**
     * 初始化界面。作用：用于初始化界面上的控件;
     */
    @Override
    protected void initViews() {
        setContentView(R.layout.activity_drug_delivery_details);
        // Cleared on each fresh creation because a static outlives the activity; otherwise a value
        // from an earlier run of this screen would carry over.
        address_id = -1;
    }

    /**
     * 初始化各步骤的碎片并显示第一页;
     */
    @Override
    protected void initData2() {
        datas = new ArrayList<Fragment>();
        datas.add(new IDVerifyFragment());
        datas.add(new UrbanOptionsFragment());
        datas.add(new PrescriptionFragment());
        datas.add(new MedicationSituationFragment());
        datas.add(new AddressAndTelephoneFragment());
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        // Page 0 replaces whatever sits in the root content container; later pages are added by
        // switchPage into fl_drug_delivery.
        transaction.replace(android.R.id.content, datas.get(current_page_number));
        transaction.commit();
    }

    /**
     * 获取点击事件;
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on page 2 moves to page 1 and consumes the key; on page 0, or before datas exists,
        // the default back handling runs instead.
        if (KeyEvent.KEYCODE_BACK == keyCode && null != datas && current_page_number > 0) {
            switchPage(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void switchPage(boolean is_next) {
        int pageSize;
        if (is_next) {
            pageSize = current_page_number + 1;
        } else {
            pageSize = current_page_number - 1;
        }
        // Out-of-range moves do nothing: on the last page (index 4) a next call targets 5, which
        // fails the check against size 5.
        if (null != datas && pageSize >= 0 && pageSize < datas.size()) {
            transaction = manager.beginTransaction();
            if (is_next) // 向前进
            {
                transaction.setCustomAnimations(R.anim.anim_sliding_left_enter, R.anim.anim_sliding_left_exit); // 向前滑
            } else // 向后退
            {
                transaction.setCustomAnimations(R.anim.anim_sliding_right_enter, R.anim.anim_sliding_right_exit); // 向后滑
            }
            Fragment enter_fragment = datas.get(pageSize);
            // The outgoing fragment is removed rather than hidden, and the incoming one is tagged
            // with its class name.
            transaction.remove(datas.get(current_page_number));
            transaction.add(R.id.fl_drug_delivery, enter_fragment, enter_fragment.getClass().getName());
            transaction.commit();
            // Updated only after the commit, so the removal above still targets the old page.
            current_page_number = pageSize;
        }
    }

    /**
     * 网络请求;
     */
    @Override
    protected void onOfflineResult(int what, int state_code) {
    }

    /**
     * 网络请求;
     */
    @Override
    protected void onSuccess2(int what, Object obj) {
    }

    /**
     * 网络请求;
     */
    @Override
    protected void onFailure(int what, int error_code) {
    }

    /**
     * 消息处理;
     */
    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.e("hss", "DrugDeliveryDetailsActivity-----> onNewIntent");
        // Defaults to -1 when the new intent carries no address_id, the same value initViews sets.
        address_id = intent.getIntExtra("address_id", -1);
        LogUtil.e("hss", "DrugDeliveryDetailsActivity-----> address_id = " + address_id);
    }

}
