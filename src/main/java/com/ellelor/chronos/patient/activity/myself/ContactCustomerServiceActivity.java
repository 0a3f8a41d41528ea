/*
 * Contact screen that offers online chat and two phone hotlines. Tapping the chat entry checks the
 * network and IMManager, then fetches the user's info. If a trial is active, or the care service
 * is neither unpaid nor expired, it records the hand-off through TrackingHub and closes. Otherwise
 * it opens a chain of dialogs: points offer, then an out-of-hours tip, a points trial, or a
 * low-balance wallet prompt. Each hotline tap opens a bottom dialog whose call button places an
 * ACTION_CALL once call permission is held. isYutangCall and serviceType are set before the step
 * that reads them.
 */
package com.ellelor.chronos.patient.activity.myself;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.points.PointManager;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.myself.wallet.WalletActivity;
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.account.NewMyInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.OpenTryImModel;
import com.ellelor.chronos.patient.pay.ui.PayYouZanServicePKGActivity;
import com.umeng.analytics.MobclickAgent;

import app.tracking.TrackingHub;
import app.chat.IMManager;
import app.util.NetworkUtils.NetworkUtil;
import app.account2.UserSession;
import app.vip.VipStateManager;
import app.rx.ToastUtils2;

import org.jetbrains.annotations.Nullable;

import app.permission.PermissionManager;

import app.util2.ToastUtil;

import io.reactivex.Observer;

import app.dialog3.SimpleDialog;
import app.dialog3.TrialDialog;
import app.dialog3.ProbationDialog;
import app.dialog3.PhoneBottomDialog;
import app.dialog3.NotEnoughPointDialog;

import app.util.DateUtil;

import io.reactivex.disposables.Disposable;

/**
 * @describe:联系客服
 */
public class ContactCustomerServiceActivity extends BaseMvcActivity implements View.OnClickListener {

    private ImageView backButton;
    private RelativeLayout imButton;
    /**
     * Built once in initData and reused; each hotline tap replaces the dialog's phone-click
     * listener before showing it again.
     */
    private PhoneBottomDialog sanyiPhoneDialog, yutangPhoneDialog;
    /**
     * These four dialogs are rebuilt each time they are shown. They are kept in fields so their
     * own callbacks can dismiss them.
     */
    private NotEnoughPointDialog walletDialog;
    private SimpleDialog tipDialog;
    private TrialDialog tryImDialog;
    private ProbationDialog pointsDialog;

    /**
     * Records which hotline was tapped last, so a permission grant arriving later in
     * onRequestPermissionsResult dials the same number.
     */
    private boolean isYutangCall = false;

    @Override
    public int layoutId() {
        return R.layout.activity_contact_customer_service;
    }

    @Override
    public void initData() {
        // The chat entry's service dialogs read the cached points, which the first call only starts loading.
        PointManager.Companion.getMyPoints();

        setStatusBar();//设置状态栏
        // Both hotline entries and the chat entry go through onClick. The back arrow has its own
        // listener, and its id comes from the io.rong.callkit resources.
        this.findViewById(R.id.tv_contact_sanyi_phone).setOnClickListener(this);
        imButton = (RelativeLayout) this.findViewById(R.id.rv_online_service);
        imButton.setOnClickListener(this);
        this.findViewById(R.id.tv_contact_yutang_phone).setOnClickListener(this);
        backButton = (ImageView) findViewById(io.rong.callkit.R.id.img_title_left);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Created here so they exist before any hotline tap, which only attaches a listener and
        // shows them.
        sanyiPhoneDialog = new PhoneBottomDialog(this, R.layout.dialog_contact_sanyi_call);
        yutangPhoneDialog = new PhoneBottomDialog(this, R.layout.dialog_contact_yutang_call);
    }

    @Nullable
    @Override
    public IPageStateView initPageStateView() {
        return null;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setStatusBarDarkMode(
                this,
                0);
        StatusBarUtil.setColor(
                this,
                ContextCompat.getColor(this, io.rong.callkit.R.color.main_background),
                0);
    }

    @Override
    public void start() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rv_online_service:
                if (NetworkUtil.isAvailable(this)) {
                    // Returns without disabling the button, so the entry stays tappable.
                    if (!IMManager.getInstance().isActivityTracked(this))
                        return;

                    // Blocks repeat taps while the fetch runs. Only the dialog branches re-enable
                    // it, after one second. Branches that call finish leave it disabled.
                    imButton.setEnabled(false);
                    MainThreadSubscribeKt.subscribeAndObserverOnMainThread(UserSession.INSTANCE.fetchMyInfoAndTeams(), new Observer<NewMyInfoModel>() {
                        @Override
                        public void onSubscribe(Disposable b_) {

                        }

                        @Override
                        public void onNext(NewMyInfoModel newMyInfoModel) {
                            // A trial is already running, so its remaining countdown is passed to
                            // TrackingHub instead of starting a normal session.
                            if (newMyInfoModel.isIs_try_im()) {
                                MobclickAgent.onEvent(MyApplication.getContext(), "EVENT_MY_CUSTOMERSERVICE_SANYIONLINESEVICE");
                                TrackingHub.INSTANCE.trackActivityState(ContactCustomerServiceActivity.this, true, 0,
                                        newMyInfoModel.getTry_im_countdown());
                                finish();
                            } else {
                                VipStateManager imServiceManager = VipStateManager.INSTANCE;
                                // Unpaid is checked before expired, so a state matching both gets
                                // serviceType 1. The type must be set before showPointsDialog,
                                // which passes it to the dialog's constructor.
                                if (imServiceManager.isCareServiceUnpaid()) {
                                    serviceType = 1;
                                    showPointsDialog(PointManager.Companion.getMyPoints().getTotal_points());
                                    // The button comes back one second after the dialog opens, so
                                    // a quick second tap cannot stack another request behind it.
                                    new Handler().postDelayed(() -> cancelProcessBar(),
                                            1000L);
                                } else if (imServiceManager.isCareServiceExpired()) {
                                    serviceType = 2;
                                    showPointsDialog(PointManager.Companion.getMyPoints().getTotal_points());
                                    new Handler().postDelayed(() -> cancelProcessBar(),
                                            1000L);
                                } else {
                                    MobclickAgent.onEvent(MyApplication.getContext(), "EVENT_MY_CUSTOMERSERVICE_SANYIONLINESEVICE");
                                    TrackingHub.INSTANCE.trackActivityStart(ContactCustomerServiceActivity.this);
                                    finish();
                                }
                            }
                        }

                        private void cancelProcessBar() {
                            imButton.setEnabled(true);
                        }

                        @Override
                        public void onError(Throwable e) {

                            // Without user info, the trial flag cannot be checked. The choice
                            // rests on VipStateManager alone, with the same unpaid, expired and
                            // active branches as onNext.
                            VipStateManager imServiceManager = VipStateManager.INSTANCE;
                            if (imServiceManager.isCareServiceUnpaid()) {
                                serviceType = 1;
                                showPointsDialog(PointManager.Companion.getMyPoints().getTotal_points());
                                new Handler().postDelayed(() -> cancelProcessBar(),
                                        1000L);
                            } else if (imServiceManager.isCareServiceExpired()) {
                                serviceType = 2;
                                showPointsDialog(PointManager.Companion.getMyPoints().getTotal_points());
                                new Handler().postDelayed(() -> cancelProcessBar(),
                                        1000L);
                            } else {
                                MobclickAgent.onEvent(MyApplication.getContext(), "EVENT_MY_CUSTOMERSERVICE_SANYIONLINESEVICE");
                                TrackingHub.INSTANCE.trackActivityStart(ContactCustomerServiceActivity.this);
                                finish();
                            }

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

                } else {
                    ToastUtil.showToastResId(R.string.network_unavailable);
                }
                break;
            case R.id.tv_contact_sanyi_phone:
                // The listener is replaced on every tap. The -1 passed to the permission check is
                // the value this screen uses for both hotlines.
                sanyiPhoneDialog.setPhoneClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Set before the permission check so that, if permission is still pending,
                        // the result callback knows to dial the first hotline.
                        isYutangCall = false;
                        //判断是否授予拨打电话权限
                        if (PermissionManager.checkCallPhonePermission(ContactCustomerServiceActivity.this, -1)) {
                            MobclickAgent.onEvent(MyApplication.getContext(), "EVENT_MY_CUSTOMERSERVICE_SANYITELEPHONE");
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "400-0000-001"));
                            startActivity(intent);
                        }
                    }
                }).show();
                break;
            case R.id.tv_contact_yutang_phone:
                yutangPhoneDialog.setPhoneClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Set before the check so a later permission grant dials this second
                        // hotline.
                        isYutangCall = true;
                        //判断是否授予拨打电话权限
                        if (PermissionManager.checkCallPhonePermission(ContactCustomerServiceActivity.this, -1)) {
                            MobclickAgent.onEvent(MyApplication.getContext(), "EVENT_MY_CUSTOMERSERVICE_YUTANGTELEPHONE");
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "400-0000-002"));
                            startActivity(intent);
                        }
                    }
                }).show();
                break;
        }

    }

    /**
     * 0 until the chat flow sets it: 1 for an unpaid care service, 2 for an expired one.
     * ProbationDialog reads it when constructed.
     */
    private int serviceType = 0;
    /**
     * totalPoints is the cached balance when the dialog opens, and every later dialog in the chain
     * reuses that captured value.
     */
    private void showPointsDialog(int totalPoints) {
        pointsDialog = new ProbationDialog(this, serviceType, totalPoints);
        pointsDialog.setListener(new ProbationDialog.ProbationListener() {
            @Override
            public void onButton2Click() {
                pointsDialog.dismiss();

                // Outside business hours, only the tip is shown, whatever the balance.
                if (!DateUtil.isInBusinessHours()) {
                    showTipDialog();
                } else {
                    // A balance of 500 or more offers the trial. For example, 500 opens the trial
                    // dialog and 499 opens the wallet prompt.
                    if (totalPoints >= 500) {
                        showTrialDialog(totalPoints);
                    } else {
                        showWalletDialog(totalPoints);
                    }
                }

            }

            @Override
            public void onButton1Click() {
                // Opens the service-package purchase screen and leaves the points dialog showing
                // behind it.
                startActivity(new Intent(ContactCustomerServiceActivity.this,
                        PayYouZanServicePKGActivity.class));
            }

            @Override
            public void onButton3Click() {
                pointsDialog.dismiss();
            }
        });

        pointsDialog.show();
    }

    /*****
     * 提示弹窗
     */
    private void showTipDialog() {
        // Only acknowledges the message; confirming just closes it.
        tipDialog = new SimpleDialog(ContactCustomerServiceActivity.this);
        tipDialog.setCallback(new SimpleDialog.SimpleCallback() {
            @Override
            public void onConfirm() {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    /*****
     * 积分不足弹窗
     */
    private void showWalletDialog(int totalPoints) {
        // Left button closes the prompt; right button goes to the wallet.
        walletDialog = new NotEnoughPointDialog(ContactCustomerServiceActivity.this, totalPoints);
        walletDialog.setCallback(new NotEnoughPointDialog.Callback() {
            @Override
            public void onLeftButtonClick() {
                walletDialog.dismiss();
            }

            @Override
            public void onRightButtonClick() {
                // Closes this screen once the wallet opens, so the chain of dialogs ends there.
                startActivity(new Intent(ContactCustomerServiceActivity.this, WalletActivity.class));
                finish();
            }
        });
        walletDialog.show();
    }

    /*****
     * 积分体验
     */
    private void showTrialDialog(int totalPoints) {
        // Confirming asks VipStateManager to open a trial; declining only closes the dialog.
        tryImDialog = new TrialDialog(ContactCustomerServiceActivity.this, totalPoints);
        tryImDialog.setListener(new TrialDialog.TrialListener() {
            @Override
            public void onLeftClicked() {
                tryImDialog.dismiss();
            }

            @Override
            public void onRightClicked() {
                MainThreadSubscribeKt.subscribeAndObserverOnMainThread(VipStateManager.INSTANCE.getOpenTryIm(), new Observer<OpenTryImModel>() {
                    @Override
                    public void onSubscribe(Disposable b_) {

                    }

                    @Override
                    public void onNext(OpenTryImModel openTryImModel) {
                        // The toast reports a 500-point deduction, matching the 500-point
                        // threshold in showPointsDialog.
                        ToastUtils2.showToast("试用成功，积分-500");

                        tryImDialog.dismiss();
                        MobclickAgent.onEvent(MyApplication.getContext(), "EVENT_MY_CUSTOMERSERVICE_SANYIONLINESEVICE");
                        // Like the trial branch of the chat flow, the new trial's countdown is
                        // passed on and the screen closes.
                        TrackingHub.INSTANCE.trackActivityState(ContactCustomerServiceActivity.this, true, 0,
                                openTryImModel.getTry_im_countdown());
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the trial dialog stays open, so the user can retry or cancel.
                        ToastUtils2.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        });
        tryImDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 105 is treated as the call-permission result. A grant dials the
        // hotline that isYutangCall records.
        if (requestCode == 105) {
            if (PermissionManager.handlePermissionResult(grantResults, this, requestCode)) {
                if (isYutangCall)
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "400-0000-002")));
                else
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "400-0000-001")));
            }
        }else {
            // Other request codes go to the base activity.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
