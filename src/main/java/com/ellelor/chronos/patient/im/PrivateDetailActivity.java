/*
 * Shows the settings screen for a one-to-one chat, with a do-not-disturb switch and a
 * clear-history action. initData2 reads the signed-in account and the target id from the intent
 * and looks up the target's cached user info; only when both exist does it query the notification
 * status. The switch image is first drawn from the locally stored disturb record, then redrawn
 * from the chat SDK's answer, which is also written back to local storage. A tap on the switch
 * flips the stored value, pushes it to the SDK through IMManager and redraws the image.
 */
package com.ellelor.chronos.patient.im;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import com.ellelor.chronos.patient.module_business.model.im.PatientMessageDisturbModel;

import app.account.AccountManager;
import dao.PatientRealmDao;
import app.net.NetManager;
import app.chat.IMManager;
import app.util2.LogUtils;
import app.util2.ToastUtil;

import io.rong.callkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.dialog.PromptPopupDialog;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class PrivateDetailActivity extends BasicActivity {
    private ImageView titleLeftView;
    private TextView titleView;
    private ImageView disturbSwitchView;
    /**
     * Null when no account is signed in; initData2 then stops early and the switch handler ignores
     * taps.
     */
    private MyInfoModel currentUser;

    private Conversation.ConversationType conversationType;
    private String targetId;
    /**
     * Stays null when the SDK's user cache has no entry for the target, which skips the status
     * query and makes clear-history do nothing.
     */
    private UserInfo targetUserInfo;

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_private_detail);
        titleLeftView = (ImageView) findViewById(R.id.img_title_left);
        titleLeftView.setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.text_title_center);
        titleView.setText("聊天设置");
        disturbSwitchView = (ImageView) findViewById(R.id.img_message_disturb_switch);
        LinearLayout deleteRecordView = findViewById(R.id.ll_delete_record);
        deleteRecordView.setOnClickListener(this);
        disturbSwitchView.setOnClickListener(this);
    }

    @Override
    protected void initData2() {
        // Returning here leaves targetId null as well, so every later step that needs the target
        // is skipped.
        currentUser = AccountManager.getInstance().getMyInfo();
        if (currentUser == null) {
            ToastUtil.showToastResId(R.string.im_error_token);
            return;
        }
        // These extra keys must match the ones the launching screen puts into the intent.
        targetId = getIntent().getStringExtra("TargetId");
        conversationType = (Conversation.ConversationType) getIntent().getSerializableExtra("conversationType");
        if (!TextUtils.isEmpty(targetId)) {
            RongUserInfoManager rongUserInfoManager = RongUserInfoManager.getInstance();
            // Reads the SDK's local user cache, so the result can be null for a user it has not
            // seen.
            targetUserInfo = rongUserInfoManager.getUserInfo(targetId);
            checkTargetDisturb();
        }
    }

    /**
     * Works in two phases: the local record gives an immediate image, then the asynchronous SDK
     * query replaces it. The local record is looked up by the current user's uuid, not by the
     * target.
     */
    private void queryMessageDisturb(String targetId) {
        PatientRealmDao patientRealmDao = PatientRealmDao.init(app);
        // A missing record is passed on as null, which updateMessageDisturb treats as off.
        PatientMessageDisturbModel patientMessageDisturbModel = patientRealmDao.getMessageDisturb(currentUser.getCH_uuid());
        updateMessageDisturb(patientMessageDisturbModel);
        RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onError(RongIMClient.ErrorCode e) {
                // On SDK failure the switch falls back to the local record again, so the screen
                // still shows the last stored value.
                PatientRealmDao patientRealmDao = PatientRealmDao.init(app);
                PatientMessageDisturbModel patientMessageDisturbModel = patientRealmDao.getMessageDisturb(currentUser.getCH_uuid());
                updateMessageDisturb(patientMessageDisturbModel);
            }

            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                // Every status other than DO_NOT_DISTURB counts as off. The local record is
                // rewritten on each success, so the next tap flips the state the SDK reported.
                if (conversationNotificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
                    PatientMessageDisturbModel patientMessageDisturbModel = new PatientMessageDisturbModel();
                    patientMessageDisturbModel.setCH_uuid(currentUser.getCH_uuid());
                    PatientRealmDao.init(app).updateDisturb(patientMessageDisturbModel, true);
                    updateSwitchImage(true);
                } else {
                    PatientMessageDisturbModel patientMessageDisturbModel1 = new PatientMessageDisturbModel();
                    patientMessageDisturbModel1.setCH_uuid(currentUser.getCH_uuid());
                    PatientRealmDao.init(app).updateDisturb(patientMessageDisturbModel1, false);
                    updateSwitchImage(false);
                }
            }
        });
    }

    private void updateSwitchImage(boolean disturb) {
        if (disturb) {
            disturbSwitchView.setImageResource(R.drawable.slider_open);
        } else {
            disturbSwitchView.setImageResource(R.drawable.slider_close);
        }
    }

    /**
     * Writes the local record before calling the SDK. No result is awaited, so callers redraw the
     * switch straight after this call.
     */
    private void setMessageDisturb(boolean isDisturb) {
        PatientMessageDisturbModel patientMessageDisturbModel = new PatientMessageDisturbModel();
        patientMessageDisturbModel.setCH_uuid(currentUser.getCH_uuid());
        PatientRealmDao.init(app).updateDisturb(patientMessageDisturbModel, isDisturb);
        IMManager.getInstance().setConversationNotify(this, Conversation.ConversationType.PRIVATE, targetId, isDisturb);
    }

    /**
     * Queries with the user id from the SDK user info rather than the raw intent extra, and only
     * once that info was found.
     */
    private void checkTargetDisturb() {
        if (targetUserInfo != null) {
            queryMessageDisturb(targetUserInfo.getUserId());
        }
    }

    @Override
    protected void onOfflineResult(int what, int relativeType) {

    }

    @Override
    protected void onFailure(int what, int relativeType) {

    }

    @Override
    protected void onSuccess2(int what, Object object) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_title_left:
                finish();
                break;
            case R.id.ll_delete_record:
                // Clearing runs only after the user confirms in the warning prompt.
                PromptPopupDialog promptPopupDialog = PromptPopupDialog.newInstance(this, getString(R.string.text_confirm_clear_message));
                promptPopupDialog.setLayoutRes(io.rong.imkit.R.layout.rc_dialog_popup_prompt_warning)
                        .setPromptButtonClickedListener(new PromptPopupDialog.OnPromptButtonClickedListener() {
                            public void onPositiveButtonClicked() {
                                // Without an IM instance or target user info, confirming closes
                                // the prompt with no clear and no toast.
                                if (RongIM.getInstance() != null
                                        && targetUserInfo != null) {
                                    RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, targetUserInfo.getUserId(), new RongIMClient.ResultCallback<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean aBoolean) {
                                            ToastUtil.showToastText(getString(R.string.text_clear_message_success));
                                        }

                                        @Override
                                        public void onError(RongIMClient.ErrorCode errorCode) {
                                            ToastUtil.showToastText(getString(R.string.text_clear_message_error));
                                        }
                                    });
                                }
                            }
                        }).show();
                break;
            case R.id.img_message_disturb_switch:
                // Same preconditions as initData2: no account or no target means the tap is
                // ignored.
                if (currentUser == null || TextUtils.isEmpty(targetId)) {
                    break;
                }
                // Only the switch checks connectivity; with no network the stored value and the
                // image are left unchanged.
                if (NetManager.isNetworkAvailable(this)) {
                    PatientRealmDao realmDao = PatientRealmDao.init(app);
                    PatientMessageDisturbModel patientMessageDisturbModel = realmDao.getMessageDisturb(currentUser.getCH_uuid());
                    // A missing record counts as off, so the first tap turns do-not-disturb on.
                    if (patientMessageDisturbModel != null && patientMessageDisturbModel.isDisturb()) {
                        setMessageDisturb(false);
                        updateSwitchImage(false);
                    } else {
                        setMessageDisturb(true);
                        updateSwitchImage(true);
                    }
                } else {
                    ToastUtil.showToastText(getString(R.string.network_is_not));
                }
                break;
        }
    }

    /**
     * Treats a null record the same as one whose disturb flag is false, drawing the closed slider.
     */
    public void updateMessageDisturb(PatientMessageDisturbModel patientMessageDisturb) {
        LogUtils.logQuaternary("GroupDetailActivity updateMessageDisturb   patientMessageDisturb = ", patientMessageDisturb);
        if (patientMessageDisturb != null && patientMessageDisturb.isDisturb()) {
            updateSwitchImage(true);
        } else {
            updateSwitchImage(false);
        }
    }
}
