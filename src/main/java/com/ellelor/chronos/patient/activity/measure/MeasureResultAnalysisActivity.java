/*
 * Shows a fixed result analysis layout with the status bar setting turned off; it loads no data
 * and handles no clicks. Only the back key has its own behavior.
 */
package com.ellelor.chronos.patient.activity.measure;

import android.content.Intent;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.BasicActivity;

/**
 * 测量结果分析界面
 */
public class MeasureResultAnalysisActivity extends BasicActivity {

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message message) {

    }

    @Override
    protected void initViews() {
        statusBarEnabled = false;
        setContentView(R.layout.layout_activity_measure_result_analysis);
    }

    @Override
    protected void initData2() {

    }

    @Override
    protected void onOfflineResult(int requestCode, int id) {

    }

    @Override
    protected void onFailure(int requestCode, int id) {

    }

    @Override
    protected void onSuccess2(int requestCode, Object object) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens NewBgHistoryActivity at page 0 and finishes this screen, so the history page
        // takes its place instead of the screen that opened it. Other keys keep the default
        // handling.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            Intent intent = new Intent(this, NewBgHistoryActivity.class);
            intent.putExtra("pageNum", 0);
            startActivityWithAnim(intent);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
