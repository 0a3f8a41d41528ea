/*
 * Shows the account-cancellation web page in a bridge-enabled WebView, sending the current server
 * token as a cookie, and ends the session when the page reports success. initView finds the web
 * view, progress bar and back icon; initData depends on those views, so it has to run after
 * initView. initData sets logoutUrl, sets the cookie for that URL and installs a progress-tracking
 * chrome client before loading the page. It then registers the "logoutSuccessfulEvent" bridge
 * handler, which opens a dialog whose OK button logs out, opens LoginActivity and finishes this
 * screen. The progress bar follows the real percentage below 80 and runs its completion animation
 * and fade-out once per load.
 */
package com.ellelor.chronos.patient.activity.myself.set;

import android.content.Context;
import android.content.Intent;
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

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.ellelor.chronos.patient.activity.login.LoginActivity;
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.base.widget.ProgressView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import app.account.AccountManager;
import app.account2.UserSession;
import app.core.AppGlobals;
import app.dialog3.CommonHintDialog;
import app.dialog3.ShareDialog;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.BridgeHandler;

import io.rong.callkit.R;

import org.jetbrains.annotations.Nullable;

/**
 *   账号注销
 */
public class H5AccountCanceledActivity extends BaseMvcActivity {

    private ImageView titleLeftIcon;
    private BridgeWebView webView =null;
    /**
     * Empty until initData assigns it; setTokenCookie uses it as the cookie's URL, so it must be
     * assigned before the cookie is set.
     */
    private String logoutUrl ="";

    private ProgressView progressView=null;
    private IWXAPI wxApi;
    private ShareDialog shareDialog;
    private CommonHintDialog confirmDialog = null;



    //为cookie设置值token
    private void setTokenCookie(String value) {
        // A bare name=value pair with no domain or path attributes, so its scope comes from the
        // URL given to setCookie; a null token becomes the text "token=null" through string
        // concatenation.
        java.lang.String token="token="+value;
        CookieManager cookieManager = CookieManager.getInstance();
        // Session cookies are removed and the store is flushed before the new token is written, so
        // an old session's token is not sent along with it.
        cookieManager.removeSessionCookies(null);
        cookieManager.flush();
        cookieManager.setAcceptCookie(true);
        // Depends on logoutUrl being set; initData assigns it first and only then calls this
        // method.
        cookieManager.setCookie(logoutUrl, token);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_webview;
    }

    @Nullable
    @Override
    public IPageStateView initPageStateView() {
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void initView() {
        super.initView();
        // Runs before the views are looked up, so the navigation bar is already hidden when the
        // page first draws.
        hideBottomUIMenu();
        webView = findViewById(R.id.webview);
        titleLeftIcon = findViewById(R.id.img_title_left);

        progressView = findViewById(R.id.progressbar);
        titleLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon logs an analytics event and then closes the screen without going
                // through onBackPressed.
                MobclickAgent.onEvent(H5AccountCanceledActivity.this, "EVENT_MY_GIFT_BACK");
                finish();
            }
        });
    }

    /**
     * Makes sure the completion animation starts only once per load: progress callbacks at or
     * above 80 return early while it is true, and the animation's completion callback clears it.
     */
    boolean loadingFinished;
    @Override
    public void initData() {
        // Created once here and reused by the bridge handler each time the page reports success.
        confirmDialog = new CommonHintDialog(this, 1,false);

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        shareDialog = new ShareDialog(this);
        logoutUrl = "https://h5.app.example/logout";

        //设置Web视图
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // The marker and version string are appended directly to the default user agent, with no
        // separator.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString()+"android/patient"+ AppGlobals.INSTANCE.getVersionString());
        webView.setWebChromeClient(new WebChromeClient());
        // Bridge messages from the page reach the handlers registered with registerHandler through
        // this BridgeWebViewClient subclass.
        webView.setWebViewClient(new JsWebViewClient(webView));
        // Runs before loadUrl, so the token cookie is already in place for the first request to
        // the page.
        setTokenCookie(UserSession.INSTANCE.getServerToken());

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // A finished fade sets the bar to GONE, so it is made visible again when the next
                // progress event arrives.
                int curProgress = progressView.getVisibility();
                if (View.GONE==curProgress){
                    progressView.setVisibility(View.VISIBLE);
                }
                // For example, progress 35 only sets the bar to 35; at 80 the 1000 ms completion
                // animation starts, and later callbacks at 90 or 100 return early because
                // loadingFinished is already true.
                if(newProgress>=80){
                    if(loadingFinished) {
                        return;
                    }
                    loadingFinished=true;
                    progressView.animateThen(1000L,new ProgressView.CompleteCallback() {
                        @Override
                        public void onComplete() {

                            // Clears the flag so a later load can run the completion animation
                            // again; the fade runs only if the bar is still visible.
                            loadingFinished=false;
                            if(progressView.getVisibility()==View.VISIBLE){
                                fadeOutProgress();
                            }
                        }
                    });
                }else {
                    progressView.setNormalProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        webView.loadUrl(logoutUrl);
        //开启DOM
        webView.getSettings().setDomStorageEnabled(true);

        // The page calls this handler by name when it has finished cancelling the account; the
        // data and the callback are not used, so the page gets no reply.
        webView.registerHandler("logoutSuccessfulEvent",new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction jsCallback) {

                confirmDialog
                        .setCentered(true)
                        .setContentText(getString(R.string.tip_logout_result))
                        .setOkText("知道了")
                        .setOkTextColor(getResources().getColor(R.color.guide_1))
                        .withListenerAdapter(new CommonHintDialog.ClickListenerAdapter() {
                            @Override
                            public void onOkClick() {
                                super.onOkClick();
                                // Logout, the move to LoginActivity and finish all wait until the
                                // user confirms the dialog.
                                AccountManager.getInstance().logout();
                                Intent intent = new Intent(H5AccountCanceledActivity.this, LoginActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        })
                        .show();
            }

        });
    }

    /**
     * 隐藏手机底部自带的 返回键
     */
    protected void hideBottomUIMenu() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // IMMERSIVE together with HIDE_NAVIGATION keeps the navigation bar hidden until the user
        // swipes in from the screen edge.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);
    }

    /**
     * Adds nothing to BridgeWebViewClient; as a non-static inner class, each instance holds a
     * reference to this activity.
     */
    public class JsWebViewClient extends BridgeWebViewClient {
        public JsWebViewClient(BridgeWebView webView) {
            super(webView);
        }

    }

    @Override
    public void start() {

    }
    private AnimationSet getDismissAnim(Context context) {
        AnimationSet dismiss = new AnimationSet(context, null);
        // A single fade from fully opaque to transparent lasting 1000 ms.
        final Animation alphaAnim = new AlphaAnimation(1.0f, 0f);
        alphaAnim.setDuration(1000);
        dismiss.addAnimation(alphaAnim);
        return dismiss;
    }
    private void fadeOutProgress() {

        AnimationSet dismissAnim = getDismissAnim(this);
        dismissAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // The alpha animation only changes how the bar is drawn, so the bar is set to GONE
                // at the end to take it out of the layout; onProgressChanged checks for GONE to
                // bring it back.
                progressView.setVisibility(View.GONE);
            }

        });

        progressView.startAnimation(dismissAnim);

    }


}
