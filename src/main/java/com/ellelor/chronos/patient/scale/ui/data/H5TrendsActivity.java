/*
 * Shows the body-fat trend web page in a bridged WebView and lets the user send that trend data to
 * their care team. initView binds the views, and initData injects the route provider, builds the
 * URL, sets the token cookie and registers the "getTrendsData" bridge handler before loading the
 * page. Through that handler the page reports which range it shows, and the report is stored in
 * shareModel. Once loading passes 80 percent, the progress bar finishes, fades out and reveals the
 * share icon. Tapping the icon opens the confirm dialog, which either syncs records or leads
 * through a chain of dialogs; shareState and shareModel are shared between these steps.
 */
package com.ellelor.chronos.patient.scale.ui.data;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.base.widget.ProgressView;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.NewMyInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.OpenTryImModel;
import com.ellelor.chronos.patient.module_business.model.scale.TrendsShareModel;
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider;
import com.ellelor.chronos.patient.pay.ui.PayYouZanServicePKGActivity;
import com.ellelor.chronos.patient.scale.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import api.ApiObserver;

import app.account2.UserSession;

import io.reactivex.disposables.Disposable;

import app.core.AppGlobals;
import app.points.IntegralProvider;

import app.tracking.TrackingHub;
import app.util.DateUtil;
import app.util.LogUtil2;
import app.rx.ToastUtils2;
import app.vip.VipStateManager;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.Nullable;

import app.dialog3.NotEnoughPointDialog;
import app.dialog3.ShareDialog;
import app.dialog3.SimpleDialog;
import app.dialog3.TrialDialog;
import app.dialog3.ProbationDialog;

import share.ShareDataDialog;

/**
 * The base activity drives the lifecycle: layoutId supplies the layout, initView binds the views
 * and initData wires up the WebView and the share flow.
 */
public class H5TrendsActivity extends BaseMvcActivity {

    /**
     * Set by the ARouter injector when initData calls inject; showWalletDialog checks it for null
     * before use.
     */
    @Autowired
    @JvmField
    public IRouteMainProvider routeMainProvider;

    private BridgeWebView webView = null;
    /**
     * Base trend page, extended with query parameters when the page is opened from IM;
     * syncTokenCookie also uses it as the cookie URL, so it must be final before that call.
     */
    private String url = "";
    private ImageView titleLeftImage;
    private ImageView shareImage;
    private ProgressView progressView = null;
    private IWXAPI wxApi;
    /**
     * Assigned only by the getTrendsData bridge handler, so it stays null until the page reports
     * its range.
     */
    private TrendsShareModel shareModel;

    /**
     * Holds the last character of the user's name, for example "ABC" gives "C"; it stays empty
     * when the name is empty.
     */
    private String nameSuffix = "";
    private ShareDialog shareDialog;

    private ShareDataDialog shareDataDialog;
    private ProbationDialog pointsDialog;
    private SimpleDialog couponDialog;
    private NotEnoughPointDialog walletDialog;
    private TrialDialog trialImDialog;
    /**
     * Set to 1 when the care service is unpaid and to 2 when it has expired, then passed to the
     * ProbationDialog constructor.
     */
    private int shareState = 0; // 用来标记弹出什么窗口
    /**
     * Set to true the first time progress reaches 80 and never reset here, so the finish animation
     * runs at most once per activity instance.
     */
    boolean isProgressAnimating;


    @Override
    public int layoutId() {
        return R.layout.module_scale_h5_trends;
    }

    @Override
    protected void initView() {
        super.initView();
        hideBottomUIMenu();
        webView = findViewById(R.id.webview);
        titleLeftImage = findViewById(R.id.img_title_left);
        progressView  = findViewById(R.id.progressbar);
        shareImage = findViewById(R.id.image_share);
        // The share icon stays hidden until fadeOutProgress finishes, so it cannot be tapped while
        // the page is still loading.
        shareImage.setVisibility(View.GONE);

        titleLeftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(H5TrendsActivity.this, "EVENT_MY_GIFT_BACK");
                finish();
            }
        });

        // Created once and reused; showShareDialog returns early while it is already showing.
        shareDataDialog = new ShareDataDialog(this, R.layout.module_scale_data_share);
    }

    @Override
    public void initData() {
        // Injection runs first so that routeMainProvider is filled before any dialog callback can
        // need it.
        ARouter.getInstance().inject(this);

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        shareDialog = new ShareDialog(this);


        UserSession userSession = UserSession.INSTANCE;
        MyInfoModel myInfoModel = userSession.getMyInfo();
        // The empty check guards the substring call, because an empty name would give
        // substring(-1, 0) and throw StringIndexOutOfBoundsException.
        if (!myInfoModel.getCH_name().isEmpty()) {
            nameSuffix = myInfoModel.getCH_name().substring(myInfoModel.getCH_name().length()-1, myInfoModel.getCH_name().length());
        }

        url = "https://h5.example/bodyFatTrend";
        boolean fromIm = getIntent().getBooleanExtra("is_im", false);
        // With the IM flag the URL gets type and date parameters, for example type 2 with dates a
        // and b gives "?type=2&start_date=a&end_date=b"; a missing date extra is concatenated as
        // the text "null".
        if (fromIm) {
            // 配置了跳转标识，需要跳到指定页面
            int type = getIntent().getIntExtra("type", 0);
            String start_date = getIntent().getStringExtra("start_date");
            String end_date = getIntent().getStringExtra("end_date");
            url = url + "?type=" + type + "&start_date=" + start_date + "&end_date=" + end_date;
        }
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // The suffix is appended directly, with no separator, to the default user agent, followed
        // by the app version string.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + "android/patient" + AppGlobals.INSTANCE.getVersionString());
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new JsWebViewClient(webView));
        // The page calls getTrendsData with JSON, which Gson parses into shareModel; types 0 to 3
        // map to the 7-day, 1-month, 3-month and 1-year analytics events, and any other value is
        // counted as 7 days.
        webView.registerHandler("getTrendsData", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callback) {
                LogUtil2.debug("hss", "data==" + data);
                shareModel = new Gson().fromJson(data, TrendsShareModel.class);
                switch (shareModel.getType()) {
                    case 0:
                        MobclickAgent.onEvent(H5TrendsActivity.this, "EVENT_HOME_DATA_TREND_7DAYS");
                        break;
                    case 1:
                        MobclickAgent.onEvent(H5TrendsActivity.this, "EVENT_HOME_DATA_TREND_1MONTH");
                        break;
                    case 2:
                        MobclickAgent.onEvent(H5TrendsActivity.this, "EVENT_HOME_DATA_TREND_3MONTHS");
                        break;
                    case 3:
                        MobclickAgent.onEvent(H5TrendsActivity.this, "EVENT_HOME_DATA_TREND_1YEAR");
                        break;
                    default:
                        MobclickAgent.onEvent(H5TrendsActivity.this, "EVENT_HOME_DATA_TREND_7DAYS");
                }
                callback.onCallBack("esponse data from Android");
            }
        });

        // The token cookie is written before loadUrl so that the first page request already
        // carries it.
        syncTokenCookie(userSession.getServerToken());
        // This client replaces the plain one set above, so it is the one that receives progress
        // updates.
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int i) {
                // Shows the bar again when it is hidden and no finish animation has started.
                if (!isProgressAnimating && View.GONE == progressView.getVisibility())
                    progressView.setVisibility(View.VISIBLE);
                // At 80 percent or more the bar completes over 1000 ms and then fades; below that
                // it shows the raw value, for example 45 sets 45.
                if (i >= 80) {
                    // Later progress callbacks at 80 percent or more return here, so finishAfter
                    // is registered only once.
                    if (isProgressAnimating) return;
                    isProgressAnimating = true;
                    progressView.finishAfter(1000, new ProgressView.ProgressListener() {
                        @Override
                        public void onFinished() {
                            // The fade runs only while the bar is still visible, so a bar that is
                            // already hidden is not animated again.
                            if (progressView.getVisibility() == View.VISIBLE) {
                                fadeOutProgress();
                            }
                        }
                    });
                } else
                    progressView.setNormalProgress(i);
                super.onProgressChanged(view, i);
            }
        });
        webView.loadUrl(url);

        webView.getSettings().setDomStorageEnabled(true);

        shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the page has reported its range does nothing.
                if (shareModel == null) return;
                switch (shareModel.getType()) {
                    case 0:
                        MobclickAgent.onEvent(H5TrendsActivity.this, "EVENT_HOME_DATA_TREND_7DAYS_SHARE");
                        break;
                    case 1:
                        MobclickAgent.onEvent(H5TrendsActivity.this, "EVENT_HOME_DATA_TREND_1MONTH_SHARE");
                        break;
                    case 2:
                        MobclickAgent.onEvent(H5TrendsActivity.this, "EVENT_HOME_DATA_TREND_3MONTHS_SHARE");
                        break;
                    case 3:
                        MobclickAgent.onEvent(H5TrendsActivity.this, "EVENT_HOME_DATA_TREND_1YEAR_SHARE");
                        break;
                    default:
                        MobclickAgent.onEvent(H5TrendsActivity.this, "EVENT_HOME_DATA_TREND_7DAYS_SHARE");
                }
                // Users with no main doctor only get a toast; everyone else sees the share confirm
                // dialog.
                if (UserSession.INSTANCE.hasNoMainDoctor()) {
                    // 无门诊
                    ToastUtils2.showToast("您未参加示例门诊，无法分享给医生");
                } else {
                    showShareDialog();
                }
            }
        });
    }

    /**
     * Plays the 1000 ms fade on the progress bar; when it ends, the bar is hidden and the share
     * icon is shown, and this is the only place the icon becomes visible.
     */
    private void fadeOutProgress() {

        final Animation anim = getDismissAnim(H5TrendsActivity.this);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                progressView.setVisibility(View.GONE);
                shareImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        progressView.startAnimation(anim);
    }

    /**
     * Clears session cookies, flushes the store, turns cookie acceptance on and then stores
     * "token=<token>" for the page URL.
     */
    private void syncTokenCookie (String token) {
        String cookie = "token=" + token;
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookies(null);
        cookieManager.flush();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, cookie);
    }

    /**
     * Shown when the trial choice is made outside working time; its confirm button only dismisses
     * it.
     */
    private void showCouponDialog() {
        couponDialog = new SimpleDialog(this);
        couponDialog.withCallback(new SimpleDialog.SimpleCallback() {
            @Override
            public void onConfirm() {
                couponDialog.dismiss();
            }
        });
        couponDialog.show();
    }

    /**
     * The left button dismisses the dialog; the right one opens the wallet through the injected
     * provider and leaves the dialog open.
     */
    private void showWalletDialog(int point) {
        walletDialog = new NotEnoughPointDialog(this, point);
        walletDialog.withCallback(new NotEnoughPointDialog.Callback() {
            @Override
            public void onLeftButtonClick() {
                walletDialog.dismiss();
            }

            @Override
            public void onRightButtonClick() {
                if (routeMainProvider != null) {
                    routeMainProvider.startWalletActivity(H5TrendsActivity.this);
                }
            }
        });
        walletDialog.show();
    }

    /**
     * Shows the confirm dialog once and sets its body text from the range in shareModel.
     */
    private void showShareDialog() {
        if (shareDataDialog.isShowing()) return;
        shareDataDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled while the request runs to block repeat taps; every branch
                // of onNext and onError enables it again, either at once or after 1000 ms.
                v.setEnabled(false);
                UserSession.INSTANCE.fetchMyInfoAndTeams().subscribe(new ApiObserver<NewMyInfoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) { }

                    @Override
                    public void onNext(NewMyInfoModel model) {
                        // A user with an active IM trial gets the records for the current range
                        // synced straight away when the activity is tracked.
                        if (model.isIs_try_im()) {
                            if (TrackingHub.INSTANCE.isActivityTracked(H5TrendsActivity.this)) {
                                TrackingHub.INSTANCE.syncRecords(UserSession.INSTANCE.getUserUuid(), shareModel.getType(),
                                        shareModel.getStart_date(), shareModel.getEnd_date());
                            }
                            v.setEnabled(true);
                        } else {
                            // An unpaid care service sets state 1 and an expired one sets state 2;
                            // both open the points dialog with the current point total and enable
                            // the button again after 1000 ms.
                            if (VipStateManager.INSTANCE.isCareServiceUnpaid()) {
                                shareState = 1;
                                showPointsDialog(IntegralProvider.INSTANCE.getMyPoints().getTotal_points());
                                new Handler().postDelayed(
                                        () -> v.setEnabled(true),
                                        1000 // value in milliseconds
                                );
                            } else if (VipStateManager.INSTANCE.isCareServiceExpired()) {
                                shareState = 2;
                                showPointsDialog(IntegralProvider.INSTANCE.getMyPoints().getTotal_points());
                                new Handler().postDelayed(
                                        () -> v.setEnabled(true),
                                        1000 // value in milliseconds
                                );
                            } else {
                                // With an active service, the IM power is checked first: a hidden
                                // IM shows its note, otherwise the records are synced.
                                if (TrackingHub.INSTANCE.isActivityTracked(H5TrendsActivity.this)) {
                                    UserSession.INSTANCE.fetchPower().subscribe(it -> {
                                        if (!it.getIm().isShow()) {
                                            // 禁用IM
                                            ToastUtils2.showToast(it.getIm().getNote());
                                        } else {
                                            TrackingHub.INSTANCE.syncRecords(UserSession.INSTANCE.getUserUuid(), shareModel.getType(),
                                                    shareModel.getStart_date(), shareModel.getEnd_date());
                                        }
                                    }, ex -> {
                                        // 失败也要分享
                                        TrackingHub.INSTANCE.syncRecords(UserSession.INSTANCE.getUserUuid(), shareModel.getType(),
                                                shareModel.getStart_date(), shareModel.getEnd_date());
                                    });
                                }
                                // The button is enabled again at once, without waiting for the
                                // power check to answer.
                                v.setEnabled(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the same unpaid, expired and active checks run as in onNext,
                        // but without the trial check or the power lookup.
                        if (VipStateManager.INSTANCE.isCareServiceUnpaid()) {
                            shareState = 1;
                            showPointsDialog(IntegralProvider.INSTANCE.getMyPoints().getTotal_points());
                            new Handler().postDelayed(
                                    () -> v.setEnabled(true),
                                    1000 // value in milliseconds
                            );
                        } else if (VipStateManager.INSTANCE.isCareServiceExpired()) {
                            shareState = 2;
                            showPointsDialog(IntegralProvider.INSTANCE.getMyPoints().getTotal_points());
                            new Handler().postDelayed(
                                    () -> v.setEnabled(true),
                                    1000 // value in milliseconds
                            );
                        } else {
                            if (TrackingHub.INSTANCE.isActivityTracked(H5TrendsActivity.this)) {
                                TrackingHub.INSTANCE.syncRecords(UserSession.INSTANCE.getUserUuid(), shareModel.getType(),
                                        shareModel.getStart_date(), shareModel.getEnd_date());
                            }
                            v.setEnabled(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });

            }
        }).show();

        // Sets the body text after show(); types 0 to 3 name 7 days, 1 month, 3 months or 1 year
        // of weight data, and any other value falls back to 7 days.
        switch (shareModel.getType()) {
            case 0:
                shareDataDialog.getContentText().setText("将近7天的体重数据发送给我的照护团队");
                break;
            case 1:
                shareDataDialog.getContentText().setText("将近1个月的体重数据发送给我的照护团队");
                break;
            case 2:
                shareDataDialog.getContentText().setText("将近3个月的体重数据发送给我的照护团队");
                break;
            case 3:
                shareDataDialog.getContentText().setText("将近1年的体重数据发送给我的照护团队");
                break;
            default:
                shareDataDialog.getContentText().setText("将近7天的体重数据发送给我的照护团队");
        }
    }

    /**
     * The right button requests the IM trial; on success it shows a toast reporting 500 points
     * deducted, logs the event, dismisses the dialog and syncs the records. On error the message
     * is shown and the dialog stays open.
     */
    private void showTrialImDialog(int point) {
        trialImDialog = new TrialDialog(this, point);
        trialImDialog.withListener(new TrialDialog.TrialListener() {
            @Override
            public void onLeftClicked() {
                trialImDialog.dismiss();
            }

            @Override
            public void onRightClicked() {
                VipStateManager.INSTANCE.getOpenTryIm().subscribe(new ApiObserver<OpenTryImModel>() {
                    @Override
                    public void onNext(OpenTryImModel openTryImModel) {
                        ToastUtils2.showToast("试用成功，积分-500");
                        MobclickAgent.onEvent(H5TrendsActivity.this, "EVENT_TRIAL_POPUP_TRIAL_POINTS", "BODY_DATA_SHARE");
                        trialImDialog.dismiss();
                        if (TrackingHub.INSTANCE.isActivityTracked(H5TrendsActivity.this)) {
                            TrackingHub.INSTANCE.syncRecords(UserSession.INSTANCE.getUserUuid(), shareModel.getType(),
                                    shareModel.getStart_date(), shareModel.getEnd_date());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils2.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        });
        trialImDialog.show();
    }

    /**
     * Button 1 opens the service package purchase page without dismissing the dialog, and button 3
     * just dismisses it.
     */
    private void showPointsDialog(int point) {
        pointsDialog = new ProbationDialog(this, shareState, point);
        pointsDialog.withListener(new ProbationDialog.ProbationListener() {
            @Override
            public void onButton1Click() {
                startActivity(new Intent(H5TrendsActivity.this, PayYouZanServicePKGActivity.class));
                MobclickAgent.onEvent(H5TrendsActivity.this, "EVENT_TRIAL_POPUP_ACTIVATE", "BODY_DATA_SHARE");
            }

            @Override
            public void onButton2Click() {
                pointsDialog.dismiss();
                // Button 2 dismisses the dialog first; outside working time it shows the coupon
                // dialog, and otherwise the point total decides the next step.
                if (!DateUtil.isWorkingTime()) {
                    showCouponDialog();
                } else {
                    // The trial needs at least 500 points, so 500 opens the trial dialog and 499
                    // opens the wallet dialog.
                    if (point >= 500) {
                        showTrialImDialog(point);
                    } else {
                        showWalletDialog(point);
                    }
                }
            }

            @Override
            public void onButton3Click() {
                pointsDialog.dismiss();
            }
        });
        pointsDialog.show();
    }

    /**
     * 隐藏虚拟按键
     */
    protected void hideBottomUIMenu() {
        // Adds the hide-navigation and immersive flags to the window attributes, which hides the
        // on-screen navigation buttons.
        Window _window = getWindow();

        WindowManager.LayoutParams params = _window.getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        _window.setAttributes(params);
    }


    /**
     * Adds nothing to BridgeWebViewClient; it passes the WebView on so that the bridge library can
     * route page messages to handlers such as getTrendsData.
     */
    public class JsWebViewClient extends BridgeWebViewClient {

        public JsWebViewClient(BridgeWebView webView) {
            super(webView);
        }
    }

    @Override
    public void onBackPressed() {
        // Only the default back behaviour runs; no extra cleanup is done before the activity
        // finishes.
        super.onBackPressed();


    }

    @Override
    public void start() {

    }

    @Override
    @Nullable
    public IPageStateView initPageStateView() {
        // Returning null means the page has no page-state view.
        return null;
    }

    /**
     * Builds a set holding one alpha animation that goes from 1 to 0 over 1000 ms; fadeOutProgress
     * adds its own listener to it.
     */
    private AnimationSet getDismissAnim(Context context) {
        AnimationSet animationSet = new AnimationSet(context, null);
        Animation alpha = new AlphaAnimation(1.0F, 0.0F);
        alpha.setDuration(1000);
        animationSet.addAnimation(alpha);
        return animationSet;
    }

}
