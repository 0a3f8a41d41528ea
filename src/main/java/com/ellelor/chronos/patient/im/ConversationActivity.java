/*
 * Chat screen for a group conversation. The group id comes from the "targetId" query parameter of
 * the intent's data URI. The right title button opens GroupDetailActivity for a result, and any
 * returning result code of 0x32 closes this screen as well. Each resume starts the analytics page,
 * clears message notifications and shows a service-hours notice outside 8:00–22:00. Each pause
 * ends the same analytics page.
 */
package com.ellelor.chronos.patient.im;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.account.AccountManager;
import app.util2.LogUtils;
import app.util2.MessageNotifier;
import app.util2.ToastUtil;

import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.umeng.analytics.MobclickAgent;

import io.rong.callkit.R;
import io.rong.imlib.model.Conversation;

import java.util.Calendar;

public class ConversationActivity extends BasicActivity {
    private ImageView titleLeftButton;
    private TextView titleView;
    private ImageView rightButton;
    private String targetId;
    /**
     * 0x32 is 50; onActivityResult compares only this value and ignores the request code.
     */
    private final int finishResultCode = 0x32;
    private TextView serviceHoursView;

    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object object, Message msg) {

    }

    @Override
    protected void initViews() {

        setContentView(R.layout.activity_rongyun_conversation);
        titleView = (TextView) findViewById(R.id.txt_title);
        serviceHoursView = (TextView) findViewById(R.id.service_hours);
        LogUtils.logQuaternary("  UserInfoManager.getInstance().getDoctorTeamName()   =  ", AccountManager.getInstance().getImToken());
        // The title shows the string returned by AccountManager.getImToken, the same value that is
        // logged just before.
        titleView.setText(AccountManager.getInstance().getImToken());
        titleView.setVisibility(View.VISIBLE);
        titleLeftButton = (ImageView) findViewById(R.id.img_title_left);
        titleLeftButton.setOnClickListener(this);
        rightButton = (ImageView) findViewById(R.id.btn_right);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setOnClickListener(this);
    }

    @Override
    public void initData2() {
        // When shouldFinish is true the screen closes before reading the intent, so targetId stays
        // null.
        if (MyApplication.getInstance().shouldFinish()) {
            finish();
            return;
        }
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getData() != null) {
                // A URI without this query parameter leaves targetId null, which later makes the
                // group button show the toast instead of opening details.
                targetId = intent.getData().getQueryParameter("targetId");
            }
        }
    }

    @Override
    protected void onOfflineResult(int offset, int result) {
    }

    @Override
    protected void onFailure(int requestCode, int error) {

    }

    @Override
    protected void onSuccess2(int requestCode, Object result) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == finishResultCode) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_title_left:
                ConversationActivity.this.finish();
                break;
            case R.id.tv_im_members:
            case R.id.btn_right:
                // Without a targetId the toast shows and the group detail screen stays closed.
                if (TextUtils.isEmpty(targetId)) {
                    ToastUtil.showToastText("讨论组尚未创建成功");
                    break;
                }
                Intent intent = new Intent(this, GroupDetailActivity.class);
                // The detail screen receives the id under the key "TargetId", with a capital T,
                // unlike the URI parameter name.
                intent.putExtra("conversationType", Conversation.ConversationType.GROUP);
                intent.putExtra("TargetId", targetId);
                // Request code 500 is not checked when the result returns; only the result code
                // decides whether this screen also finishes.
                this.startActivityForResult(intent, 500);
                overridePendingTransition(R.anim.zoom_exit, R.anim.single_zoom_enter);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press is handled here; held-key repeats go to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            overridePendingTransition(R.anim.doubt_enter, R.anim.doubt_exit);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Must use the same page name as onPageStart in onResume so the analytics start and end
        // events pair up.
        MobclickAgent.onPageEnd("医服务");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("医服务");
        // Notifications are cleared on every resume, not only on first entry.
        MessageNotifier.getInstance().cancelMessageNotification();
        Calendar c = Calendar.getInstance();
        // Minutes since midnight: 8:00 is 480 and 22:00 is 1320, so 21:59 (1319) hides the notice
        // and 22:00 (1320) shows it.
        int minute = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
        // Hide the service-hours notice between 8:00 and 22:00
        if (minute >= 480 && minute < 1320) {
            serviceHoursView.setVisibility(View.GONE);
        } else {
            // Outside service hours the notice shows the im_service_time text filled in with
            // "8:00-22:00".
            serviceHoursView.setText(getString(R.string.im_service_time, "8:00-22:00"));
            serviceHoursView.setVisibility(View.VISIBLE);
        }
    }
}
