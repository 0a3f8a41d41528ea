/*
 * Full-screen guide page whose only action, the start button, opens the login screen with the base
 * class's animated transition and closes itself. Nothing is loaded or requested, so the network
 * callbacks are empty.
 */
package com.ellelor.chronos.patient.activity.login;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.ellelor.chronos.patient.common.BasicActivity;

import io.rong.callkit.R;

public class GuideActivity extends BasicActivity {
    @Override
    protected void onHandleMessage(int whichRequest, int arg1, int arg2, Object response, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_guide);
        findViewById(R.id.btn_guide_start).setOnClickListener(this);
    }

    /**
     * Sets the window to full screen as a side effect of this base-class hook, hiding the status
     * bar, and answers false.
     */
    @Override
    protected boolean needsStatusBar() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return false;
    }

    @Override
    protected void initData2() {

    }

    @Override
    protected void onOfflineResult(int whichRequest, int nowAction) {

    }

    @Override
    protected void onFailure(int whichRequest, int nowAction) {

    }

    @Override
    protected void onSuccess2(int whichRequest, Object response) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_guide_start) {
            Intent intent = new Intent(GuideActivity.this, LoginActivity.class);
            startActivityWithAnim(intent);
            // Finishing here means Back from the login screen leaves the app instead of returning
            // to the guide.
            finish();

        }
    }
}
