/*
 * Bottom-sheet activity that shares one article, received in the launching intent, to a doctor
 * through in-app chat, to a WeChat chat or the WeChat timeline, or by copying its link. onCreate
 * binds the buttons first, then reads the "data" and "bitmap" extras, registers the WeChat API and
 * records whether the local time is between 8:00 and 22:00. The doctor button fetches the user's
 * info. Trial-chat users share at once; users whose care service is missing or expired see a
 * points dialog that can lead to payment, a time tip, a wallet prompt or a paid trial; everyone
 * else is gated by a power check. careServiceState and allowTime carry those results into the
 * dialogs, and every finish call plays the fade from the finish override.
 */
package com.ellelor.chronos.patient.activity.healthy.teacharticle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.account.AccountManager;
import app.care.CareServiceManager;
import app.dialog3.NotEnoughPointDialog;
import app.dialog3.ProbationDialog;
import app.dialog3.SimpleDialog;
import app.dialog3.TrialDialog;
import app.chat.IMManager;
import keyboard.KeyboardUtil;
import app.net.NetManager;
import app.points.PointManager;
import io.reactivex.disposables.Disposable;
import api.ApiObserver;
import app.rx.ToastUtils2;
import app.tracking.TrackingHub;
import app.account2.UserSession;
import app.util2.BitmapUtil;
import app.util2.DialogHelper;
import app.util2.LogUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtil;
import app.vip.VipStateManager;

import com.ellelor.chronos.patient.activity.myself.wallet.WalletActivity;
import com.ellelor.chronos.patient.module_business.model.account.NewMyInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.OpenTryImModel;
import com.ellelor.chronos.patient.module_business.model.main.PowerModel;
import com.ellelor.chronos.patient.module_business.model.point.MyPoints;
import com.ellelor.chronos.patient.module_business.model.shortvideo.RecommedArticleModel;
import com.ellelor.chronos.patient.pay.ui.PayYouZanServicePKGActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import io.rong.callkit.R;

import java.util.Calendar;

public class ArticleShareActivity extends Activity implements View.OnClickListener {

    /**
     * Lowest value of getWXAppSupportAPI for which checkWxSupportAndShare sends the webpage; any
     * lower value only shows the not-installed toast.
     */
    private static final int TIMELINE_SUPPORTED_VERSION = 553779201;

    private LinearLayout llSendDoctor;
    private LinearLayout llSendFriend;
    private LinearLayout llMoments;
    private LinearLayout llCopy;
    private TextView tvCancel;

    private IWXAPI api;

    private Bitmap bitmap;

    private RecommedArticleModel dataModel;
    /**
     * Boxed flag that the friend and moments branches set just before calling
     * checkWxSupportAndShare; sendWebpage unboxes it, so it has to be assigned on that path first.
     */
    private Boolean isTimeline;
    private View blankView;

    private SimpleDialog dialog;
    private NotEnoughPointDialog shortWalletDialog;
    private ProbationDialog probationDialog;
    private TrialDialog trialDialog;

    /**
     * Stays 0 by default, becomes 1 when the user has no care service and 2 when it has expired;
     * the value is handed to ProbationDialog.
     */
    private int careServiceState = 0;
    /**
     * Recomputed in initData from the clock at launch and read when the second probation button is
     * pressed, so a sheet left open across 22:00 still uses the launch-time result.
     */
    private boolean allowTime = true;

    /**
     * Builds the WeChat request id from the given prefix followed by the current time in
     * milliseconds; a null prefix gives the millisecond digits alone.
     */
    private String getTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Created during construction, so it posts to the main thread's looper; shareToDoctor uses it
     * only for a delayed keyboard call, and handleMessage adds nothing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Loads the article from the "data" extra and the thumbnail from the "bitmap" extra, so the
     * launching intent has to carry extras.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        dataModel = (RecommedArticleModel) bundle.getSerializable("data");
        bitmap = bundle.getParcelable("bitmap");
        // With no bitmap passed, the bundled article picture is used, so sendWebpage always has a
        // thumbnail to crop.
        if (bitmap == null) {
            LogUtils.logTertiary("ArticleShareActivity_bitmap != null");
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.article_picture);
        }

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

        // 将应用的appId注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");

        // 判断是否在8:00-22:00之间。
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // Minutes since midnight: 7:59 gives 479, which is below 480, so it is outside the window;
        // 21:59 gives 1319, which is inside; 22:00 gives 1320, which fails the strict less-than
        // and so is outside.
        int timeMin = hour * 60 + minute;
        if (timeMin >= 8 * 60 && timeMin < 22 * 60) {
            allowTime = true;
        } else {
            allowTime = false;
        }
    }

    /**
     * Binds every button to this listener and turns the window into a full-width sheet anchored to
     * the bottom of the screen.
     */
    private void initViews() {
        llSendDoctor = (LinearLayout) findViewById(R.id.ll_send_doctor);
        llSendDoctor.setOnClickListener(this);
        llSendFriend = (LinearLayout) findViewById(R.id.ll_send_friend);
        llSendFriend.setOnClickListener(this);
        llMoments = (LinearLayout) findViewById(R.id.ll_moments);
        llMoments.setOnClickListener(this);
        llCopy = (LinearLayout) findViewById(R.id.ll_send_copy);
        llCopy.setOnClickListener(this);
        tvCancel = (TextView) findViewById(io.rong.sight.R.id.tv_cancel);
        tvCancel.setOnClickListener(this);

        blankView = findViewById(R.id.blank_view);
        blankView.setOnClickListener(this);

        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = display.getWidth() * 1;
        getWindow().setAttributes(layoutParams);
        // A touch outside the sheet finishes the activity; the blank view does the same through
        // onClick.
        setFinishOnTouchOutside(true);
    }

    /**
     * The WeChat support level is checked on every share tap rather than once at start.
     */
    private void checkWxSupportAndShare() {
        int wxSdkVersion = api.getWXAppSupportAPI();
        if (wxSdkVersion < TIMELINE_SUPPORTED_VERSION) {
            Toast.makeText(ArticleShareActivity.this, getString(R.string.app_activity_information_share_wechat_not_install_notice), Toast.LENGTH_LONG).show();
        } else {
            sendWebpage();
        }
    }

    /**
     * initViews runs before initData, but clicks can only arrive after onCreate returns, so
     * dataModel and api are set by the first tap.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_share);
        initViews();
        initData();
    }

    /**
     * Every finish call in this class, including those made from dialog callbacks, goes through
     * here and plays the half fade.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(com.ellelor.chronos.patient.R.anim.common_fade_in_half,
                com.ellelor.chronos.patient.R.anim.common_fade_in_half);
    }

    /**
     * Starts the target with a slide-in from the right; callers here follow it with finish, so the
     * sheet closes behind the new screen.
     */
    public void openActivity(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.common_activity_right_to_center,
                R.anim.common_fade_out_half);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_send_doctor:
                MobclickAgent.onEvent(this, "EVENT_DISCOVER_ARTICLE_DETAILS_SHARE_DOCTOR");
                // Disabled so repeated taps start no extra requests; each response and error path
                // below turns it back on.
                llSendDoctor.setEnabled(false);

                UserSession.INSTANCE.fetchMyInfoAndTeams().subscribe(new ApiObserver<NewMyInfoModel>() {
                    @Override
                    public void onNext(NewMyInfoModel data) {
                        // Users already marked for trial chat skip every points and power check.
                        if (data.isIs_try_im()) {
                            llSendDoctor.setEnabled(true);
                            shareToDoctor();
                        } else {
                            CareServiceManager manger = CareServiceManager.INSTANCE;
                            if (manger.isUnCareService()) {
                                // 查找各种积分
                                careServiceState = 1;
                                PointManager.INSTANCE.fetchMyPoints().subscribe(new ApiObserver<MyPoints>() {
                                    @Override
                                    public void onNext(MyPoints points) {
                                        showPointsDialog(points.getTotal_points());
                                        // The button comes back 500 ms after the dialog is shown,
                                        // not at once.
                                        new Handler().postDelayed(() -> llSendDoctor.setEnabled(true), 500);
                                    }

                                    @Override
                                    public void onComplete() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        llSendDoctor.setEnabled(true);
                                        ToastUtil.showToastResId(R.string.patient_network_timeout);
                                    }

                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }
                                });
                            } else if (manger.isExpireCareService()) {
                                // State 2 is the expired-service variant and follows the same
                                // points flow as state 1.
                                careServiceState = 2;
                                PointManager.INSTANCE.fetchMyPoints().subscribe(new ApiObserver<MyPoints>() {
                                    @Override
                                    public void onNext(MyPoints points) {
                                        showPointsDialog(points.getTotal_points());
                                        new Handler().postDelayed(() -> llSendDoctor.setEnabled(true), 500);
                                    }

                                    @Override
                                    public void onComplete() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        llSendDoctor.setEnabled(true);
                                        ToastUtil.showToastResId(R.string.patient_network_timeout);
                                    }

                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }
                                });
                            } else {
                                llSendDoctor.setEnabled(false);

                                // Users with an active care service are gated only by the power
                                // model's im entry.
                                UserSession.INSTANCE.fetchPower().subscribe(
                                        (PowerModel power) -> {
                                            llSendDoctor.setEnabled(true);
                                            // When im is hidden, its note is shown as a toast and
                                            // nothing is shared.
                                            if (!power.getIm().isShow()) {
                                                ToastUtil.showToastText(power.getIm().getNote());
                                                return;
                                            }
                                            shareToDoctor();
                                        },
                                        e -> {
                                            // A failed power request does not block sharing; it
                                            // falls through to shareToDoctor.
                                            llSendDoctor.setEnabled(true);
                                            shareToDoctor();
                                        });
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        llSendDoctor.setEnabled(true);
                        ToastUtil.showToastResId(R.string.patient_network_timeout);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
                break;
            case R.id.ll_send_friend:
                MobclickAgent.onEvent(this, "EVENT_DISCOVER_ARTICLE_DETAILS_SHARE_WECHART");
                // False selects the WeChat chat scene in sendWebpage; the moments branch sets true
                // for the timeline.
                isTimeline = false;
                checkWxSupportAndShare();
                break;
            case R.id.ll_moments:
                MobclickAgent.onEvent(this, "EVENT_DISCOVER_ARTICLE_DETAILS_SHARE_MOMENTS");
                isTimeline = true;
                checkWxSupportAndShare();
                break;
            case R.id.ll_send_copy:
                MobclickAgent.onEvent(this, "EVENT_DISCOVER_ARTICLE_DETAILS_SHARE_COPLINK");
                // 将文本内容放到系统剪贴板里。
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Only the article URL is copied, under the clip label "text", and the sheet
                // closes afterwards.
                ClipData clipData = ClipData.newPlainText("text", dataModel.getUrl());
                cm.setPrimaryClip(clipData);
                ToastUtil.showToastText(getString(R.string.copy_url_succ));
                finish();
                break;
            // Tapping the blank area or cancel closes the sheet without sharing.
            case R.id.blank_view:
            case io.rong.sight.R.id.tv_cancel:
                finish();
                break;
        }
    }

    /**
     * 分享到微信聊天或者朋友圈
     */
    private void sendWebpage() {
        // Wraps the article URL, title and description in a WeChat webpage message with a square
        // JPEG thumbnail.
        String url = dataModel.getUrl();
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        //标题
        msg.title = dataModel.getTitle();
        //描述
        msg.description = dataModel.getDescription();
        byte[] thumb = BitmapUtil.cropToSquareJpeg(this.bitmap, true);
        msg.thumbData = thumb;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = getTransaction("webpage");
        req.message = msg;
        // isTimeline picks the timeline scene over the chat scene.
        req.scene = isTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // The activity finishes right after sendReq, so it never waits for WeChat's response.
        api.sendReq(req);
        finish();
    }

    /**
     * 发送到医生聊天框
     */
    private void shareToDoctor() {
        // New users get a failure toast and the share dialog never opens.
        if (AccountManager.getInstance().isNewUser()) {
            ToastUtil.showToastText(getString(R.string.service_get_fail_tips));
            return;
        }

        // Returns silently unless TrackingHub reports this activity as tracked.
        if (!TrackingHub.INSTANCE.isActivityTracked(ArticleShareActivity.this)) return;

        // The dialog remains open when there is no network, so the user can retry. The article
        // message is sent the same way whether or not text was typed; typed text only adds an
        // analytics event and a trackMessage call with that text.
        DialogHelper.DialogCallback callback = new DialogHelper.DialogCallback() {
            @Override
            public void onConfirm(Dialog dialog) {
                if (!NetManager.isNetworkAvailable(ArticleShareActivity.this)) {
                    ToastUtil.showToastText(getString(R.string.app_no_network));
                    return;
                }

                MobclickAgent.onEvent(ArticleShareActivity.this,
                        "EVENT_DISCOVER_ARTICLE_DETAILS_SHARE_DOCTOR_SEND");
                String content = ((EditText) dialog.findViewById(R.id.et_idea))
                        .getText().toString();
                if (StringUtils2.isEmpty(content)) {
                    IMManager.getInstance().sendArticleMessage(dataModel.getDescription(), dataModel.getTitle(), dataModel.getUrl(), dataModel.getVideo_url(), dataModel.getVideo_page_url(), dataModel.getImg(), dataModel.getId(), dataModel.getCategory());
                } else {
                    MobclickAgent.onEvent(ArticleShareActivity.this,
                            "EVENT_DISCOVER_ARTICLE_DETAILS_SHARE_DOCTOR_ENTER_TEXT");
                    IMManager.getInstance().sendArticleMessage(dataModel.getDescription(), dataModel.getTitle(), dataModel.getUrl(), dataModel.getVideo_url(), dataModel.getVideo_page_url(), dataModel.getImg(), dataModel.getId(), dataModel.getCategory());
                    IMManager.getInstance().trackMessage(content);
                }
                ToastUtil.showToastText(getString(R.string.article_share_success));
                dialog.dismiss();
                ArticleShareActivity.this.finish();
            }

            @Override
            public void onCancel(Dialog dialog) {
                //do nothing
            }
        };
        // The keyboard for et_idea is requested 200 ms after the dialog is shown, posted through
        // the handler field.
        Dialog d = DialogHelper.showArticleDialog(ArticleShareActivity.this, dataModel, callback);
        //快速弹出键盘
        handler.postDelayed(() -> focusIdeaInput(d), 200);
    }

    /**
     * popup文本框匹配软键盘
     *
     * @param dialog
     */
    private static void focusIdeaInput(Dialog dialog) {
        // Looks up et_idea in the dialog's own view tree rather than the activity's.
        View ideaInput = dialog.findViewById(R.id.et_idea);
        KeyboardUtil.showSoftInput(ideaInput);
    }

    /**
     * Shown when the time check fails; confirming only dismisses it, so the user stays on the
     * sheet.
     */
    @SuppressLint("CheckResult")
    private void showTipDialog() {
        dialog = new SimpleDialog(this);
        dialog.withCallback(new SimpleDialog.SimpleCallback() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The right button leaves for the wallet screen and closes the sheet; the left button only
     * dismisses.
     */
    @SuppressLint("CheckResult")
    private void showWalletDialog(int totalPoints) {
        shortWalletDialog = new NotEnoughPointDialog(ArticleShareActivity.this, totalPoints);
        shortWalletDialog.withCallback(new NotEnoughPointDialog.Callback() {
            @Override
            public void onLeftButtonClick() {
                shortWalletDialog.dismiss();
            }

            @Override
            public void onRightButtonClick() {
                openActivity(new Intent(ArticleShareActivity.this, WalletActivity.class));
                finish();
            }
        });
        shortWalletDialog.show();
    }

    /**
     * The right button asks the server to open trial chat and, on success, runs shareToDoctor
     * again. onError does nothing, so the dialog stays up after a failed request.
     */
    @SuppressLint("CheckResult")
    private void showTrialDialog(int totalPoints) {
        trialDialog = new TrialDialog(this, totalPoints);
        trialDialog.withListener(new TrialDialog.TrialListener() {
            @Override
            public void onLeftClicked() {
                trialDialog.dismiss();
            }

            @Override
            public void onRightClicked() {
                VipStateManager.INSTANCE.getOpenTryIm().subscribe(new ApiObserver<OpenTryImModel>() {
                    @Override
                    public void onNext(OpenTryImModel data) {
                        // The toast uses the literal 500, the same number showPointsDialog uses as
                        // the trial threshold.
                        ToastUtils2.showToast("试用成功，积分-" + 500);
                        MobclickAgent.onEvent(ArticleShareActivity.this,
                                "EVENT_TRIAL_POPUP_TRIAL_POINTS", "DISCOVER_ARTICLE_SHARE_DOCTOR");
                        trialDialog.dismiss();
                        // 继续执行分享事件
                        shareToDoctor();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
            }
        });
        trialDialog.show();
    }

    /**
     * Button one opens the service package purchase page and closes the sheet, button three just
     * dismisses, and button two routes by time and points. For example, with allowTime true, 499
     * points opens the wallet dialog and 500 opens the trial dialog; with allowTime false, the tip
     * dialog is shown whatever the points.
     */
    @SuppressLint("CheckResult")
    private void showPointsDialog(final int totalPoints) {
        probationDialog = new ProbationDialog(this, careServiceState, totalPoints);
        probationDialog.withListener(new ProbationDialog.ProbationListener() {
            @Override
            public void onButton1Click() {
                openActivity(new Intent(ArticleShareActivity.this, PayYouZanServicePKGActivity.class));
                finish();
                // The analytics event still fires after finish is called, since finish does not
                // stop this method.
                MobclickAgent.onEvent(ArticleShareActivity.this,
                        "EVENT_TRIAL_POPUP_ACTIVATE", "DISCOVER_ARTICLE_SHARE_DOCTOR");
            }

            @Override
            public void onButton2Click() {
                probationDialog.dismiss();

                // 如果不在8:00-22:00
                if (!allowTime) {
                    showTipDialog();
                } else {
                    // 在8:00-22:00之间
                    // 积分太少
                    if (totalPoints < 500) {
                        showWalletDialog(totalPoints);
                    }
                    // 如果积分够试用会话
                    else {
                        showTrialDialog(totalPoints);
                    }
                }
            }

            @Override
            public void onButton3Click() {
                probationDialog.dismiss();
            }
        });
        probationDialog.show();
    }

}
