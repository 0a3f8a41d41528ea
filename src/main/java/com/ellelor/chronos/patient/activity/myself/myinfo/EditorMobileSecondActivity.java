/*
 * Replaces the account's phone number after the user confirms with an SMS code. initData2 takes
 * the current number from the "data" extra and requests a code at once. requestVerificationCode
 * starts a 30-second countdown: its Timer thread posts tickType messages to the handler, and
 * onHandleMessage updates the resend label on the UI thread. Request id 0 is the SMS send and id 1
 * is the phone update; onSuccess2, onFailure and onServerError branch on these literal ids. A
 * successful update logs out and opens SplashActivity.
 */
package com.ellelor.chronos.patient.activity.myself.myinfo;

import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.ellelor.chronos.patient.activity.login.SplashActivity;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.module_business.model.account.GetVerificationCodeModel;
import com.ellelor.chronos.patient.module_business.model.myself.PhoneNumberModel;

import app.account.AccountManager;

import io.rong.callkit.R;

import java.util.Timer;
import java.util.TimerTask;

import app.util2.StringUtils2;

import app.util2.FormatUtils;
import app.util2.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditorMobileSecondActivity extends BasicActivity implements TextWatcher {

    private final int sendCodeType = 0;
    /**
     * tickType is the handler message code for countdown ticks; it is separate from the request
     * ids that the network callbacks receive.
     */
    private final int tickType = 0;
    private final int bindType = 1;
    /**
     * These server error codes are mapped to specific toasts in onFailure for the update request;
     * any other code gets the generic service error.
     */
    private final int errorCodeNotAllowed = 405;
    private final int errorCodeTimeout = 408;
    private final int errorCodeLocked = 427;

    private TextView phoneHintView = null;
    private Button submitButton = null;
    private TextView sendCodeView = null;
    private EditText codeInput = null;
    private EditText phoneInput = null;

    private String phone = null;
    /**
     * Counts down from 30, which requestVerificationCode sets, and is shown in the resend label.
     */
    private int secondsLeft = 0;
    /**
     * Replaced on each requestVerificationCode call; cancelled when the count runs out, when
     * sending fails, or in onDestroy.
     */
    private Timer countdownTimer = null;


    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

        switch (what) {
            case tickType:
                // Trace: secondsLeft starts at 30, and the first tick after one second shows 29.
                // When the value is 1, the next tick cancels the timer instead of showing 0, so
                // the label resets about 30 seconds after the request.
                if (secondsLeft > 1) {
                    secondsLeft--;
                    sendCodeView.setText(getString(R.string.resend_after_second, secondsLeft));
                } else {
                    countdownTimer.cancel();
                    sendCodeView.setText(getString(R.string.get_verify_code));
                    sendCodeView.setTextColor(ContextCompat.getColor(context, R.color.predefine_font_blue));
                    sendCodeView.setClickable(true);
                }
                break;
        }
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_setup_phone_second);
        findViewById(R.id.lly_include_title_back).setOnClickListener(this);
        TextView title = findViewById(R.id.txt_include_title_title);
        title.setText(R.string.editor);
        phoneHintView = findViewById(R.id.tv_receive_phone);
        submitButton = findViewById(R.id.btn_confirm);
        sendCodeView = findViewById(R.id.tv_auth_code);
        codeInput = findViewById(R.id.edt_auth_code);
        phoneInput = findViewById(R.id.edt_phone);
        submitButton.setOnClickListener(this);
        sendCodeView.setOnClickListener(this);
        codeInput.addTextChangedListener(this);
        phoneInput.addTextChangedListener(this);
    }

    @Override
    protected void initData2() {
        Intent intent1 = getIntent();
        phone = intent1.getStringExtra("data");
        // The hint names the masked current number, because the code is sent there rather than to
        // the new number being typed.
        phoneHintView.setText(getString(R.string.phone_has_send_verify_code, FormatUtils.maskPhone(phone)));

        // Asks for a code as soon as the screen opens, without waiting for a tap.
        requestVerificationCode();
    }

    @Override
    protected void onOfflineResult(int type, int result) {

    }

    @Override
    protected void onFailure(int requestId, int errorCode) {
        switch (requestId) {
            // If sending fails, the countdown stops early and the label becomes clickable again so
            // the user can retry. A timer exists here because requestVerificationCode creates one
            // before it sends.
            case  0://sendCodeType:
                showToastRes(R.string.send_code_error);
                countdownTimer.cancel();
                sendCodeView.setText(getString(R.string.get_verify_code));
                sendCodeView.setTextColor(ContextCompat.getColor(context, R.color.predefine_font_blue));
                sendCodeView.setClickable(true);
                break;
            case  1://      bindType:
                // Re-enables the submit button that onClick disabled before sending the update.
                submitButton.setClickable(true);
                if(errorCodeNotAllowed==errorCode){
                    //请求不允许
                    showToastRes(R.string.role_not_allowed);
                }else if(errorCodeTimeout==errorCode){
                    //验证码过期
                    showToastRes(R.string.auth_code_overtime);
                }else if(errorCodeLocked==errorCode){
                    showToastRes( R.string.role_locked);
                }else{
                    //其他异常或者服务器异常
                    showToastRes(R.string.basic_service_error);
                }
                break;
        }
    }

    @Override
    public void onServerError(int requestType, int repCode, String repMsg) {
        // The base handler runs first. Only update requests restore the submit button here; a
        // server error on the SMS send leaves the countdown running.
        super.onServerError(requestType, repCode, repMsg);
        switch (requestType) {

            case  1://      bindType:
                Log.e("hss", "错误返回" + repMsg);
                submitButton.setClickable(true);
                showToastRes(R.string.basic_service_error);
                break;
        }

    }

    @Override

    protected void onSuccess2(int requestId, Object response) {

        switch (requestId) {
            case  0:showToastRes(R.string.send_code_success);
                //测试
                if (response != null && AccountManager.getInstance().getMyInfo().getCH_phone().matches("^9992222[0-9]{4}$")) {
                    codeInput.requestFocus();
                    codeInput.setText(response.toString());
                    Editable codeEditable = codeInput.getText();
                    Selection.setSelection(codeEditable, codeEditable.length());
                }

                break;
            case  1://bindType:
                // An empty response string means success; any other text is treated as an error
                // and re-enables submit.
                if ("".equals(response.toString())) {
                    showToastRes(R.string.success_update_phone);
                    //处理修改完成的操作
                    AccountManager.getInstance().logout();
                    // The user is logged out first, then SplashActivity is started so they sign in
                    // again.
                    Intent intent = new Intent(this, SplashActivity.class);
                    startActivity(intent);
                } else {

                    Log.e("hss", "错误返回");
                    submitButton.setClickable(true);
                    ToastUtil.showToastResId(R.string.basic_service_error);
                }
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Both fields share this watcher, so it rechecks both whatever changed. Submit is enabled
        // only when each field has at least one non-space character; for example, code "  " with
        // phone "1" stays disabled.
        Editable code = codeInput.getText();
        Editable phone = phoneInput.getText();
        if (code != null && phone != null && code.toString().trim().length() >= 1 && phone.toString().trim().length() >= 1) {
            //能提交
            submitButton.setClickable(true);
            submitButton.setTextColor(ContextCompat.getColor(context, android.R.color.white));
        } else {
            submitButton.setClickable(false);
            submitButton.setTextColor(ContextCompat.getColor(context, R.color.white_99));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lly_include_title_back:
                finish();
                break;
            case R.id.tv_auth_code:
                requestVerificationCode();
                break;
            case R.id.btn_confirm:
                // The phone format is checked only at submit, by StringUtils2.isPhoneNumber. The
                // code and phone are sent untrimmed, as typed.
                if (StringUtils2.isPhoneNumber(phoneInput.getText().toString())) {
                    PhoneNumberModel model = new PhoneNumberModel();
                    model.setCode(codeInput.getText().toString());
                    model.setPhone(phoneInput.getText().toString());
                    Gson gson = new Gson();

                    String json = gson.toJson(model);                // java 对象转换为json对象
                    RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

                    // Submit stays disabled until a callback for request 1 re-enables it, which
                    // prevents duplicate update requests.
                    submitButton.setClickable(false);
                    requestNewCached(1,databaseHelper.updatePhone(body));

                } else {
                    showToastRes(R.string.enter_right_phone_number);
                }
                break;
        }
    }


    private void requestVerificationCode() {
        // With no network it returns before the countdown starts, so the label stays clickable.
        if (!checkNetworkAvailable()) {
            return;
        }
        secondsLeft = 30;
        sendCodeView.setClickable(false);
        sendCodeView.setTextColor(ContextCompat.getColor(context, R.color.predefine_font_divider));
        countdownTimer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(tickType);
            }
        };
        // The first tick fires one second after scheduling, then one fires every second.
        countdownTimer.schedule(timerTask, 1000, 1000);

        GetVerificationCodeModel verificationCodeModel = new GetVerificationCodeModel();
        verificationCodeModel.setPhone(phone);
        // The purpose type "update_phone" goes with the old number from the intent, not the number
        // typed in phoneInput.
        verificationCodeModel.setType("update_phone");

        Gson gson = new Gson();

        String json = gson.toJson(verificationCodeModel);                // java 对象转换为json对象
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        requestNewCached(0,databaseHelper.sendSmsCode(body));



    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where no request ever ran. Cancelling stops ticks from
        // posting to the handler after destruction.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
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
