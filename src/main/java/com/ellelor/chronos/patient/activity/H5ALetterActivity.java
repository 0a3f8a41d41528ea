/*
 * Shows a letter web page in a bridge-enabled WebView, sends the user's server token as a cookie,
 * and closes when the page calls the backToNativePage handler. initData chooses the URL, and
 * loadPage sets up the WebView, registers the handler, sets the cookie and starts loading. A
 * ProgressView tracks load progress until it reaches 80. After a one-second wait and a one-second
 * fade the bar is hidden, and the hideScheduled flag keeps only one hide pending at a time.
 */
package com.ellelor.chronos.patient.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.inviteprize.widget.ProgressView;

import app.account2.UserSession;

import app.core.AppGlobals;

import app.util2.StringUtils2;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.BridgeHandler;

public class H5ALetterActivity extends BaseMvcActivity {
    /**
     * The default page address. syncCookies always sets the token cookie on this address, even
     * when message_url points somewhere else.
     */
    private static final String LETTER_URL = "https://web.clinic-app.example/letter";
    private BridgeWebView webView = null;
    private ProgressView progressView = null;
    private String url;
    private String messageUrl;
    private boolean isFirst;

    @Override
    public void initData() {
        // The extra defaults to false and is only used in the default URL's query string.
        isFirst = getIntent().getBooleanExtra("is_first", false);
        messageUrl = getIntent().getStringExtra("message_url");
        // When StringUtils2.isEmpty judges message_url empty, the default page is built; for
        // example, is_first true gives LETTER_URL + "?is_first=true". Otherwise message_url is
        // loaded as is.
        if (StringUtils2.isEmpty(messageUrl)) {
            url = LETTER_URL + "?is_first=" + isFirst;
        }else{
            url = messageUrl;
        }
        loadPage(url);

    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.fragment_h5_a_letter;
    }

    @Override
    protected void initView() {
        super.initView();
        // loadPage dereferences both fields, so these lookups have to run before initData.
        webView = findViewById(R.id.web_a_letter);
        progressView = findViewById(R.id.progressView);
    }

    @Override
    @Nullable
    public IPageStateView initPageStateView() {
        return null;
    }

    public class JsBridgeWebViewClient extends BridgeWebViewClient {
        public JsBridgeWebViewClient(BridgeWebView webView) {
            super(webView);
        }
    }

    /**
     * Clears session cookies, then sets token=<token> on the letter address. The token is
     * concatenated as given.
     */
    private void syncCookies(String token) {
        String cookie = "token="+token;
        CookieManager cookieManager = CookieManager.getInstance();
        // A null callback means no notification of the removal. flush writes the cleared state
        // before the new cookie is added.
        cookieManager.removeSessionCookies(null);
        cookieManager.flush();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(LETTER_URL, cookie);
    }

    /**
     * Builds a one-second fade from fully opaque (1) to transparent (0) inside a set that holds
     * only this animation.
     */
    private AnimationSet getDismissAnim(Context context) {
        AnimationSet downSet = new AnimationSet(context, null);
        Animation alphaDownAnimation = new AlphaAnimation(1, 0);
        alphaDownAnimation.setDuration(1000);
        downSet.addAnimation(alphaDownAnimation);
        return downSet;
    }

    /**
     * The fade changes only how the bar is drawn. The bar is set to GONE when the animation ends,
     * so it then stops taking layout space.
     */
    private void hideProgressBar() {
        Animation dismiss = getDismissAnim(H5ALetterActivity.this);
        dismiss.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                progressView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        progressView.startAnimation(dismiss);
    }

    /**
     * Stays true while a hideAfter call is pending, so later reports of 80 or more do not queue
     * another hide. The completion callback sets it back to false.
     */
    boolean hideScheduled = false;

    /**
     * Settings, clients, the handler and the cookie are all set before loadUrl, so the first
     * request already carries the token.
     */
    private void loadPage(String url) {

        //设置支持js
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Appends "android/patient" and the version string to the platform user agent, with no
        // separating space.
        String ua = webView.getSettings().getUserAgentString() + ("android/patient" + AppGlobals.INSTANCE.getVersionString());
        webView.getSettings().setUserAgentString(ua);

        //jsBridge


        webView.setWebChromeClient(new WebChromeClient());
        // The bridge client is constructed with this same webView.
        webView.setWebViewClient(new JsBridgeWebViewClient(webView));
        // Any call from the page to this handler finishes the activity without invoking the
        // callback.
        webView.registerHandler("backToNativePage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callback) {
                new StringBuilder().append("AA == ").append(data);
                H5ALetterActivity.this.finish();
            }
        });

        syncCookies(UserSession.INSTANCE.getServerToken());

        // This client replaces the plain one set above, because only the latest setWebChromeClient
        // call takes effect.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // A bar that is GONE becomes visible again on the next progress report, for
                // example during a later navigation.
                if (View.GONE == progressView.getVisibility()) {
                    progressView.setVisibility(View.VISIBLE);
                }
                // Example: 40 sets the bar to 40. 85 schedules a hide after 1000 ms. A following
                // 100 returns early while that hide is pending, so super is skipped for that
                // report.
                if (newProgress >= 80) {
                    if (hideScheduled) {
                        return;
                    }
                    hideScheduled = true;
                    progressView.hideAfter(1000, new ProgressView.ProgressCallback() {
                        @Override
                        public void onComplete() {
                            hideScheduled = false;
                            // Only a bar that is still visible is faded.
                            if (progressView.getVisibility() == View.VISIBLE) {
                                hideProgressBar();
                            }
                        }
                    });
                } else {
                    progressView.setNormalProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

        });
        webView.loadUrl(url);
    }

    @Override
    public void start() {

    }

    @Override
    protected void setStatusBar() {
        // The translucent-status flag is added first. On Lollipop and later it is cleared again,
        // and the window draws the status bar transparent while LAYOUT_FULLSCREEN lets content
        // extend beneath it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN : 0));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
            getWindow().setStatusBarColor(Color.TRANSPARENT);//设置状态栏颜色
        }
    }
}
