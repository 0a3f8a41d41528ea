/*
 * Shows a web page from the open_path extra in a WebView under a title bar, with a share button
 * that passes the page link, title, description and an app-icon thumbnail to ShareActivity.
 * initViews looks up the views. initData2 then reads the extras, sets an app-name cookie for the
 * page URL, configures the WebView, loads the page, and shows a no-network layout instead when
 * offline. Links that start with weixin: are handed to another app. The WebView's own onPause and
 * onResume are called through reflection from the activity lifecycle, and a permission result with
 * request code 105 starts a phone call when granted.
 */
package com.ellelor.chronos.patient.activity.finder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.net.NetManager;
import app.permission.PermissionManager;
import app.util2.LogUtils;

import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.common.BasicActivity;

import io.rong.callkit.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ShareWebViewActivity extends com.ellelor.chronos.patient.common.BasicActivity {

    private TextView titleView = null;
    private TextView rightTitleView = null;
    private View leftBackView = null;
    private ImageView shareButton;
    private ImageView titleRightImage;

    private WebView webView = null;
    private View loadingView = null;

    private LinearLayout noNetLayout = null;

    private String openPath;
    private String title;
    private String pageTitle;
    private String description;
    /**
     * The app icon scaled to 150 by 150 in initData2; this is the thumbnail ShareActivity
     * receives.
     */
    private Bitmap shareThumb;
    private String shareImageUrl;

    private void initWebView() {
        // Returns early when initViews could not find the WebView or loading view, since its
        // lookups sit inside a try that only prints failures.
        if (webView == null || loadingView == null) return;

        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);

        // JavaScript, DOM storage, app cache and database storage are on, and media may play
        // without a user gesture, while pages loaded from file URLs get no access to other files
        // or origins.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                LogUtils.logTertiary(String.format("WebView onProgressChanged:%d", (Object) newProgress));
                super.onProgressChanged(view, newProgress);
            }
        });
        // Apart from shouldOverrideUrlLoading, these callbacks only log page and resource events
        // and then defer to the default behavior.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                LogUtils.logTertiary(("WebView onLoadResource:" + url));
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

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels the navigation, so intent and youku links are dropped
                // instead of being loaded in the WebView.
                if (url.startsWith("intent") || url.startsWith("youku"))
                    return true;

                // weixin: links are opened with ACTION_VIEW. If no app handles them, startActivity
                // throws and a toast says WeChat is not installed. In both cases the WebView does
                // not load the link.
                if (url.startsWith("weixin:")) {
                    try {
                        //跳转到微信中
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(i);

                    } catch (Exception e) {
                        showToast("未安装微信");
                    }
                    return true;
                } else
                    return super.shouldOverrideUrlLoading(view, url);
            }

        });
    }

    /**
     * Removes session cookies, then sets the x-app-name cookie for the openPath URL; initData2
     * calls this before loadUrl so the first page request can carry it.
     */
    private void setCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookies(null);
        cookieManager.flush();

        cookieManager.setAcceptCookie(true);

        String cookieString = "x-app-name=yutang-patient-android";
        cookieManager.setCookie(openPath, cookieString);
    }


    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message message) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_share_web);
        // A missing view only prints a stack trace here, but initData2 uses titleView, webView and
        // noNetLayout directly, so it needs these lookups to succeed.
        try {
            titleView = (TextView) findViewById(R.id.txt_include_title_title);
            leftBackView = findViewById(R.id.iv_include_title_back);
            webView = (WebView) findViewById(R.id.wv_activity_share_web);
            loadingView = findViewById(R.id.rl_loading);

            leftBackView.setOnClickListener(this);
            noNetLayout = findViewById(R.id.ll_no_net);
            shareButton = findViewById(R.id.iv_include_title_share);
            shareButton.setOnClickListener(this);
            titleRightImage = findViewById(R.id.iv_title_right);

            ((ImageView) leftBackView).setImageResource(R.mipmap.icon_special_back_two);
            // The title bar gets the second back icon, font_33 text and a main_background root;
            // needsStatusBar gives the status bar the same background color.
            titleView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.font_33));
            findViewById(R.id.rl_root).setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.main_background));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean needsStatusBar() {
        // Colors the status bar with the same main_background as the root view, then returns
        // false.
        StatusBarUtil.setStatusBarColorWithMode(this, ContextCompat.getColor(getApplicationContext(),
                R.color.main_background), 0);
        return false;
    }

    @Override
    protected void initData2() {
        // Runs after initViews, since it writes to titleView and the WebView.
        Bundle bundle = getIntent().getExtras();
        openPath = bundle.getString("open_path");
        title = bundle.getString("title");
        pageTitle = bundle.getString("open_page_title");
        description = bundle.getString("description");
        shareImageUrl = bundle.getString("share_image");
        // The share thumbnail is the app icon scaled to 150 by 150 pixels, made once here and
        // passed to ShareActivity on every share tap.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.share_app_icon);
        shareThumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);

        titleView.setText(pageTitle);
        // setCookie runs before loadUrl so the cookie is set for the first request, and
        // initWebView runs before it so the settings and clients apply to that load.
        setCookie();
        initWebView();
        webView.loadUrl(openPath);
        // The page load starts either way; without a network the WebView is hidden and the
        // no-network layout is shown instead.
        if (!NetManager.isNetworkAvailable(this)) {
            noNetLayout.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
        } else {
            noNetLayout.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onOfflineResult(int i, int i1) {

    }

    @Override
    protected void onFailure(int i, int i1) {

    }

    @Override
    protected void onSuccess2(int i, Object o) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_include_title_back:
                finish();
                break;
            case R.id.iv_include_title_share:
                //分享
                Intent intent = new Intent(ShareWebViewActivity.this, ShareActivity.class);
                // Uses the same extra keys that ShareActivity reads in registerWxApi; the bitmap
                // travels as a parcelable extra.
                Bundle bundle = new Bundle();
                bundle.putString("open_path", openPath);
                bundle.putString("title", title);
                bundle.putString("description", description);
                bundle.putParcelable("bitmap", shareThumb);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Calls WebView.onPause by reflection so the page can pause its pausable work while
            // the activity is not in front; any reflection failure is printed and the activity
            // carries on.
            Method m_pause = webView.getClass().getMethod("onPause");
            m_pause.invoke(webView, (Object[]) null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Mirrors onPause and resumes the WebView's paused work when the activity returns.
            Method m_pause = webView.getClass().getMethod("onResume");
            m_pause.invoke(webView, (Object[]) null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 105:
                // For request code 105, starts a call to a fixed tel: number only when
                // PermissionManager reports the grant as accepted; any other code goes to the
                // superclass.
                if (PermissionManager.handlePermissionResult(grantResults, this, requestCode)) {
                    startActivity(new Intent("android.intent.action.CALL",
                            Uri.parse("tel:400-0000-000")));
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }
}
