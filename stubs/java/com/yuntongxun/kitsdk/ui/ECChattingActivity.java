// Stand-in for the Yuntongxun kit SDK's ECChattingActivity: the team chat screen. It lists the
// conversation's messages kept by the IM service (ECDevice) through the app's chatting rows, shows new
// ones as they arrive, and sends the typed text to the conversation ("recipients" extra: the group id).
package com.yuntongxun.kitsdk.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.ellelor.chronos.patient.R;
import com.yuntongxun.ecsdk.ECChatManager;
import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.im.ECTextMessageBody;
import com.yuntongxun.kitsdk.adapter.ChattingListAdapter;
import com.yuntongxun.kitsdk.beans.ViewImageInfo;
import com.yuntongxun.kitsdk.utils.ToastUtil;
import com.yuntongxun.kitsdk.view.ECAlertDialog;

import java.io.File;
import java.util.ArrayList;

public class ECChattingActivity extends ECSuperActivity implements ECDevice.OnChatReceiveListener {
    public static final String RECIPIENTS = "recipients";
    public static final String CONTACT_USER = "contact_user";

    private String mRecipients;
    private String mContactUser;
    private ChattingListAdapter mAdapter;
    private EditText mInput;

    @Override
    protected int getLayoutId() {
        return R.layout.ytx_chatting_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRecipients = getIntent().getStringExtra(RECIPIENTS);
        mContactUser = getIntent().getStringExtra(CONTACT_USER);
        mAdapter = new ChattingListAdapter(this, mRecipients);
        ((ListView) findViewById(R.id.chatting_history_lv)).setAdapter(mAdapter);
        mInput = findViewById(R.id.chatting_content_et);
        findViewById(R.id.chatting_send_btn).setOnClickListener(v -> sendText(mInput.getText().toString()));
        getTopBarView().setTopBarToStatus(1, R.drawable.ytx_topbar_back_bt, -1, mRecipients, v -> {
            if (v.getId() == R.id.btn_left) {
                finish();
            }
        });
        mAdapter.setMessages(ECDevice.history(mRecipients));
        ECDevice.addOnChatReceiveListener(this);
    }

    @Override
    protected void onDestroy() {
        ECDevice.removeOnChatReceiveListener(this);
        super.onDestroy();
    }

    /** A group conversation shows each sender's avatar and name. */
    public boolean isPeerChat() {
        return mRecipients != null && !mRecipients.equals(mContactUser);
    }

    public ChattingListAdapter getChattingAdapter() {
        return mAdapter;
    }

    public String getmThread() {
        return mRecipients;
    }

    @Override
    public void OnReceivedMessage(final ECMessage msg) {
        if (mRecipients != null && mRecipients.equals(msg.getTo())) {
            runOnUiThread(() -> mAdapter.addMessage(msg));
        }
    }

    private void sendText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ECMessage msg = ECMessage.createECMessage(ECMessage.Type.TXT);
        msg.setTo(mRecipients);
        msg.setBody(new ECTextMessageBody(text));
        send(msg);
        mInput.setText("");
    }

    private void send(ECMessage msg) {
        msg.setDirection(ECMessage.Direction.SEND);
        ECChatManager manager = ECDevice.getECChatManager();
        if (manager == null) {
            msg.setMsgStatus(ECMessage.MessageStatus.FAILED);
            mAdapter.addMessage(msg);
            return;
        }
        manager.sendMessage(msg, new ECChatManager.OnSendMessageListener() {
            @Override
            public void onSendMessageComplete(ECError error, ECMessage message) {
                if (error.errorCode != 200) {
                    runOnUiThread(() -> mAdapter.addMessage(message));
                }
            }

            @Override
            public void onProgress(String msgId, int totalByte, int progressByte) {
            }
        });
    }

    /** Asks whether to send a failed message again; on OK it is sent again. */
    public void doResendMsgRetryTips(final ECMessage msg, int position) {
        ECAlertDialog dialog = ECAlertDialog.buildAlert(this, R.string.app_tip, null, (DialogInterface d, int which) -> {
            mAdapter.removeMsg(msg);
            msg.setMsgStatus(ECMessage.MessageStatus.SENDING);
            send(msg);
        });
        dialog.show();
    }

    /** Opens the selected image of the conversation. */
    public void calculate(View v, int selectPosition, ArrayList<ViewImageInfo> infos) {
        ViewImageInfo info = infos.get(selectPosition);
        if (info == null || info.getPicurl() == null) {
            ToastUtil.showMessage(R.string.app_tip);
            return;
        }
        startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(info.getPicurl())), "image/*"));
    }
}
