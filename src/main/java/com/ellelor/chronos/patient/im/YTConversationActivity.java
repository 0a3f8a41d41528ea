/*
 * Hosts a doctor chat fragment and gates sending behind service status, a points-paid trial and a
 * countdown. initViews builds the views and decides whether the current local time falls in
 * service hours, 08:00 to before 22:00. initData2 reads the launch extras, attaches
 * DoctorConversationFragment and starts the countdown if a trial is already running. For vipStatus
 * 1 or 2 it also requests the user's points, and onSuccess2 then blocks input and wires the
 * consult and pay buttons. The consult button picks a dialog from the working-hours flag and the
 * points balance. Confirming the trial popup calls openTryIm; its success starts a new countdown
 * and shows the input again, and the countdown's end blocks input once more. The screen also loads
 * the team name for the title and uploads a time record.
 */
package com.ellelor.chronos.patient.im;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.ellelor.chronos.patient.activity.myself.wallet.WalletActivity;
import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.account.OpenTryImModel;
import com.ellelor.chronos.patient.module_business.model.account.PostTimeRecord;
import com.ellelor.chronos.patient.module_business.model.account.doctor.NewDoctorsTeamModel;
import com.ellelor.chronos.patient.module_business.model.point.MyPoints;
import com.ellelor.chronos.patient.pay.ui.PayYouZanServicePKGActivity;
import com.umeng.analytics.MobclickAgent;

import consult.chat.DoctorConversationFragment;
import app.dialog3.NotEnoughPointDialog;
import app.dialog3.SimpleDialog;
import app.dialog3.TrialDialog;
import io.reactivex.disposables.Disposable;
import app.net.NetManager;
import app.net.PointsApi;
import api.ApiObserver;
import app.util.PrefsStore;
import app.account2.UserSession;
import app.rx.ToastUtils2;
import app.util2.MessageNotifier;
import app.util2.ToastUtil;

import io.rong.callkit.R;
import io.rong.imlib.model.Conversation;

import java.io.Serializable;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class YTConversationActivity extends BasicActivity {
    private String targetId;
    private Bundle extras;
    private DoctorConversationFragment conversationFragment;

    /**
     * Request codes that onSuccess2 and onServerError use to tell responses apart; requestTeamCode
     * tags the time-record upload, whose result no branch handles.
     */
    private final int requestPointsCode = 1;
    private final int requestTryImCode = 2;
    private final int requestTeamCode = 3;
    /**
     * Filled from the points response and read later by the consult button, so it stays 0 until
     * that response arrives.
     */
    private int points = 0;
    private int vipStatus = 0;
    /**
     * Trial time left in seconds, as passed in by the launcher; startCountdown multiplies it by
     * 1000.
     */
    private int remainingSeconds = 0;

    private TextView statusText, consultButton, payButton;
    private RelativeLayout blockLayout;
    private TextView countdownView, workHintView;
    private boolean isTryIm = false;

    private SimpleDialog trialDialog;
    private NotEnoughPointDialog pointsDialog;
    private TrialDialog trialPopupDialog;
    /**
     * An activity result with this code closes the screen, whatever request it answers.
     */
    private final int resultCodeClose = 50;
    private RelativeLayout trialBannerLayout;

    /**
     * Set in initData2 and used to build the points request.
     */
    private PointsApi teamInfo = null;

    /**
     * 判断当前是否在服务时间内
     */
    private boolean isWorkingHours = true;

    private ImageView titleLeftView;
    private TextView titleView;

    private String doctorId = "";
    private String doctorName = "";

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.consult_fragment_yt_conversation);

        statusText = (TextView) findViewById(R.id.consult_tv_status);
        consultButton = (TextView) findViewById(R.id.consult_btn_consult_again);
        payButton = (TextView) findViewById(R.id.consult_btn_pay_again);
        countdownView = (TextView) findViewById(R.id.consult_tv_countdown);

        titleView = (TextView) findViewById(R.id.text_title_center);
        workHintView = (TextView) findViewById(R.id.consult_tv_work_hint);

        titleLeftView = (ImageView) findViewById(R.id.img_title_left);
        titleLeftView.setOnClickListener(this);

        //新增groupdetail入口
        groupDetailView = (ImageView) findViewById(R.id.img_group_detail);
        groupDetailView.setVisibility(View.VISIBLE);
        groupDetailView.setOnClickListener(this);

        trialBannerLayout = findViewById(R.id.ll_trial_banner);
        trialBannerLayout.setVisibility(View.GONE);
        findViewById(R.id.img_close_banner).setOnClickListener(this);

        blockLayout = findViewById(R.id.consult_rl_block);

        // Working hours are judged once, when the views are built, and are not rechecked while the
        // screen stays open.
        Calendar calendar = Calendar.getInstance();
        //24小时制
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int mins = calendar.get(Calendar.MINUTE);

        // 当前时间转化为分钟
        int min = hour * 60 + mins;
        // Compares minutes since midnight against 480 and 1320: 21:59 gives 1319 and is inside,
        // 22:00 gives 1320 and is outside, 07:59 gives 479 and is outside.
        if (min >= (8 * 60) && min < (22 * 60)) {
            workHintView.setVisibility(View.GONE);
            isWorkingHours = true;
        } else {
            workHintView.setText(getString(R.string.consult_text_work_hint));
            workHintView.setVisibility(View.VISIBLE);
            isWorkingHours = false;
        }
    }

    @Override
    protected void initData2() {
        //是否已点击关闭横幅
        boolean temp = PrefsStore.Accessor.getBoolean2("spk_boolean_is_click_add", false);

        // The service is fetched before the exit check, so it exists whenever the points request
        // below is built.
        teamInfo = NetManager.getInstance(this).getDeviceService();

        if (MyApplication.getInstance().isExiting()) {
            finish();
            return;
        }
        targetId = getIntent().getStringExtra("targetId");
        extras = getIntent().getExtras();
        // Missing keys read as 0, false or null, so a launch without vipStatus or isTryIm falls
        // through to the banner branch.
        vipStatus = extras.getInt("vipStatus");
        isTryIm = extras.getBoolean("isTryIm");
        remainingSeconds = extras.getInt("remainingSeconds");
        doctorId = extras.getString("doctorId");
        doctorName = extras.getString("doctorName");

        // The fragment is attached before any countdown starts, because onFinish and onSuccess2
        // call hideExtension on it.
        conversationFragment = new DoctorConversationFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, conversationFragment);
        transaction.commit();


        // The trial check and the status check are separate: with a running trial and vipStatus 1
        // the points are still fetched, but onSuccess2 then skips the blocking because isTryIm is
        // true.
        if (isTryIm) {
            //试用无需判断
            //开始试用开始倒计时
            startCountdown(remainingSeconds);
        }
        // Any other vipStatus shows the trial banner unless the user dismissed it before, as
        // stored under the preference key read above.
        if (vipStatus == 1 || vipStatus == 2) {
            //服务过了，未开通服务、服务到期
            showLoadingDialog();
            //刷新积分
            requestWithOptions(false, requestPointsCode, teamInfo.getPointTasks(), false);
        } else {
            if (!temp) {
                //没有点击关闭
                trialBannerLayout.setVisibility(View.VISIBLE);
            } else {
                trialBannerLayout.setVisibility(View.GONE);
            }
        }


        //获取医生团队名称
        UserSession.INSTANCE.fetchDoctorTeams().subscribe(new ApiObserver<NewDoctorsTeamModel>() {
            @Override
            public void onNext(NewDoctorsTeamModel someServices) {
                // Errors are ignored, so on failure the title keeps whatever the layout set.
                titleView.setText(someServices.getMain_doctor().getTeam_name());
                titleView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onComplete() {

            }
        });


        //用户埋点
        PostTimeRecord postTimeRecord = new PostTimeRecord();
        postTimeRecord.setCat("im");
        Gson gson = new Gson();
        String param = gson.toJson(postTimeRecord);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), param);
        requestNewCached(requestTeamCode, this.databaseHelper.uploadTimeRecord(body));

    }

    /**
     * Takes seconds despite the parameter name. For 3725 s the timer runs 3 725 000 ms and the
     * first tick shows 01:02:05.
     */
    private void startCountdown(long totalMillis) {
        //开始问医倒计时
        countdownView.setVisibility(View.VISIBLE);
        long millisInFuture = totalMillis * 1000;

        long interval = 1000; // 每秒更新一次

        new CountDownTimer(millisInFuture, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 计算小时、分钟和秒
                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                // Strips whole hours before converting: 3725000 ms gives 1 hour, leaves 125000 ms,
                // which gives 2 minutes, and then 5 seconds.
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished - TimeUnit.HOURS.toMillis(hours));
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes));
                String timeString = String.format("问医倒计时 %02d:%02d:%02d", hours, minutes, seconds);
                countdownView.setText(timeString);
            }

            @Override
            public void onFinish() {
                // On expiry the input extension is hidden and the block layer shown, so the user
                // must consult or pay again.
                conversationFragment.hideExtension();
                countdownView.setVisibility(View.GONE);
                //试用期倒计时结束隐藏extension,显示开始
                blockLayout.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * Shown outside working hours; confirming keeps input hidden and the block layer visible
     * rather than starting a trial.
     */
    private void showTrialDialog() {
        trialDialog = new SimpleDialog(this);
        trialDialog.withCallback(new SimpleDialog.SimpleCallback() {
            @Override
            public void onConfirm() {
                conversationFragment.hideExtension();
                blockLayout.setVisibility(View.VISIBLE);
            }
        });
        trialDialog.show();
    }

    /**
     * The right button opens the wallet and closes this chat, so the user returns to a freshly
     * built screen.
     */
    private void showPointsDialog(int points) {
        pointsDialog = new NotEnoughPointDialog(this, points);
        pointsDialog.withCallback(new NotEnoughPointDialog.Callback() {
            @Override
            public void onLeftButtonClick() {
            }

            @Override
            public void onRightButtonClick() {
                startActivityWithAnim(new Intent(YTConversationActivity.this, WalletActivity.class));
                finish();
            }
        });
        pointsDialog.show();
    }

    /**
     * Kept in a field so onSuccess2 can dismiss it once the trial has opened.
     */
    private void showTrialPopup(int points) {
        trialPopupDialog = new TrialDialog(this, points);
        trialPopupDialog.withListener(new TrialDialog.TrialListener() {
            @Override
            public void onLeftClicked() {

            }

            @Override
            public void onRightClicked() {
                // The result comes back to onSuccess2 or onServerError under requestTryImCode.
                requestNewWithOptions(false, requestTryImCode, databaseHelper.openTryIm(), false);
                MobclickAgent.onEvent(YTConversationActivity.this, "EVENT_TRIAL_POPUP_TRIAL_POINTS", "ASK_DOCTOR");
            }
        });
        trialPopupDialog.show();
    }

    @Override
    protected void onOfflineResult(int what, int relativeType) {

    }

    @Override
    protected void onFailure(int what, int relativeType) {

    }

    /**
     * A server error on the trial request shows the server's message and closes the screen; other
     * request codes get only the base handling.
     */
    @Override
    public void onServerError(int what, int code, String message) {
        super.onServerError(what, code, message);
        if (what == requestTryImCode) {
            ToastUtils2.showToast(message);
            finish();
        }
    }

    @Override
    protected void onSuccess2(int what, Object object) {
        if (what == requestPointsCode) {
            MyPoints myPoints = (MyPoints) object;
            // Stored before any button is wired, so the consult button always reads the fetched
            // balance.
            points = myPoints.getTotal_points();
            dismissLoadingDialog();
            // With a trial running, input stays open and the block layer and buttons are left as
            // they are.
            if (!isTryIm) {
                //如果开始了试用期的，那么请忽略接下来的任务
                conversationFragment.hideExtension();
                blockLayout.setVisibility(View.VISIBLE);
                if (vipStatus == 1) {
                    statusText.setText("服务未开通");
                } else if (vipStatus == 2) {
                    statusText.setText("服务已到期");
                }
                //点击问医
                consultButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!isWorkingHours) {
                            //不在服务时间内
                            showTrialDialog();
                        } else {
                            // 工作时间内，判断点数
                            if (points >= 500) {
                                showTrialPopup(points);
                            } else {
                                showPointsDialog(points);
                            }
                        }
                    }
                });
                //点击支付
                payButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivityWithAnim(new Intent(YTConversationActivity.this, PayYouZanServicePKGActivity.class));
                    }
                });
            }
        } else if (what == requestTryImCode) {
            OpenTryImModel tryImModel = (OpenTryImModel) object;
            // The deduction in this toast is fixed text; the balance is not fetched again here.
            ToastUtils2.showToast("试用成功，积分-500");
            trialPopupDialog.dismiss();
            // The server's countdown value is treated as seconds by startCountdown, and the block
            // layer is then removed and input shown again.
            startCountdown(tryImModel.getTry_im_countdown());
            blockLayout.setVisibility(View.GONE);
            conversationFragment.showExtension();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ends this screen when a launched activity reports the close result.
        if (resultCode == resultCodeClose) {
            finish();
        }
    }

    private ImageView groupDetailView;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both ids open the group detail screen as a GROUP conversation, passing targetId
            // under the TargetId key.
            case R.id.img_group_detail:
            case R.id.consult_img_group_detail:
                if (TextUtils.isEmpty(targetId)) {
                    ToastUtil.showToastText("讨论组尚未创建成功");
                }
                Intent intent = new Intent(this, GroupDetailActivity.class);
                Serializable conversation = Conversation.ConversationType.GROUP;
                intent.putExtra("conversationType", conversation);
                intent.putExtra("TargetId", targetId);
                startActivityForResult(intent, 500);
                overridePendingTransition(R.anim.activity_enter_in_from_right, R.anim.activity_enter_out);
                break;
            case R.id.img_title_left:
                finish();
                break;
            case R.id.img_close_banner:
                //点击关闭后值为true
                PrefsStore.Accessor.putValue("spk_boolean_is_click_add", true);
                trialBannerLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press finishes, with the reverse slide animation; repeated key
        // events go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            overridePendingTransition(R.anim.activity_enter_in_from_left, R.anim.activity_enter_out_from_right);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page span that onResume starts, so each visit is counted between
        // resume and pause.
        MobclickAgent.onPageEnd("医服务");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("医服务");
        // Clears pending message notifications while this chat is on screen.
        MessageNotifier.getInstance().cancelMessageNotification();
    }

    @Override
    protected void setStatusBar() {
        // Colours the status bar from a theme resource when the base class sets up the status bar.
        int color = ContextCompat.getColor(getApplicationContext(), R.color.bg_complement_info);
        StatusBarUtil.setStatusBarColorWithMode(this, color, 0);
    }
}
