/*
 * Runs the phone-number and SMS-code sign-in screen. It checks input and asks for a verification
 * code, either directly or after a web slider captcha, then counts down before a resend is allowed
 * and posts the login request. Each network call goes through requestNewInternal with an integer
 * request code, and onSuccess2, onFailure and onServerError switch on that same code. A Timer
 * posts a message every second to handler, and onHandleMessage updates the countdown on the UI
 * thread. A successful login stores the tokens, fetches the profile, signs into the shop SDK and
 * analytics, then opens MainActivity, while login waits until the privacy dialog is accepted.
 */
package com.ellelor.chronos.patient.activity.login;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import app.account.AccountManager;
import app.core.AppGlobals;
import app.dialog3.CommonHintDialog;
import app.push.PushManager2;
import app.account2.UserSession;
import app.loader.CheckVersionTask;
import app.util.ToastUtils2;
import app.util2.LogUtils;
import app.util2.ToastUtil;
import ui.ShopRepository;
import app.util.AesUtil2;
import app.util.PrefsStore;
import app.util2.StringUtils2;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.main.MainActivity;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.account.GetVerificationCodeModel;
import com.ellelor.chronos.patient.module_business.model.account.LoginInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.LoginRequestModel;
import com.ellelor.chronos.patient.module_business.model.account.LoginResponseModel;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.NewLoginInfo;
import com.ellelor.chronos.patient.module_business.model.account.NewMyInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.SafeVerifyResponseModel;
import com.ellelor.chronos.patient.module_business.model.shop.ClickCount;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.YzLoginCallback;

import io.reactivex.disposables.Disposable;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginActivity extends BasicActivity implements View.OnFocusChangeListener {
    private final int initialState = 3;
    /**
     * stateNone is both the message id of each countdown tick and the request code of the direct
     * SMS request.
     */
    private final int stateNone = 0;
    /**
     * Delay before the first countdown tick and the interval between ticks, in milliseconds.
     */
    private final int retryIntervalMs = 1000;
    private final int stateReady = 0;
    private final int stateActive = 1;
    private final int progressMax = 100;
    /**
     * Error numbers compared in onFailure: 5006 for the direct SMS request, 5001 and 5002 for
     * login.
     */
    private final int errorCodeFrozen = 5006;
    private final int errorCodeNoAccount = 5002;
    private final int errorCodeBadPassword = 5001;
    private final int httpNotFound = 404;
    private final int httpConflict = 405;
    private final int httpProxyAuth = 407;
    private final int httpTokenExpired = 498;
    private final int stateEnabled = 1;
    /**
     * Request code of the captcha-verified SMS request sent from handleCaptchaResult.
     */
    private final int stateSmsSent = 4;
    private EditText phoneInput = null;
    private EditText codeInput = null;
    private TextView sendCodeButton = null;
    private View contentLayout = null;
    private CheckBox agreementCheckBox = null;
    private Button loginButton = null;
    private ImageView phoneIcon = null, codeIcon = null;
    private RelativeLayout rootLayout = null;
    private ProgressBar loadingProgress = null;
    private View phoneClearButton = null;
    private View codeClearButton = null;
    private RelativeLayout.LayoutParams rootLayoutParams = null;
    private int countdownSeconds = 0;//计时总数
    private int countdownTotal = 30;//验证码倒计时
    /**
     * The captcha container is hidden on the tick that finds the count at countdownTotal minus
     * this value, that is 30 - 2 = 28.
     */
    private int countdownThreshold = 2;
    private String phoneNumber = null;
    private Timer countdownTimer = null;
    private InputMethodManager inputMethodManager2 = null;
    private TextView resendButton = null;
    LoginInfoModel loginInfo = null;
    NewLoginInfo newLoginInfo = null;
    /**
     * Number of SMS sends so far; it picks the button label shown when a countdown ends.
     */
    private int sendCount = 0;
    private AsyncTask loginTask = null;
    private String pendingText = null;
    private MaterialDialog progressDialog = null;
    /**
     * When true, showLoading does nothing; a success under initialState sets it and requestLogin
     * clears it.
     */
    private boolean requestPending = false;
    private boolean policyAccepted = false;
    private CommonHintDialog privacyDialog = null;
    /**
     * Set by the login click so that accepting the privacy dialog also sends the login.
     */
    private boolean loginAfterPolicy = false;
    private String verificationCode = "";
    /**
     * Request code for the login call, matched in all three result callbacks.
     */
    private final int loginRequestCode = 101;

    /**
     * Runs once the profile fetch started in onSuccess2 emits. The shop SDK login and the account
     * store get the profile before MainActivity starts, and finish() comes last so that back does
     * not return to this screen. The open_app click event is posted with subscribe() and no
     * callbacks.
     */
    private void loginWithProfile(LoginResponseModel response, NewMyInfoModel profile) throws Exception {
        youzanLogin(profile.getUuid(), profile.getPhoto(), "", profile.getNick(), profile.getSex());

        // Converts the fetched profile into the MyInfoModel the account store keeps, then saves
        // the uuid and phone taken from that converted record.
        MyInfoModel myInfo = UserSession.INSTANCE.convertToMyInfo(profile);
        AccountManager.getInstance().setMyInfo(myInfo);
        AccountManager.getInstance().saveLoginInfo(
                myInfo.getCH_uuid(), null, null, myInfo.getCH_phone(), false);
        ClickCount clickCountModel = new ClickCount();
        clickCountModel.setType("open_app");
        ShopRepository.INSTANCE.postJson(new Gson().toJson(clickCountModel)).subscribe();

        startActivity(new Intent(context, MainActivity.class));
        MobclickAgent.onProfileSignIn(response.getUuid());
        finish();
    }

    /**
     * Error path of the profile fetch: the user stays on this screen, and hideLoading re-enables
     * login so they can retry.
     */
    private void onProfileLoadFailed(Throwable throwable) throws Exception {
        ToastUtils2.INSTANCE.showToast("个人信息加载失败，检查网络");
        throwable.printStackTrace();
        hideLoading();
    }

    /**
     * Subscription to the profile fetch, kept so onDestroy can dispose it and loginWithProfile
     * does not run after the screen is gone.
     */
    private Disposable disposable;

    /**
     * Signs the user into the shop SDK with the profile data. On success the returned token is
     * synced, and a failure is only logged, so it does not stop the app login. Gender maps to "1"
     * for exactly "male" and to "2" for anything else; a null gender throws NullPointerException
     * at equals.
     */
    private void youzanLogin(String uuid, String profilePhoto, String email, String nickname, String gender) {
        YouzanSDK.yzlogin(uuid, profilePhoto, email, nickname, gender.equals("male")?"1":"2", new YzLoginCallback() {
            @Override
            public void onSuccess(YouzanToken token) {
                YouzanSDK.sync(context,token);
            }

            @Override
            public void onFail(String msg, int code) {
                Log.e("YouzanLogin", "有赞登录失败 ：" + msg + " (" + code + ")");
            }
        });
    }

    /**
     * Container for the captcha web page. It is shown when slider verification is on in stored
     * config, and hidden when the page reports a result or the countdown reaches 28.
     */
    private RelativeLayout captchaLayout;
    private BridgeWebView captchaWebView;

    /**
     * Configures the captcha WebView and loads captchaHost, a URL decrypted from stored config in
     * initData2. The page reports back through the closeCaptcha bridge handler, which feeds
     * handleCaptchaResult.
     */
    private void loadCaptchaPage(String captchaHost) {

        WebSettings webSettings = captchaWebView.getSettings();
        // Remote debugging follows the app's debuggable flag, so it is on for debuggable builds.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        captchaWebView.setBackgroundColor(Color.TRANSPARENT);
        // With caching off, each load fetches a fresh captcha page.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);      // 隐藏缩放按钮
        webSettings.setDisplayZoomControls(false);      // 隐藏缩放按钮
        // A fixed 100% text zoom keeps the page layout independent of the system font size
        // setting.
        webSettings.setTextZoom(100);

        captchaWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // The jsbridge client intercepts the page's bridge messages, which lets registered
        // handlers such as closeCaptcha be called.
        captchaWebView.setWebViewClient(new BridgeWebViewClient(captchaWebView));
        captchaWebView.registerHandler("closeCaptcha", new com.github.lzyzsd.jsbridge.BridgeHandler() {
            @Override
            @RequiresApi
            public void handler(String data, com.github.lzyzsd.jsbridge.CallBackFunction jsCallback) {
                LogUtils.logSecondary("hss", "data==" + data);
                // Expects JSON with status, msg and key fields; a missing msg becomes an empty
                // string, so no toast is shown.
                SafeVerifyResponseModel responseModel = new Gson().fromJson(data, SafeVerifyResponseModel.class);
                handleCaptchaResult(responseModel.getStatus(), responseModel.getMsg().orElse(""), responseModel.getKey());
            }
        });
        captchaWebView.loadUrl(captchaHost);
    }

    /**
     * Shows the privacy consent dialog with two tappable links inside the protocol text. Accepting
     * stores the consent flag and reports the grant to the analytics SDK. After a 200 ms delay it
     * starts the version check and SDK init, and it sends the login if the user had already
     * pressed the login button.
     */
    private void showPolicyDialog() {
        String protocolText = getString(R.string.privacy_protocol_content);
        SpannableStringBuilder ssb = new SpannableStringBuilder(protocolText);
        ClickableSpan clickSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivityWithAnim(new Intent(LoginActivity.this, ProtocolActivity.class));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#156EC9"));
            }
        };
        ClickableSpan clickSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivityWithAnim(new Intent(LoginActivity.this, PrivacyPolicyActivity.class));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#156EC9"));
            }
        };
        // Span ranges are fixed character offsets into privacy_protocol_content, with the end
        // excluded. If that string's wording changes, these numbers must move too. Otherwise the
        // links cover the wrong text, or setSpan throws once the text is shorter than 59
        // characters.
        ssb.setSpan(clickSpan1, 42, 50, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(clickSpan2, 53, 59, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyDialog.setTitle(getString(R.string.summary_privacy_policy))
                .setCentered(false)
                .setContentSpanned(ssb)
                .setLineSpacing(1.f, 1.1f)
                .setLeftText(getString(R.string.agree_cancel))
                .setOkVisible(true)
                .setLeftTextColor(getResources().getColor(io.rong.callkit.R.color.predefine_font_blue))
                .setRightText(getString(R.string.read_agree))
                .setRightTextColor(getResources().getColor(io.rong.callkit.R.color.time_title_diet))
                .withListenerAdapter(new CommonHintDialog.ClickListenerAdapter() {
                    @Override
                    public void onLeftClick() {
                        // Declining only reports a refused grant and stores nothing, so the dialog
                        // returns on the next launch and on the next login attempt.
                        UMConfigure.submitPolicyGrantResult(getApplicationContext(), false);
                        super.onLeftClick();
                    }

                    @Override
                    public void onRightClick() {
                        super.onRightClick();
                        // initData2 and the login click both check this preference, so once it is
                        // written the dialog is not shown again.
                        PrefsStore.Accessor.putValue("accept_pricacy_policy", true);
                        UMConfigure.submitPolicyGrantResult(getApplicationContext(), true);
                        // The 200 ms delay runs the follow-up work after the dialog's own click
                        // handling; the dialog is dismissed last, inside the runnable.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                addMeasureTask(new CheckVersionTask());
                                MyApplication.getInstance().initSdk();
                                // True only when the login click opened the dialog, so accepting
                                // on first launch does not start a login with empty fields.
                                if (loginAfterPolicy) {
                                    requestLogin();
                                }
                                privacyDialog.dismiss();
                            }
                        }, 200);

                    }

                })
                .show();
    }

    /**
     * Builds the login JSON from the phone and code captured by the login click and posts it under
     * loginRequestCode. The answer arrives in onSuccess2, onFailure or onServerError under that
     * code.
     */
    private void requestLogin() {
        // Clearing the flag first means showLoading always shows the spinner and disables the
        // button during a login.
        requestPending = false;
        showLoading();
        String gitCommitVersion = AppGlobals.INSTANCE.getVersionName();
        // Drops everything from the first '-' onward, so "2.3.1-abc" is sent as "2.3.1"; a name
        // without '-' is sent unchanged.
        String versionName = gitCommitVersion.contains("-") ? gitCommitVersion.substring(0, gitCommitVersion.indexOf("-")) : gitCommitVersion;
        LoginRequestModel loginParameter = new LoginRequestModel(phoneNumber, verificationCode, "android", Build.MODEL, versionName);
        // 转换为json字符串
        String value = new Gson().toJson(loginParameter);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), value);
        requestNewInternal(loginRequestCode, databaseHelper.login(requestBody), false, 0, requestPending);
    }

    /**
     * Handles the result posted by the captcha page. An empty status leads only to the msg toast,
     * and any status other than "success" just hides the page. On "success" it hides the page,
     * sends the captcha-verified SMS request under stateSmsSent with the returned key, and starts
     * the same 30-second countdown as the direct path. A non-empty msg is toasted in every case.
     */
    private void handleCaptchaResult(String status, String msg, String key) {
        if (!TextUtils.isEmpty(status)) {
            if (status.equals("success")) {
                captchaLayout.setVisibility(View.GONE);
                GetVerificationCodeModel verificationCodeModel = new GetVerificationCodeModel();
                verificationCodeModel.setPhone(phoneNumber);
                verificationCodeModel.setType("login");
                PrefsStore.Accessor accessor = PrefsStore.Accessor;
                // The scene id is read from stored config, decrypted, and sent with the captcha
                // key so the server can match the verification.
                verificationCodeModel.setScene_id(AesUtil2.decrypt(accessor.getStringOrNull("config_login_scene_id", "")));
                verificationCodeModel.setCaptcha_verify_param(key);
                // 转换为json字符串
                String value = new Gson().toJson(verificationCodeModel);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), value);
                LogUtils.logSecondary("hss", "value==" + new Gson().toJson(value));
                requestNewInternal(stateSmsSent, databaseHelper.sendSmsCodeV2(requestBody), false, 0, false);
                // The count starts at countdownTotal, and the timer first fires after
                // retryIntervalMs and then every retryIntervalMs; onHandleMessage does the
                // decrementing.
                countdownSeconds = countdownTotal;
                // When the countdown ends, a sendCount of 1 gives the resend label and anything
                // higher gives again_get_verification_code.
                sendCount++;
                sendCodeButton.setEnabled(false);
                sendCodeButton.setTextColor(ContextCompat.getColor(context, io.rong.callkit.R.color.predefine_font_divider));
                // 重新发送按钮不可用  开始倒计时
                resendButton.setEnabled(false);
                resendButton.setTextColor(ContextCompat.getColor(context, io.rong.callkit.R.color.predefine_font_divider));
                countdownTimer = new Timer();
                countdownTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask runs on a background thread, so it only posts message
                        // stateNone and leaves all view changes to onHandleMessage.
                        handler.sendEmptyMessage(stateNone);
                    }
                }, retryIntervalMs, retryIntervalMs);
            } else {
                captchaLayout.setVisibility(View.GONE);
            }

        }
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils2.INSTANCE.showToast(msg);
        }
    }

    /**
     * Thin subclass that only passes the WebView on to the jsbridge library client.
     */
    public class BridgeWebViewClient extends com.github.lzyzsd.jsbridge.BridgeWebViewClient {
        public BridgeWebViewClient(BridgeWebView webView) {
            super(webView);
        }
    }

    /**
     * Undoes showLoading: it hides the inline spinner and re-enables the login button.
     */
    public void hideLoading() {
        loadingProgress.setVisibility(View.INVISIBLE);
        loginButton.setEnabled(true);
    }

    /**
     * Dismisses only this class's progressDialog; a failure while dismissing is logged and
     * swallowed, so callers carry on.
     */
    @Override
    protected void dismissLoadingDialog() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            LogUtils.logSecondary("对话框删除失败");
        }

    }

    /**
     * Shows the inline spinner and blocks repeat taps unless requestPending is set.
     */
    protected void showLoading() {
        if (!requestPending) {
            loadingProgress.setVisibility(View.VISIBLE);
            loginButton.setEnabled(false);
        }
    }

    /**
     * Each timer tick arrives here with what == stateNone. With countdownTotal 30 the count goes
     * 30, 29, 28, and the tick that finds 28 hides the captcha container and shows 27. Ticks keep
     * decrementing until the count is 1. The next tick cancels the timer and re-enables both send
     * buttons, with a label chosen by sendCount.
     */
    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
        if (what == stateNone) {// 发送验证码倒计时
            if (countdownSeconds > 1) {
                if (countdownSeconds == countdownTotal - countdownThreshold) {
                    captchaLayout.setVisibility(View.GONE);
                }
                countdownSeconds--;
                sendCodeButton.setText(getString(R.string.time_second, countdownSeconds));
            } else {
                // Cancelling stops further ticks; the next send creates a new Timer.
                countdownTimer.cancel();
                if (sendCount == stateEnabled) {
                    sendCodeButton.setText(getString(R.string.resend));
                } else if (sendCount > stateEnabled) {
                    sendCodeButton.setText(getString(R.string.again_get_verification_code));
                }
                sendCodeButton.setTextColor(ContextCompat.getColor(context, io.rong.callkit.R.color.predefine_font_blue));
                sendCodeButton.setEnabled(true);
                //重新发送
                resendButton.setTextColor(ContextCompat.getColor(context, io.rong.callkit.R.color.predefine_font_blue));
                resendButton.setEnabled(true);
            }
        }
    }

    /**
     * 初始化View
     */
    @Override
    protected void initViews() {
        // Binds the views and routes each clickable one to onClick. Login starts disabled until
        // both fields have text, which updateLoginButtonState checks.
        this.setContentView(R.layout.activity_login);
        this.phoneInput = findViewById(R.id.iphone_input);
        this.codeInput = findViewById(R.id.safe_code_input);
        this.sendCodeButton = findViewById(R.id.send_code_btn);
        this.contentLayout = findViewById(R.id.set_code_layout);
        this.agreementCheckBox = findViewById(R.id.protocol_cb);
        this.loginButton = findViewById(R.id.login_btn);
        this.phoneIcon = findViewById(R.id.phone_n_line);
        this.codeIcon = findViewById(R.id.code_n_line);
        this.rootLayout = findViewById(R.id.activity_login_layout);
        this.loadingProgress = findViewById(R.id.loading_progr);
        this.phoneClearButton = findViewById(R.id.iphone_delete);
        this.codeClearButton = findViewById(R.id.safe_code_delete);
        this.resendButton = findViewById(R.id.send_again_code_btn);
        captchaLayout = findViewById(R.id.captcha_layout);
        captchaWebView = findViewById(io.rong.callkit.R.id.safy_webview);

        ((TextView) findViewById(io.rong.callkit.R.id.txt_include_title_title)).setText(R.string.login);
        ((TextView) findViewById(io.rong.callkit.R.id.txt_include_title_title)).setTextColor(ContextCompat.getColor(context, io.rong.callkit.R.color.black));
        findViewById(R.id.btn_include_title_leftPic).setVisibility(View.INVISIBLE);

        this.findViewById(R.id.ll_include_title_leftText).setOnClickListener(this);
        this.findViewById(R.id.txt_login_user_agreement).setOnClickListener(this);
        this.findViewById(R.id.txt_login_privacy_policy).setOnClickListener(this);
        this.findViewById(R.id.get_tip_info).setOnClickListener(this);
        this.findViewById(R.id.argree_tv).setOnClickListener(this);
        this.findViewById(R.id.protocol_tv).setOnClickListener(this);
        this.phoneClearButton.setOnClickListener(this);
        this.codeClearButton.setOnClickListener(this);
        this.sendCodeButton.setOnClickListener(this);
        this.loginButton.setOnClickListener(this);
        this.rootLayout.setOnClickListener(this);
        this.contentLayout.setOnClickListener(this);
        loginButton.setEnabled(false);
        phoneInput.setOnFocusChangeListener(this);
        //重新发送验证码
        resendButton.setOnClickListener(this);
        codeInput.setOnFocusChangeListener(this);
        // Asks for a numeric keypad; setRawInputType changes only the keyboard type, not which
        // characters the field accepts.
        codeInput.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        phoneInput.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        // Autofill importance exists from API 26, so the code field is marked only on those
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            codeInput.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
        }
    }

    @Override
    protected boolean needsStatusBar() {
        // Sets the window to full screen before returning false to the base class.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return false;
    }

    @Override
    public void initData2() {
        // Created before the consent check because showPolicyDialog configures this instance.
        privacyDialog = new CommonHintDialog(this, 0, false);
        PrefsStore.Accessor accessor = PrefsStore.Accessor;
        // Consent is read from preferences, so the dialog appears at each launch until it is
        // accepted.
        policyAccepted = accessor.getBoolean2("accept_pricacy_policy", false);
        if (!policyAccepted) {
            showPolicyDialog();
        }

        this.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable edt) {
                // Re-evaluates the clear buttons and the login button after each edit of either
                // field.
                updateLoginButtonState();
            }
        });
        this.codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable edt) {
                updateLoginButtonState();
            }
        });
        inputMethodManager2 = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
        // The captcha page is loaded once here from decrypted config and kept hidden; the
        // send-code click only reveals it.
        loadCaptchaPage(AesUtil2.decrypt(accessor.getStringOrNull("config_flider_h5", "")));
        captchaLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onOfflineResult(int requestCode, int errno) {
    }

    /**
     * Handles request failures by request code. For login, errno 5002 shows code_error, 5001 shows
     * code_expire and anything else shows login_fail. For the direct SMS request (stateNone), 5006
     * shows the frozen message, and then the countdown is stopped and both send buttons are reset.
     */
    @Override
    protected void onFailure(int requestCode, int errno) {
        dismissLoadingDialog();
        switch (requestCode) {
            case loginRequestCode:
                hideLoading();
                if (errno == errorCodeNoAccount) {
                    ToastUtil.showToastResId(R.string.code_error);
                } else if (errno == errorCodeBadPassword) {
                    ToastUtil.showToastResId(R.string.code_expire);
                } else {
                    ToastUtil.showToastResId(R.string.login_fail);
                }
                break;
            case stateNone:
                if (errno == errorCodeFrozen) {
                    showToastRes(R.string.verify_code_frozen);
                } else {
                    showToastRes(R.string.verify_code_fail);
                }

                // Stops the running countdown so a later tick does not overwrite the reset label.
                countdownTimer.cancel();
                sendCodeButton.setText(getString(R.string.obtain_verification_code));
                sendCodeButton.setTextColor(ContextCompat.getColor(context, io.rong.callkit.R.color.predefine_font_blue));
                sendCodeButton.setEnabled(true);
                //重新发送
                resendButton.setTextColor(ContextCompat.getColor(context, io.rong.callkit.R.color.predefine_font_blue));
                resendButton.setEnabled(true);
                break;
        }
    }

    /**
     * Handles server-side errors. Both SMS request codes show the server's message, or a fixed
     * fallback when it is empty, and reset the countdown and send buttons. A login error shows the
     * message in a dialog and re-enables login.
     */
    @Override
    public void onServerError(int requestCode, int httpCode, String statusMessage) {
        super.onServerError(requestCode, httpCode, statusMessage);
        dismissLoadingDialog();

        switch (requestCode) {
            case stateNone:
            case stateSmsSent:
                if (!TextUtils.isEmpty(statusMessage)) {
                    ToastUtils2.INSTANCE.showToast(statusMessage);
                } else {
                    ToastUtils2.INSTANCE.showToast("验证码获取失败");
                }
                countdownTimer.cancel();
                sendCodeButton.setText(getString(R.string.obtain_verification_code));
                sendCodeButton.setTextColor(ContextCompat.getColor(context, io.rong.callkit.R.color.predefine_font_blue));
                sendCodeButton.setEnabled(true);
                //重新发送
                resendButton.setTextColor(ContextCompat.getColor(context, io.rong.callkit.R.color.predefine_font_blue));
                resendButton.setEnabled(true);
                break;
            case loginRequestCode:
                new MaterialDialog.Builder(this).title(io.rong.callkit.R.string.remind).titleGravity(GravityEnum.CENTER).titleColorRes(android.R.color.black).content(statusMessage).negativeText(R.string.fine).negativeColorRes(io.rong.callkit.R.color.predefine_font_blue).build().show();

                hideLoading();
                break;
        }
    }

    /**
     * Handles success by request code. Login stores the first-login flag. If a token came back, it
     * saves the session, binds the push alias and fetches the profile, which continues in
     * loginWithProfile; an empty token shows a failure dialog. A success under initialState sets
     * requestPending, and either SMS code toasts that the code was sent.
     */
    @Override
    protected void onSuccess2(int requestId, Object successData) {
        switch (requestId) {
            case loginRequestCode:
                hideLoading();
                LoginResponseModel responseModel = (LoginResponseModel) successData;
                // Only a true first_login is written; a false one leaves any earlier stored value
                // as it is.
                if (responseModel.getFirst_login()) {
                    PrefsStore.Accessor.putBoolean2("is_first_login", true);
                }
                if (!TextUtils.isEmpty(responseModel.getToken())) {
                    AccountManager.getInstance().saveLoginInfo(responseModel.getUuid(),
                            responseModel.getToken(), responseModel.getIm_token(), phoneNumber, null);
                    PushManager2.getInstance(MyApplication.getInstance()).bindAlias();
                    // The fetched profile or its error is handled in loginWithProfile or
                    // onProfileLoadFailed.
                    disposable = UserSession.INSTANCE.fetchMyInfoAndTeams()
                            .subscribe(newMyInfoModel -> loginWithProfile(responseModel, newMyInfoModel),
                                    throwable -> onProfileLoadFailed(throwable));
                } else {
                    hideLoading();
                    new MaterialDialog.Builder(this).title(io.rong.callkit.R.string.remind).titleColorRes(android.R.color.black)
                            .content(R.string.login_fail).negativeText(R.string.fine).negativeColorRes(io.rong.callkit.R.color.predefine_font_blue)
                            .build().show();
                    LogUtils.logQuaternary("token是空的");
                }
                break;
            case initialState:
                requestPending = true;
                break;
            case stateNone:
            case stateSmsSent:
                showToastRes(R.string.verify_code_sent);
                // 测试号码自动填入验证码
                if (phoneNumber != null && phoneNumber.matches("^9992222[0-9]{4}$")) {
                    codeInput.requestFocus();
                    codeInput.setText(successData.toString());
                    Editable editable = codeInput.getText();
                    Selection.setSelection(editable, editable.length());
                }
                break;
        }
    }

    /**
     * Only requestCode stateActive (1) is handled: resultCode 2 closes this screen, and any other
     * result resets the spinner and both loading dialogs.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case stateActive:
                switch (resultCode) {
                    case 2:
                        finish();
                        break;
                    default:
                        hideLoading();
                        // Both the base class dialog and this class's progressDialog are
                        // dismissed, because this class overrides dismissLoadingDialog.
                        super.dismissLoadingDialog();
                        dismissLoadingDialog();
                        break;
                }
                break;
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        // Dispatches clicks by view id; each view registered in initViews lands here.
        switch (view.getId()) {
            case R.id.activity_login_layout:
                //点击空白键盘消失
                inputMethodManager2.hideSoftInputFromWindow(view.getWindowToken(), 0);
                // Clearing focus also runs onFocusChange, which greys the icons and hides the
                // clear buttons.
                this.phoneInput.clearFocus();
                this.codeInput.clearFocus();
                return;
            case R.id.set_code_layout:
                //点击空白键盘消失
                inputMethodManager2.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.send_code_btn: {
                // The phone is read at click time and kept in phoneNumber, which
                // handleCaptchaResult and the SMS success branch use later.
                phoneNumber = this.phoneInput.getText().toString();
                if (!StringUtils2.isPhoneNumber(phoneNumber)) {
                    this.showToastRes(R.string.error_input_mobile);
                    return;
                }
                if (!this.checkNetworkAvailable()) {
                    return;
                }
                PrefsStore.Accessor accessor = PrefsStore.Accessor;
                String config_slider = accessor.getStringOrNull("config_flider", "");
                LogUtils.logSecondary("hss", "AESDecryptor.decrypt(config_slider)==" + AesUtil2.decrypt(config_slider));
                LogUtils.logSecondary("hss", "AESDecryptor.decrypt(SPK_CONFIG_H5_HOST)==" + AesUtil2.decrypt(accessor.getStringOrNull("config_flider_h5", "")));
                // The captcha is required only when config_flider is present and decrypts to
                // exactly "true". An empty value, an empty decryption or any other text falls
                // through to the direct send below.
                if (!(TextUtils.isEmpty(config_slider) || TextUtils.isEmpty(AesUtil2.decrypt(config_slider)) || !AesUtil2.decrypt(config_slider).equals("true"))) {
                    inputMethodManager2.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    // Showing the captcha ends this click; handleCaptchaResult sends the SMS once
                    // the page reports success.
                    captchaLayout.setVisibility(View.VISIBLE);
                    return;
                }
                phoneNumber = this.phoneInput.getText().toString();
                if (!StringUtils2.isPhoneNumber(phoneNumber)) {
                    this.showToastRes(R.string.error_input_mobile);
                    return;
                }
                if (!this.checkNetworkAvailable()) {
                    return;
                }
                // The countdown starts before the request is sent; a failure or server error
                // cancels it and restores the buttons.
                countdownSeconds = countdownTotal;
                sendCount++;
                sendCodeButton.setEnabled(false);
                resendButton.setEnabled(false);
                resendButton.setTextColor(ContextCompat.getColor(context, io.rong.callkit.R.color.predefine_font_divider));
                countdownTimer = new Timer();
                countdownTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(stateNone);
                    }
                }, retryIntervalMs, retryIntervalMs);
                GetVerificationCodeModel verificationCodeModel = new GetVerificationCodeModel();
                verificationCodeModel.setPhone(phoneNumber);
                verificationCodeModel.setType("login");
                // 转换为json字符串
                String value = new Gson().toJson(verificationCodeModel);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), value);
                // Sent under request code stateNone, the same value the timer uses as its message
                // id.
                requestNewInternal(stateNone, databaseHelper.sendSmsCode(requestBody), false, 0, false);
            }
            break;
            case R.id.login_btn://登录
                inputMethodManager2.hideSoftInputFromWindow(view.getWindowToken(), 0);
                phoneNumber = this.phoneInput.getText().toString();
                // The code is kept in verificationCode so requestLogin can still send it if login
                // resumes from the privacy dialog.
                verificationCode = this.codeInput.getText().toString();
                // Checks run in this order: phone format, then a code of exactly 4 or 6
                // characters, then the agreement checkbox, then stored privacy consent. The first
                // failing check shows its message and stops.
                if (!StringUtils2.isPhoneNumber(this.phoneNumber)) {
                    this.showToastRes(R.string.error_input_mobile);
                    return;
                } else if (TextUtils.isEmpty(verificationCode)
                        || (verificationCode.length() != 4 && verificationCode.length() != 6)) {
                    this.showToastRes(R.string.error_input_code);
                    return;
                }
                if (!agreementCheckBox.isChecked()) {
                    this.showToastRes(R.string.error_check_protecol);
                    return;
                }
                // Set before the consent check so that accepting the dialog continues straight
                // into requestLogin.
                loginAfterPolicy = true;
                policyAccepted = PrefsStore.Accessor.getBoolean2("accept_pricacy_policy", false);
                if (!policyAccepted) {
                    showPolicyDialog();
                    return;
                }

                requestLogin();
                break;
            case R.id.iphone_delete://清空电话
                this.phoneInput.setText("");
                break;
            case R.id.safe_code_delete://清空验证码
                this.codeInput.setText("");
                break;
            case R.id.txt_login_user_agreement:
                startActivityWithAnim(new Intent(this, ProtocolActivity.class));
                break;
            case R.id.txt_login_privacy_policy:
                startActivityWithAnim(new Intent(this, PrivacyPolicyActivity.class));
                break;
            case R.id.protocol_tv:
            case R.id.argree_tv:
                // Tapping either agreement label toggles the checkbox.
                if (agreementCheckBox.isChecked()) {
                    agreementCheckBox.setChecked(false);
                } else {
                    agreementCheckBox.setChecked(true);
                }
                break;
        }
    }

    /**
     * On teardown the timer is cancelled so no tick reaches destroyed views, and the progress
     * dialog is dismissed. Any login task is cancelled without interrupting it, and the profile
     * subscription is disposed.
     */
    @Override
    protected void onDestroy() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
        dismissLoadingDialog();

        if (loginTask != null && !loginTask.isCancelled()) {
            loginTask.cancel(false);
        }
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * The focused field's icon turns blue and the other field's clear button is hidden. Its own
     * clear button appears only when the field has text. Losing focus greys the icon and hides
     * that field's clear button.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.safe_code_input:
                if (hasFocus) {
                    codeIcon.setImageResource(io.rong.callkit.R.color.predefine_font_blue);
                    phoneClearButton.setVisibility(View.GONE);

                    if (codeInput.getText() == null || codeInput.getText().length() <= 0) {
                        break;
                    }
                    codeClearButton.setVisibility(View.VISIBLE);

                } else {
                    codeIcon.setImageResource(io.rong.callkit.R.color.predefine_font_divider);
                    codeClearButton.setVisibility(View.GONE);
                }
                break;
            case R.id.iphone_input:
                if (hasFocus) {
                    phoneIcon.setImageResource(io.rong.callkit.R.color.predefine_font_blue);
                    codeClearButton.setVisibility(View.GONE);

                    if (phoneInput.getText() == null || phoneInput.getText().length() <= 0) {
                        break;
                    }
                    phoneClearButton.setVisibility(View.VISIBLE);
                } else {
                    phoneIcon.setImageResource(io.rong.callkit.R.color.predefine_font_divider);
                    phoneClearButton.setVisibility(View.GONE);

                }
                break;
        }
    }

    /**
     * Runs after each edit. A clear button is visible only while its field has both focus and
     * text. Login is enabled once both fields hold at least stateEnabled (1) character; the full
     * format checks wait for the login click.
     */
    public void updateLoginButtonState() {
        String phone;
        String code;
        if (this.phoneInput.getText() == null || this.phoneInput.getText().length() == 0 || !this.phoneInput.isFocused()) {
            phoneClearButton.setVisibility(View.INVISIBLE);
        } else {
            phoneClearButton.setVisibility(View.VISIBLE);
        }
        if (codeInput.getText() == null || codeInput.getText().length() == 0 || !codeInput.isFocused()) {
            codeClearButton.setVisibility(View.INVISIBLE);
        } else {
            codeClearButton.setVisibility(View.VISIBLE);
        }
        phone = phoneInput.getText().toString();
        code = codeInput.getText().toString();

        if (phone.length() < stateEnabled || code.length() < stateEnabled) {
            loginButton.setEnabled(false);
            loginButton.setTextColor(ContextCompat.getColor(context, io.rong.callkit.R.color.white_99));
        } else {
            loginButton.setEnabled(true);
            loginButton.setTextColor(ContextCompat.getColor(context, android.R.color.white));
        }
    }

    /**
     * Receives incoming SMS broadcasts and copies a found code to the clipboard. Its activity
     * field must be set before a broadcast arrives, because onReceive gets the clipboard service
     * through it.
     */
    public class SmsReceiver extends BroadcastReceiver {
        LoginActivity activity;

        /**
         * Returns the first run of four digits, or an empty string. For example, "code 123456"
         * yields "1234", because \d{4} stops after four characters.
         */
        private String extractCode(String message) {
            Pattern p = Pattern.compile("\\d{4}");
            Matcher m = p.matcher(message);
            if (m.find()) {
                return m.group(0);
            } else {
                return "";
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only SMS-received broadcasts are handled; a multi-part message gives several
            // SmsMessage parts, and each is checked on its own.
            if (Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(intent.getAction())) {
                SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
                for (SmsMessage message : messages) {
                    String body = message.getMessageBody();
                    // Only messages holding both fixed keywords are treated as verification texts;
                    // the extracted code, possibly empty, replaces the clipboard content.
                    if (body.contains("与糖") && body.contains("验证码")) {
                        String autoCode = extractCode(body);
                        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService("clipboard");
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("与糖验证码", autoCode));
                    }
                }
            }
        }
    }
}
