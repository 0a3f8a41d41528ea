/*
 * Shows the task rules page in a WebView when a network is available, with a loading view covering
 * it from each page start until the page finishes, and a no-network panel when there is no
 * network. It reuses the point rules layout and sets its own title. Its WebView identifies the app
 * by appending a marker and the app version to the user-agent string.
 */
package com.ellelor.chronos.patient.activity.myself.wallet;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.common.BasicActivity;

import app.core.AppGlobals;
import app.net.NetManager;
import app.util2.LogUtils;

import io.rong.callkit.R;

public class TaskRuleActivity extends BasicActivity {
    private WebView webView = null;
    private View loadingView = null;
    private LinearLayout noNetLayout = null;
    private TextView titleText;

    private void initWebView() {
        // Skipped entirely unless initViews has bound both views.
        if (webView != null && loadingView != null) {
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setAppCacheEnabled(true);
            settings.setDatabaseEnabled(true);
            settings.setAllowFileAccessFromFileURLs(true);
            settings.setAllowUniversalAccessFromFileURLs(true);
            // Set before the load, so every visit fetches the page anew instead of reading the
            // cache.
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            // The marker and version are appended straight after the stock user agent with no
            // separator. For example, a stock string ending in "Safari" becomes "Safari"
            // immediately followed by "android/patient" and then the version string.
            settings.setUserAgentString(settings.getUserAgentString() + "android/patient" + AppGlobals.INSTANCE.getVersionString());
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    LogUtils.logTertiary(String.format("WebView onProgressChanged:%d", newProgress));
                    super.onProgressChanged(view, newProgress);
                }
            });
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onLoadResource(WebView view, String url) {
                    LogUtils.logTertiary("WebView onLoadResource:" + url);
                    super.onLoadResource(view, url);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    LogUtils.logTertiary("WebView onPageFinished:" + url);
                    // Page finish shows the WebView and hides the loading view; onPageStarted
                    // below does the reverse, so redirects flip them again.
                    loadingView.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                    super.onPageFinished(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    LogUtils.logTertiary("WebView onPageStarted:" + url);
                    loadingView.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                    super.onPageStarted(view, url, favicon);
                }
            });
        }
    }

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message message) {

    }

    @Override
    protected void initViews() {
        // Same layout as the point rules screen; only the title text set below differs.
        setContentView(R.layout.activity_point_rule);
        this.webView = (WebView) findViewById(R.id.webview);
        this.loadingView = findViewById(R.id.webview_loading);
        titleText = (TextView) findViewById(R.id.txt_include_title_title);
        this.noNetLayout = findViewById(R.id.ll_no_net);
        titleText.setText(getString(R.string.task_rule));
        findViewById(R.id.ib_include_title_goback).setOnClickListener(this);
    }

    @Override
    protected void initData2() {
        // Connectivity is checked once at start, and nothing retries if the network comes back.
        if (!NetManager.isNetworkAvailable(this)) {
            noNetLayout.setVisibility(View.VISIBLE);
            this.webView.setVisibility(View.GONE);
            this.loadingView.setVisibility(View.GONE);
        } else {
            noNetLayout.setVisibility(View.GONE);
            this.webView.setVisibility(View.VISIBLE);
            this.loadingView.setVisibility(View.VISIBLE);

            // Configured before loadUrl, so the first page's start and finish callbacks already
            // switch the views and carry the extended user agent.
            initWebView();
            webView.loadUrl("https://pages.example/rule");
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
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.ib_include_title_goback) {
            this.finish();
        }
    }
}
