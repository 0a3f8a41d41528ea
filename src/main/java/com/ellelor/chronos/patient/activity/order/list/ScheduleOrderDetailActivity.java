/*
 * Opens the detail of one reservation from an intent that carries an order id and an operation
 * type as strings. For types 1 and 2 it adds a ScheduleOrderDetailFragment with the push flag set;
 * any other type leaves the screen empty. The network and click callbacks do nothing. A single
 * Back press closes the activity.
 */
package com.ellelor.chronos.patient.activity.order.list;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.util.LogUtil;

/**
 * 预约详情界面
 */
public class ScheduleOrderDetailActivity extends BasicActivity {

    /**
     * Intent extra keys that the launching intent has to supply.
     */
    public static final String EXTRA_ORDER_ID = "CH_res_id";

    public static final String EXTRA_OPERATE_TYPE_ID = "CH_operation_type";

    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_order_phone_detail);
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        String id = intent.getStringExtra(EXTRA_ORDER_ID);
        String operateType = intent.getStringExtra(EXTRA_OPERATE_TYPE_ID);
        LogUtil.v("通知操作类型  ", EXTRA_OPERATE_TYPE_ID, "   ", operateType);
        LogUtil.v("预约id  ", id);

        // A missing or non-numeric operation type makes parseInt throw a NumberFormatException.
        switch (Integer.parseInt(operateType)) {
            case 1:
            case 2:
                LogUtil.v(" id  ", id);

                ScheduleOrderDetailFragment fragment = ScheduleOrderDetailFragment.newInstance();
                Bundle args = new Bundle();
                args.putString("extra_order_id", id);
                // The push flag is set here; the list screen opens the same fragment without it.
                args.putBoolean("order_push_state", true);
                fragment.setArguments(args);
                FragmentManager fragmentMgr = getSupportFragmentManager();
                FragmentTransaction transction = fragmentMgr.beginTransaction();
                // No back stack entry is added, so Back leaves the activity instead of removing
                // the fragment.
                transction.add(R.id.body_container, fragment);
                transction.commit();


                break;
            default:
                break;
        }


    }

    @Override
    protected void onOfflineResult(int type, int error_code) {

    }

    @Override
    protected void onSuccess2(int type, Object result) {

    }

    @Override
    protected void onFailure(int type, int error_code) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only the first Back press (repeat count 0) finishes the activity. Held-key repeats and all
     * other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {//返回事件

            finish();
            handled = true;
        }

        if (!handled) {
            handled = super.onKeyDown(keyCode, event);
        }

        return handled;
    }

}
