/*
 * Startup screen that reads a push flag from the deep link, may refresh the server token, always
 * fetches a configuration, and then routes to login or the main screen after a 2.5-second delay.
 * The token refresh (request 1) runs only when the privacy policy was accepted and an IM target id
 * is stored. It sets tokenCheckPending, and every ending of that check clears the flag through
 * onTokenCheckDone. The configuration request (4) stores values, starts the CGM SDK and preloads
 * the shop homepage; both its success and its failure schedule navigateNext. navigateNext parks
 * itself while the check is pending, and onTokenCheckDone replays it, so either request may finish
 * first.
 */
package com.ellelor.chronos.patient.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.util.Log;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.core.AppGlobals;
import app.dialog3.CommonHintDialog;
import app.util.AesUtil2;
import app.util.PrefsStore;
import app.util2.LogUtils;
import app.util2.StringUtils2;
import app.account.AccountManager;
import app.account2.UserSession;
import app.cgm3.CgmSdkWrapper;
import app.loader.CheckVersionTask;
import app.permission.PermissionManager;
import app.util.AppUtils;

import com.google.gson.Gson;
import com.ellelor.chronos.patient.activity.main.MainActivity;
import com.ellelor.chronos.patient.base.base.error.ApiException;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.module_business.model.account.EncConfigModel;
import com.ellelor.chronos.patient.module_business.model.account.NewMyInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.RefreshTokenSendStringMd5;
import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.YzLoginCallback;
import com.youzan.androidsdkx5.YouzanPreloader;

import data.realm.AccountDao;

import api.ApiObserver;

import io.reactivex.disposables.Disposable;

import io.reactivex.annotations.NonNull;

import io.rong.callkit.R;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 启动界面
 */
public class SplashActivity extends BasicActivity {

    //是否接受隐私政策
    private boolean acceptedPrivacy = false;
    //自定义loading dialog
    private CommonHintDialog loadingDialog4 = null;
    //token是否已失效
    private boolean tokenInvalid = false;
    //token校验是否仍在进行
    private boolean tokenCheckPending = false;
    //跳转是否在等待token校验结束
    private boolean navigationWaiting = false;
    /**
     * Request codes that tell onSuccess2, onFailure, onOfflineResult and onServerError which call
     * answered; the two values must stay distinct.
     */
    private final int tokenRequestCode = 1;
    private final int configRequestCode = 4;
    /**
     * Stays "" without a deep link. When the link's isFromPush is "true", the main screen is
     * opened with isFromRongPush.
     */
    private String pushParam  = "";

    private void navigateNext() {
        // The token check is still running: the request is remembered and onTokenCheckDone calls
        // this method again once the check ends.
        if (tokenCheckPending) {
            navigationWaiting = true;
            return;
        }
        // 跳转页面
        Intent _get_intent = getIntent();

        // On first login the user always lands on the login screen; if a doctor is bound, the
        // session is cleared first.
        if (AccountManager.getInstance().isFirstLogin()) {
            if (AccountManager.getInstance().isDoctorBound()) {
                AccountManager.getInstance().logout();
                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                finish();
            } else {
                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                finish();
            }

        } else {
            if (AccountManager.getInstance().isDoctorBound()) {
                // Set by the profile fetch after a token refresh. navigateNext waits for that
                // fetch to finish before reading this.
                if (tokenInvalid) {
                    AccountManager.getInstance().logout();
                    Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                    startActivityWithAnim(intent);
                    finish();
                    return;
                }
                UserSession sess = UserSession.INSTANCE;
                String uuid = sess.getUserUuid();
                String photo = sess.getMyInfo().getCH_photo();
                String nick = sess.getMyInfo().getNick();
                String sex = "" + sess.getMyInfo().getCH_sex();
                // Signs the user in to the shop SDK with session profile data. The call is
                // asynchronous and does not hold up navigation.
                youzanLogin(uuid, photo, "", nick, sex);
                Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
                if (_get_intent.getData() != null) {
                    mainIntent.setData(_get_intent.getData());
                }
                if (_get_intent.getData() != null) {
                    mainIntent.setData(_get_intent.getData());
                }

                // Forwards the push URL extra so the main screen can open it.
                if (_get_intent.getStringExtra("CH_push_url") != null) {
                    mainIntent.putExtra("CH_push_url", _get_intent.getStringExtra("CH_push_url"));
                }

                // "true".equals also covers a null pushParam, which arises when the link has no
                // isFromPush parameter.
                if ("true".equals(pushParam)) {
                    mainIntent.putExtra("isFromRongPush", true);
                }
                startActivity(mainIntent);
                finish();
            } else {
                //如果本地token有效，则从服务器认证token是否有效。
                PrefsStore.Accessor sp = PrefsStore.Accessor;
                String token = sp.getStringOrNull("server_token_2.0.0", null);
                String uuid = sp.getStringOrNull("user_uuid", null);
                // Without both a stored token and a uuid there is nothing to validate, so the
                // login screen opens without a network call.
                if (TextUtils.isEmpty(token) || TextUtils.isEmpty(uuid)) {
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                    finish();
                } else {
                    UserSession sess = UserSession.INSTANCE;
                    // The profile fetch acts as the token check here. Success saves the profile
                    // and opens the main screen; an error logs out and opens login.
                    sess.fetchMyInfoAndTeams()
                            .subscribe(new ApiObserver<NewMyInfoModel>() {
                                @Override
                                public void onSubscribe(@NonNull Disposable d) {

                                }

                                @Override
                                public void onNext(@NonNull NewMyInfoModel newMyInfoModel) {
                                    AccountDao.INSTANCE.saveUserInfo(UserSession.INSTANCE.convertToMyInfo(newMyInfoModel));
                                    Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
                                    if (_get_intent.getStringExtra("CH_push_url") != null) {
                                        mainIntent.putExtra("CH_push_url", _get_intent.getStringExtra("CH_push_url"));
                                    }
                                    startActivity(mainIntent);
                                    finish();
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    e.printStackTrace();
                                    ApiException ex = (ApiException) e;
                                    AccountManager.getInstance().logout();
                                    Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                                    startActivityWithAnim(intent);
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            }

        }
    }

    private void onTokenCheckDone() {
        // Network callbacks may arrive off the UI thread. Posting keeps the flag changes and the
        // replayed navigation on the same thread as the delayed navigateNext.
        runOnUiThread(() -> {
            // Must be cleared before navigateNext is called, otherwise the replay would park
            // itself again.
            tokenCheckPending = false;
            if (navigationWaiting) {
                navigationWaiting = false;
                navigateNext();
            }
        });
    }

    private void youzanLogin(String userId, String userAvatar, String userExtra, String userName, String sex) {
        // Example: "male" becomes "1"; any other value becomes "2", including the string "null"
        // built when the session's sex is null.
        if (sex.equals("male")) {
            sex = "1";
        } else {
            sex = "2";
        }
        YouzanSDK.yzlogin(userId, userAvatar, userExtra, userName, sex, new YzLoginCallback() {
            @Override
            public void onSuccess(final YouzanToken token) {
                // Passes the returned token into the SDK so its web pages share the login.
                YouzanSDK.sync(SplashActivity.this.context, token);
            }

            @Override
            public void onFail(final String message, int code) {
                Log.e("YouzanLogin", "有赞登录失败 ：" + message + " (" + code + ")");
            }
        });
    }


    @Override
    public void onHandleMessage(int whichRequest, int arg1, int arg2, Object response, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_splash);

        String versionName = "V" + AppGlobals.INSTANCE.getVersionString();

        ((TextView) findViewById(R.id.tv_activity_splash_version)).setText(versionName);
    }

    @Override
    protected boolean needsStatusBar() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return false;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData2() {
        Intent _get_intent = getIntent();
        Uri uri = null;
        if (_get_intent !=null) {
            uri = _get_intent.getData();
        }

        if (uri != null) {
            // getQueryParameter returns null when the parameter is absent, so pushParam can be
            // null from here on.
            pushParam = uri.getQueryParameter("isFromPush");
        } else {
            pushParam = "";
        }
        if (pushParam != null && pushParam.equals("true")) {

        }

        PrefsStore.Accessor sp = PrefsStore.Accessor;
        // Accepting the privacy policy gates both the token refresh and the version check; the
        // configuration request does not depend on it.
        acceptedPrivacy = sp.getBoolean2("accept_pricacy_policy", false);
        if (acceptedPrivacy) {
            if (AccountManager.getInstance().getImTargetId() != null && !StringUtils2.isEmpty(AccountManager.getInstance().getImTargetId())) {
                RefreshTokenSendStringMd5 send_md5 = new RefreshTokenSendStringMd5();

                // The sign is an MD5 of the IM target id, the app version string and a fixed
                // suffix, so it changes when the app version changes.
                send_md5.setSign(AppUtils.Companion.md5(AccountManager.getInstance().getImTargetId() + AppGlobals.INSTANCE.getVersionString() + "patientYOUR_SIGN_SALT"));
                String json = "";
                Gson gson = new Gson();
                json = gson.toJson(send_md5);
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
                // Set before either request goes out, so the navigateNext scheduled by the
                // configuration path always sees the check as pending.
                tokenCheckPending = true;
                requestNewWithLoading(false, tokenRequestCode, databaseHelper.refreshToken(body));
            }
            // The version check is queued only for users who accepted the privacy policy.
            addMeasureTask(new CheckVersionTask());
        }
        // Runs on every call to initData2. Its result, success or failure, is what schedules the
        // first delayed navigateNext.
        requestNewInternal(configRequestCode,databaseHelper.getEncConfig(),false,0,false);
    }

    @Override
    protected void onOfflineResult(int whichRequest, int nowAction) {
        // With no connection, the check ends without a verdict and any waiting navigation
        // proceeds.
        if (whichRequest == tokenRequestCode) {
            onTokenCheckDone();
        }
    }

    @Override
    public void onServerError(int whichRequest, int code, String msg) {
        // A server error on the refresh likewise just releases the waiting navigation.
        if (whichRequest == tokenRequestCode) {
            onTokenCheckDone();
        }
    }

    @Override
    protected void onFailure(int whichRequest, int nowAction) {
        switch (whichRequest) {
            case tokenRequestCode:
                //自动登录失败，跳转到登录界面
                if (nowAction == 498) {
                    AccountManager.getInstance().logout();
                    Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                    startActivityWithAnim(intent);
                    finish();
                } else {
                    onTokenCheckDone();
                }
                break;
            case configRequestCode:
                // The handler is created on demand if none exists yet, so the delayed post below
                // has a target.
                if (handler == null) {
                    handler = new ActivityHandler(this);
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 启动页延迟跳转
                        handler.postDelayed(()-> {navigateNext();}, 2500);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void onSuccess2(int whichRequest, Object response) {
        switch (whichRequest) {
            case tokenRequestCode:
                // The refreshed token is stored on the session before the profile fetch starts.
                String serverToken = (String) response;
                UserSession.INSTANCE.setServerToken(serverToken);

                UserSession.INSTANCE.fetchMyInfoAndTeams()
                        .subscribe(new ApiObserver<NewMyInfoModel>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {

                            }

                            @Override
                            public void onNext(@NonNull NewMyInfoModel newMyInfoModel) {

                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                //需要从服务器确认是否token有效
                                ApiException ex = (ApiException) e;
                                // A 498 from the profile fetch marks the token invalid, which
                                // navigateNext checks; any error ends the check.
                                if (ex.getCode() == 498) {
                                    tokenInvalid = true;
                                }
                                onTokenCheckDone();
                            }

                            @Override
                            public void onComplete() {
                                // A normal completion ends the check with tokenInvalid unchanged;
                                // onNext ignores the profile data on this path.
                                onTokenCheckDone();
                            }
                        });
                break;

            case configRequestCode:
                EncConfigModel configModel = (EncConfigModel) response;
                PrefsStore.Accessor store = PrefsStore.Accessor;
                // Each configuration value is persisted as received, under a fixed preference key.
                store.putStringOrNull("config_flider", configModel.getSlider());
                store.putStringOrNull("config_login_scene_id", configModel.getLogin_scene_id());
                store.putStringOrNull("config_flider_h5", configModel.getSlider_host());
                store.putStringOrNull("config_youzan_homepage_h5", configModel.getYouzan_homepage());
                store.putStringOrNull("config_youzan_orders_h5", configModel.getYouzan_orders());
                store.putStringOrNull("config_youzan_points_h5", configModel.getYouzan_points());
                store.putStringOrNull("config_weitai_cgm_key", configModel.getCgm_key_weitai());
                CgmSdkWrapper cgm = CgmSdkWrapper.INSTANCE;
                // The CGM SDK starts once configuration arrives; neither callback changes
                // navigation.
                cgm.initialize(this, new CgmSdkWrapper.InitCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure(int code) {
                        new StringBuilder().append("CGM初始化失败 code=").append(code);
                    }
                });


                // The homepage value is stored as received and decrypted only for this preload.
                String zanHomeLabUrl = AesUtil2.decrypt(configModel.getYouzan_homepage());
                YouzanPreloader.preloadHtml(this,zanHomeLabUrl);

                if (handler == null) {
                    handler = new ActivityHandler(this);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 启动页延迟跳转
                        handler.postDelayed(()-> {navigateNext();}, 2500);
                    }
                });
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning result reruns the whole startup sequence, which reissues the configuration
        // request and, if gated in, the token refresh.
        initData2();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed after the base cleanup, so a dialog still showing does not outlive the
        // activity's window.
        if (loadingDialog4 != null && loadingDialog4.isShowing()) {
            loadingDialog4.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @androidx.annotation.NonNull String[] permissions, @androidx.annotation.NonNull int[] grantResults) {
        LogUtils.logQuaternary("onRequestPermissionsResult    ");
        // Code 102: a denial still moves on through navigateNext, while a grant reruns initData2
        // from the start.
        if (requestCode == 102) {
            if (!PermissionManager.handlePermissionResult(grantResults, SplashActivity.this, requestCode)) {
                navigateNext();
                return;
            }
            initData2();
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}
