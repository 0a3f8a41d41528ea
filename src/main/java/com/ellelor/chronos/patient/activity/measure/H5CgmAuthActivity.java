/*
 * Shows a web page chosen by the key passed in through getStartIntent. The key selects an
 * H5ConfigModel from UserSession; its uri is loaded and its cache flag sets the cache mode. The
 * WebView is configured once in initData before the first load. A new intent reloads the page with
 * its own key, back steps through web history first, and onDestroy tears the view down.
 */
package com.ellelor.chronos.patient.activity.measure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import app.account2.UserSession;
import app.core.AppGlobals;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.module_business.model.account.H5ConfigModel;

public class H5CgmAuthActivity extends BaseMvcActivity {

    private static final String EXTRA_H5_CONFIG_KEY = "extra_h5_config_key";

    /**
     * Builds the intent this screen reads; if the config key is missing or empty, loadConfigUrl
     * closes the screen.
     */
    public static Intent getStartIntent(Context context, String config) {
        Intent intent = new Intent(context, H5CgmAuthActivity.class);
        intent.putExtra(EXTRA_H5_CONFIG_KEY, config);
        return intent;
    }

    private WebView webView;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void initData() {
        webView = findViewById(R.id.web_view);
        configureWebView();
        loadConfigUrl();
    }

    @Nullable
    @Override
    public IPageStateView initPageStateView() {
        return null;
    }

    @Override
    public void start() {

    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches both clients and destroys the view, then clears the field so the null checks in
        // onBackPressed and loadConfigUrl see that it is gone.
        if (webView != null) {
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent has to run first so that loadConfigUrl reads the new intent's key instead of
        // the old one.
        super.onNewIntent(intent);
        setIntent(intent);
        loadConfigUrl();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setStatusBarColorHex(this, "#f2f3f5");
    }

    private void configureWebView() {
        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(false);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setTextZoom(100);

        String userAgent = settings.getUserAgentString();
        // Adds " android/patient" and the app version string to the default user agent, so every
        // request carries them.
        settings.setUserAgentString(userAgent + " android/patient" + AppGlobals.INSTANCE.getVersionString());

        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
    }

    private void loadConfigUrl() {
        String caseKey = getIntent().getStringExtra(EXTRA_H5_CONFIG_KEY);
        // A missing key closes the screen, but a config with an empty uri only returns and leaves
        // the page blank.
        if (TextUtils.isEmpty(caseKey) || webView == null) {
            finish();
            return;
        }
        H5ConfigModel config = UserSession.INSTANCE.getH5Config(caseKey);
        String url = config.getUri();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        webView.getSettings().setAppCacheEnabled(config.isCache());
        // With caching on, the WebView uses its default cache rules; with it off, every load goes
        // to the network.
        webView.getSettings().setCacheMode(config.isCache() ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
        webView.loadUrl(url);
    }
}
