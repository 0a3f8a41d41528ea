/*
 * Hosts the service-review web page in a bridge-enabled WebView and lets the page trigger native
 * actions through the evaluateToAppPage handler. initData sets the fixed address, and loadPage
 * sets up the WebView, registers the handler, sets the token cookie and loads. The handler reads a
 * JSON key. exit closes the activity; askDoctor fetches a PowerModel and either calls
 * IMManager.trackActivityStart and closes, or shows the model's note; renew opens
 * PayYouZanServicePKGActivity and closes. A ProgressView follows loading and is faded out once
 * progress reaches 80, and hideScheduled keeps only one hide pending.
 */
package com.ellelor.chronos.patient.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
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
import com.ellelor.chronos.patient.module_business.model.main.PowerModel;
import com.ellelor.chronos.patient.pay.ui.PayYouZanServicePKGActivity;

import app.account2.UserSession;

import app.chat.IMManager;

import app.core.AppGlobals;

import app.util2.ToastUtil;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.BridgeHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class H5ServiceReviewsActivity extends BaseMvcActivity {
    private BridgeWebView webView = null;
    private ProgressView progressView = null;
    /**
     * Empty until initData sets it. syncCookies reads this field, so it must be set before
     * loadPage runs.
     */
    private String url = "";

    @Override
    public void initData() {
        // A fixed address; no intent extra changes it.
        url = "https://web.clinic-app.example/evaluate";
        loadPage(url);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.fragment_h5_service_reviews;
    }

    @Override
    protected void initView() {
        super.initView();
        // loadPage, called from initData, dereferences both views, so they have to be found here
        // first.
        webView = findViewById(R.id.web_service_reviews);
        progressView = findViewById(R.id.progressView);

        final View activityRootView = findViewById(R.id.root_layout);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                activityRootView.getWindowVisibleDisplayFrame(r);
                int screenHeight = activityRootView.getRootView().getHeight();
            }
        });
    }

    @Override
    @Nullable
    public IPageStateView initPageStateView() {
        return null;
    }

    public class ReviewsWebViewClient extends BridgeWebViewClient {
        public ReviewsWebViewClient(BridgeWebView webView) {
            super(webView);
        }
    }

    /**
     * Session cookies are removed and flushed, then token=<token> is set for the url field, which
     * holds the same address that loadPage was passed.
     */
    private void syncCookies(String token) {
        String cookie = "token=" + token;
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookies(null);
        cookieManager.flush();
        cookieManager.setAcceptCookie(true);
        // The cookie is scoped to the review page address itself.
        cookieManager.setCookie(url, cookie);
    }

    /**
     * Returns a set with a single 1000 ms alpha animation from 1 to 0.
     */
    private AnimationSet getDismissAnim(Context context) {
        AnimationSet downSet = new AnimationSet(context, null);
        Animation alphaDownAnimation = new AlphaAnimation(1, 0);
        alphaDownAnimation.setDuration(1000);
        downSet.addAnimation(alphaDownAnimation);
        return downSet;
    }

    /**
     * The bar is set to GONE only after the fade completes, so it stays laid out while it fades.
     */
    private void hideProgressBar() {
        Animation dismiss = getDismissAnim(H5ServiceReviewsActivity.this);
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
     * Set when a hide is scheduled and cleared in its callback, so reports during the wait cannot
     * queue a second hide.
     */
    boolean hideScheduled = false;

    private void loadPage(String url) {

        //设置支持js
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // The version string is appended to the platform user agent with no separator.
        String ua = webView.getSettings().getUserAgentString() + ("android/patient" + AppGlobals.INSTANCE.getVersionString());
        webView.getSettings().setUserAgentString(ua);

        //jsBridge


        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new H5ServiceReviewsActivity.ReviewsWebViewClient(webView));
        // The page sends JSON such as {"key":"exit"}, and the key picks the native action. The
        // bridge callback is never answered.
        webView.registerHandler("evaluateToAppPage", new BridgeHandler() {

            // On a failed fetch, trackActivityStart is still called and the activity finishes, the
            // same as a successful fetch whose im section reports isShow.
            private void onPowerError(Throwable throwable) throws Exception {

                IMManager.getInstance().trackActivityStart(H5ServiceReviewsActivity.this);
                H5ServiceReviewsActivity.this.finish();
            }

            // When getIm().isShow() is false, the activity stays open and the model's note is
            // shown as a toast instead.
            private void onPowerSuccess(PowerModel model) throws Exception {
                if (model.getIm().isShow()) {
                    IMManager.getInstance().trackActivityStart(H5ServiceReviewsActivity.this);
                    H5ServiceReviewsActivity.this.finish();

                } else {
                    ToastUtil.showToastText(model.getIm().getNote());
                }
            }

            @Override
            public void handler(String data, CallBackFunction callback) {
                JSONObject actionObj = null;
                try {
                    // Malformed JSON or a missing key throws JSONException, which is rethrown as
                    // an unchecked RuntimeException.
                    actionObj = new JSONObject(data);
                    String action = actionObj.getString("key");

                    // Any key not listed falls to default and does nothing.
                    switch (action) {
                        case "exit":
                            H5ServiceReviewsActivity.this.finish();
                            break;
                        case "askDoctor":
                            // The activity stays open until the fetch answers; then one of the two
                            // helpers above decides what happens.
                            UserSession.INSTANCE.fetchPower().subscribe(model->onPowerSuccess(model) , error->onPowerError(error));
                            break;
                        case "renew":
                            //续费
                            Intent intent = new Intent(H5ServiceReviewsActivity.this, PayYouZanServicePKGActivity.class);
                            // The payment screen is started before finish, so it is launched from
                            // this activity's context.
                            H5ServiceReviewsActivity.this.startActivity(intent);
                            H5ServiceReviewsActivity.this.finish();
                            break;
                        default:
                            break;
                    }

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });

        // The cookie is set before loadUrl, so the first request carries the token.
        syncCookies(UserSession.INSTANCE.getServerToken());

        // Replaces the plain client set earlier, adding progress tracking.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (View.GONE == progressView.getVisibility()) {
                    progressView.setVisibility(View.VISIBLE);
                }
                // Example: 30 sets the bar to 30. 90 starts a 1000 ms wait and then a fade. A 100
                // during that wait returns early without calling super.
                if (newProgress >= 80) {
                    if (hideScheduled) {
                        return;
                    }
                    hideScheduled = true;
                    progressView.hideAfter(1000, new ProgressView.ProgressCallback() {
                        @Override
                        public void onComplete() {
                            hideScheduled = false;
                            // The fade runs only if the bar is still visible when the wait ends.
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
        // Older devices keep the translucent status bar. From Lollipop on that flag is cleared
        // again, and the window paints a transparent status bar over full-screen content.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN : 0));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
            getWindow().setStatusBarColor(Color.TRANSPARENT);//设置状态栏颜色
        }
    }
}
