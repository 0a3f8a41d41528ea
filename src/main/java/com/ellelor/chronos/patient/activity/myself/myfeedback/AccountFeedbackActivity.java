/*
 * On submit, reads the text from the field and sends it as the feedback request, then reacts to
 * the result by its request code. Success leaves the page; failure only shows a toast and keeps
 * the text.
 */
package com.ellelor.chronos.patient.activity.myself.myfeedback;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.control.network.NetManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 意见反馈：用户写下意见，提交到 user/patient/add_feedback（不带图片），成功后提示并关闭页面。
 */
public class AccountFeedbackActivity extends BasicActivity {

    /**
     * Request code passed with the request and compared in onSuccess2 and onFailure.
     */
    private static final int NET_ADD_FEEDBACK = 1;
    /** 设备类型：安卓 */
    private static final int DEVICE_TYPE_ANDROID = 1;

    private EditText content_edit = null;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_account_feedback);
        content_edit = (EditText) findViewById(R.id.et_account_feedback_content);
        findViewById(R.id.btn_account_feedback_submit).setOnClickListener(this);
    }

    @Override
    protected void initData2() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_account_feedback_submit) {
            // Trimmed, so input made only of spaces counts as empty.
            String content = content_edit.getText().toString().trim();
            // 空白意见不提交
            if (TextUtils.isEmpty(content)) {
                showToastRes(R.string.feedback_content_empty);
                return;
            }
            // The trimmed text is sent as a text/plain body.
            RequestBody body = RequestBody.create(MediaType.parse("text/plain"), content);
            requestWithLoading(true, NET_ADD_FEEDBACK, NetManager.getInstance(context).getRequestApi()
                    .addFeedback(body, DEVICE_TYPE_ANDROID, null, null, null));
        }
    }

    @Override
    protected void onSuccess2(int what, Object obj) {
        if (what == NET_ADD_FEEDBACK) {
            showToastRes(R.string.feedback_submit_success);
            // Closes the page after the success toast; on failure the page stays, so the user can
            // retry.
            finish();
        }
    }

    @Override
    protected void onFailure(int what, int error_code) {
        if (what == NET_ADD_FEEDBACK) {
            showToastRes(R.string.update_data_faild);
        }
    }

    /**
     * This page makes no other request, so these callbacks do nothing.
     */
    @Override
    protected void onOfflineResult(int what, int state_code) {
    }

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object message, Message handlerMessage) {
    }
}
