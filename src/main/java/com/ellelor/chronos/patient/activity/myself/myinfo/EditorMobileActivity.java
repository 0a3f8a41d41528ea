/*
 * Shows the signed-in account's current phone number in masked form and lets the user go on to
 * change it. initViews wires the title-bar back area and the right-hand button to onClick, and it
 * sets phoneView, which initData2 later fills. initData2 reads the value from AccountManager's
 * getSocialSecurityId. onClick passes that same unmasked value to EditorMobileSecondActivity. The
 * message, offline and network callbacks stay empty because this screen makes no request.
 */
package com.ellelor.chronos.patient.activity.myself.myinfo;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ellelor.chronos.patient.common.BasicActivity;

import app.account.AccountManager;

import io.rong.callkit.R;

import app.util2.FormatUtils;

public class EditorMobileActivity extends BasicActivity  {

    private TextView phoneView = null;
    private String phone = null;

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_setup_phone);
        findViewById(R.id.lly_include_title_back).setOnClickListener(this);
        Button submitBtn = findViewById(R.id.itv_include_title_rightbtn);
        submitBtn.setText(R.string.editor);
        submitBtn.setOnClickListener(this);
        TextView title = findViewById(R.id.txt_include_title_title);
        title.setText(R.string.update_phone);
        phoneView = findViewById(R.id.tv_current_phone);
    }

    @Override
    protected void initData2() {

        // A null or empty value shows an error toast and closes the screen, so the edit screen is
        // never opened without a number.
        phone = AccountManager.getInstance().getSocialSecurityId();
        if (phone == null || phone.length() == 0) {
            showToastRes(R.string.income_data_error);
            finish();
        }else {

            phoneView.setText(FormatUtils.maskPhone(phone));
        }


    }

    @Override
    protected void onOfflineResult(int type, int result) {

    }

    @Override
    protected void onFailure(int requestId, int errorCode) {

    }

    @Override
    protected void onSuccess2(int requestId, Object response) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lly_include_title_back:
                finish();
                break;
            case R.id.itv_include_title_rightbtn:
                Intent intent = new Intent(this, EditorMobileSecondActivity.class);
                // The key "data" must match the getStringExtra("data") read in
                // EditorMobileSecondActivity.initData2; the raw value is passed, not the masked
                // text.
                intent.putExtra("data", phone);
                startActivityWithAnim(intent);


                break;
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
