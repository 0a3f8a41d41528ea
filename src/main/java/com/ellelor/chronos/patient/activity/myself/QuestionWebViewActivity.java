/*
 * Shows a help page in a WebView using the link and title extras, and offers an ask-doctor button
 * that decides how a consultation may start. A click fetches the user info. A trial user starts a
 * timed trial chat; a user with no care service, or with expired service, triggers a points
 * request (code 1), and its result opens an activation dialog. From that dialog the user can buy
 * the service or, depending on service hours and points, see a tip, spend points on a trial
 * (request code 2), or open the wallet. careStatus, totalPoints and inServiceHours are set early
 * in this flow and read later by the dialogs.
 */
package com.ellelor.chronos.patient.activity.myself;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.care.CareServiceManager;
import app.chat.IMManager;
import app.dialog3.NotEnoughPointDialog;
import app.dialog3.ProbationDialog;
import app.dialog3.SimpleDialog;
import app.dialog3.TrialDialog;
import app.net.NetManager;
import app.net.PointsApi;
import app.rx.ToastUtils2;
import app.util2.LogUtils;
import app.util2.ToastUtil;

import com.ellelor.chronos.patient.activity.myself.wallet.WalletActivity;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.module_business.model.account.NewMyInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.OpenTryImModel;
import com.ellelor.chronos.patient.module_business.model.point.MyPoints;
import com.ellelor.chronos.patient.pay.ui.PayYouZanServicePKGActivity;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import app.account2.UserSession;

import io.reactivex.disposables.Disposable;
import io.rong.callkit.R;

import java.util.Calendar;

public class QuestionWebViewActivity extends BasicActivity {

    private final int modeTrial = 1;
    /**
     * Used as the request code of the trial request, which onSuccess2 handles as case 2.
     */
    private final int modeCare = 2;

    private TextView titleView = null;
    private TextView askDoctorButton = null;
    private View backButton = null;
    private WebView webView = null;
    private View errorView = null;
    private LinearLayout noNetLayout;
    /**
     * Set in initData2. It supplies the point-tasks call sent as request 1.
     */
    private PointsApi userConfig = null;
    /**
     * Disposed in onDestroy when it is not null.
     */
    private Disposable disposable;
    private SimpleDialog tipDialog;
    private TrialDialog trialPointsDialog;
    private ProbationDialog activateDialog;
    private NotEnoughPointDialog walletDialog;

    /**
     * Worked out once in initData2 and read when the activation dialog's second button is pressed.
     */
    private boolean inServiceHours = true;
    /**
     * Filled from the request 1 result and compared with 500 to choose between the trial and
     * wallet dialogs.
     */
    private int totalPoints = 0;
    /**
     * 1 means no care service and 2 means expired service. It is passed to the activation dialog.
     */
    private int careStatus = 0;

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_question_web_view);
        // Any lookup failure is printed and setup goes on with the remaining views.
        try {
            titleView = findViewById(R.id.txt_include_title_title);
            askDoctorButton = findViewById(R.id.tv_ask_doctor);
            askDoctorButton.setOnClickListener(this);
            backButton = findViewById(R.id.img_include_back);
            webView = findViewById(R.id.webview);
            noNetLayout = findViewById(R.id.ll_no_net);
            errorView = findViewById(R.id.ll_error);
            backButton.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData2() {
        userConfig = NetManager.getInstance(this).getDeviceService();
        // With no network, only the no-network layout is visible, but the WebView is still set up
        // and the link loaded below.
        if (!NetManager.isNetworkAvailable(this)) {
            noNetLayout.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        } else {
            noNetLayout.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
        initWebView();
        String link = getIntent().getStringExtra("link");
        String title = getIntent().getStringExtra("title");
        titleView.setText(title);
        webView.loadUrl(link);

        // 咨询服务时间 8:00-22:00
        Calendar now = Calendar.getInstance();
        // Counts minutes since midnight. 21:59 gives 1319, inside [480, 1320); 22:00 gives 1320
        // and is outside. The check runs once, so staying on the page past 22:00 keeps the earlier
        // value.
        int nowMinutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        int startMinutes = 8 * 60;
        int endMinutes = 22 * 60;
        if (nowMinutes >= startMinutes && nowMinutes < endMinutes) {
            inServiceHours = true;
        } else {
            inServiceHours = false;
        }
    }

    private void enableAskButton() {
        askDoctorButton.setEnabled(true);
    }

    @Override
    protected void onOfflineResult(int what, int arg1) {

    }

    @Override
    protected void onFailure(int what, int arg1) {

    }

    @Override
    public void onServerError(int what, int arg1, String msg) {
        super.onServerError(what, arg1, msg);
        // Server errors for the trial request (code 2) are shown as toasts. Other codes get only
        // the base handling.
        if (what == 2) {
            ToastUtils2.showToast(msg);
        }
    }

    @Override
    protected void onSuccess2(int what, Object data) {
        switch (what) {
            // Points result: the activation dialog opens, and the ask button, disabled on click,
            // is enabled again one second later.
            case 1:
                MyPoints myPoints = (MyPoints) data;
                totalPoints = myPoints.getTotal_points();
                dismissLoadingDialog();
                showActivateDialog(totalPoints);
                new Handler().postDelayed(() -> enableAskButton(), 1000);
                break;
            // Trial opened: the dialog closes, and one second later the trial chat starts with the
            // countdown from the server response.
            case 2:
                OpenTryImModel model = (OpenTryImModel) data;
                ToastUtils2.showToast("试用成功，积分-500");
                trialPointsDialog.dismiss();
                new Handler().postDelayed(() -> IMManager.getInstance().trackActivityState(QuestionWebViewActivity.this, true, 0, model.getTry_im_countdown()), 1000);
                break;
        }
    }

    private void startConsult() {
        IMManager.getInstance().trackActivityStart(this);
    }

    /**
     * Unlike startConsult, this starts the chat in trial mode with the given countdown.
     */
    private void startTrialConsult(int countdown) {
        IMManager.getInstance().trackActivityState(this, true, 0, countdown);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ask_doctor:
                if (!NetManager.isNetworkAvailable(this)) {
                    ToastUtil.showToastResId(R.string.no_net_tip);
                    return;
                }
                // Disabled to block repeat taps while the checks run. It is enabled again on the
                // trial path, on the untracked path, or one second after the points result.
                askDoctorButton.setEnabled(false);
                MobclickAgent.onEvent(context, "EVENT_MEASUREMENT_ERROR_FAQ_ASK_DOCTOR");
                UserSession.INSTANCE.fetchMyInfoAndTeams().subscribe(new Observer<NewMyInfoModel>() {
                    @Override
                    public void onError(Throwable e) {
                        // If fetching the user info fails, the trial check is skipped. The
                        // care-service checks still run, and an untracked activity just returns
                        // with the button left disabled.
                        if (CareServiceManager.INSTANCE.isUnCareService()) {
                            careStatus = 1;
                            requestWithOptions(false, 1, userConfig.getPointTasks(), false);
                        } else if(CareServiceManager.INSTANCE.isExpireCareService()){
                            careStatus = 2;
                            requestWithOptions(false, 1, userConfig.getPointTasks(), false);
                        } else if (!IMManager.getInstance().isActivityTracked(QuestionWebViewActivity.this)) {
                            return;
                        } else {
                            startConsult();
                        }
                    }

                    @Override
                    public void onNext(NewMyInfoModel model) {
                        // A trial user starts the trial chat with the countdown from the fetched
                        // info.
                        if (model.isIs_try_im()) {
                            askDoctorButton.setEnabled(true);
                            startTrialConsult(model.getTry_im_countdown());
                        } else {
                            if (CareServiceManager.INSTANCE.isUnCareService()) {
                                careStatus = 1;
                                requestWithOptions(false, 1, userConfig.getPointTasks(), false);
                            } else if(CareServiceManager.INSTANCE.isExpireCareService()){
                                careStatus = 2;
                                requestWithOptions(false, 1, userConfig.getPointTasks(), false);
                            } else {
                                // When the activity is not tracked, only the button is enabled
                                // again. Otherwise the IM power decides: a hidden IM entry shows
                                // its note, while a visible entry or a failed power fetch starts
                                // the consultation.
                                if (!IMManager.getInstance().isActivityTracked(QuestionWebViewActivity.this)) {
                                    askDoctorButton.setEnabled(true);
                                } else {
                                    UserSession.INSTANCE.fetchPower().subscribe(powerModel -> {
                                        if (!powerModel.getIm().isShow()) {
                                            ToastUtil.showToastText(powerModel.getIm().getNote());
                                        } else {
                                            startConsult();
                                        }
                                    }, error -> {
                                        startConsult();
                                    });
                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
                break;
            case R.id.img_include_back:
                finish();
                break;
        }
    }

    /**
     * Shown outside service hours; its confirm button only closes it.
     */
    private void showTipDialog() {
        tipDialog = new SimpleDialog(this);
        tipDialog.withCallback(new SimpleDialog.SimpleCallback() {
            @Override
            public void onConfirm() {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    /**
     * Shown in service hours when points are below 500. Its right button opens the wallet and
     * closes this page.
     */
    private void showWalletDialog(int totalPoints) {
        walletDialog = new NotEnoughPointDialog(this, totalPoints);
        walletDialog.withCallback(new NotEnoughPointDialog.Callback() {
            @Override
            public void onLeftButtonClick() {
                walletDialog.dismiss();
            }

            @Override
            public void onRightButtonClick() {
                startActivityWithAnim(new Intent(QuestionWebViewActivity.this, WalletActivity.class));
                finish();
            }
        });
        walletDialog.show();
    }

    /**
     * The right button sends the trial request with code modeCare (2). onSuccess2 closes this
     * dialog when the request succeeds.
     */
    private void showTrialPointsDialog(int totalPoints) {
        trialPointsDialog = new TrialDialog(this, totalPoints);
        trialPointsDialog.withListener(new TrialDialog.TrialListener() {
            @Override
            public void onLeftClicked() {
                trialPointsDialog.dismiss();
            }

            @Override
            public void onRightClicked() {
                requestNewWithOptions(false, modeCare, databaseHelper.openTryIm(), false);
                MobclickAgent.onEvent(QuestionWebViewActivity.this, "EVENT_TRIAL_POPUP_TRIAL_POINTS", "GLUCOSE_COMMON");
            }
        });
        trialPointsDialog.show();
    }

    /**
     * Gets careStatus and the points total. The first button opens the service purchase screen and
     * finishes this page.
     */
    private void showActivateDialog(int totalPoints) {
        activateDialog = new ProbationDialog(this, careStatus, totalPoints);
        activateDialog.withListener(new ProbationDialog.ProbationListener() {
            @Override
            public void onButton1Click() {
                MobclickAgent.onEvent(QuestionWebViewActivity.this, "EVENT_TRIAL_POPUP_ACTIVATE", "GLUCOSE_COMMON");
                startActivityWithAnim(new Intent(QuestionWebViewActivity.this, PayYouZanServicePKGActivity.class));
                finish();
            }

            @Override
            public void onButton2Click() {
                activateDialog.dismiss();
                // 非服务时间只提示；积分满500可试用，否则去钱包
                if (!inServiceHours) {
                    showTipDialog();
                } else if (totalPoints >= 500) {
                    showTrialPointsDialog(totalPoints);
                } else {
                    showWalletDialog(totalPoints);
                }
            }

            @Override
            public void onButton3Click() {
                activateDialog.dismiss();
            }
        });
        activateDialog.show();
    }

    private void initWebView() {
        // Returns early when either view was not found in initViews, leaving the WebView with
        // default settings.
        if (webView == null || errorView == null) {
            return;
        }
        //允许使用JavaScript
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Pages loaded from file URLs cannot read other file URLs or any other origin, even though
        // JavaScript is enabled.
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                LogUtils.logTertiary(String.format("WebView onProgressChanged:%d", newProgress));
                super.onProgressChanged(view, newProgress);
            }
        });
        // Every override only logs and then calls the base method. Because a WebViewClient is set,
        // followed links load inside this WebView.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                LogUtils.logTertiary("WebView onLoadResource:" + url);
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtils.logTertiary("WebView onPageFinished:" + url);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogUtils.logTertiary("WebView onPageStarted:" + url);
                super.onPageStarted(view, url, favicon);
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposed only when it was set; it can be null here.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume under the same page name, so each visible period is
        // recorded.
        MobclickAgent.onPageEnd("血糖仪使用指南");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 103 starts the consultation whatever the grant results are. Other codes go
        // to the base class.
        if (requestCode == 103) {
            startConsult();
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("血糖仪使用指南");
    }
}
