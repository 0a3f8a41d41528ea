/*
 * Loads the page whose address arrives in the "url" intent extra into a WebView, and shows a
 * loading view instead of the page while each page loads. initViews looks up both views. initData2
 * then configures the WebView (JavaScript, DOM storage, app cache and database on; file-URL pages
 * may not reach other origins) and calls loadUrl. The client callbacks log progress, loaded
 * resources, and page start and finish through LogUtils.
 */
package com.ellelor.chronos.patient.activity.miteren;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util2.LogUtils;

import com.ellelor.chronos.patient.common.BasicActivity;

import io.rong.callkit.R;

/**
 * 类描述：根据url展示页面
 **/
public class HealthEducationActivity extends BasicActivity {

    private WebView webView = null;
    private View loadingView = null;
    /**
     * Replaced in initData2 by the "url" intent extra.
     */
    private String url = "";

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object result, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_health_education);
        webView = (WebView) findViewById(R.id.webview);
        loadingView = findViewById(R.id.id_loading_layout);

        findViewById(R.id.iv_title_back).setOnClickListener(this);
    }

    @Override
    protected void initData2() {
        // Settings and clients are installed before loadUrl, so the first page's start and finish
        // callbacks already toggle the loading view.
        initWebView();
        url = getIntent().getStringExtra("url");
        webView.loadUrl(url);
    }

    @Override
    protected void onOfflineResult(int what, int arg1) {

    }

    @Override
    protected void onFailure(int what, int arg1) {

    }

    @Override
    protected void onSuccess2(int what, Object result) {

    }

    private void initWebView() {
        // Returns without configuring anything if either view was not found by initViews.
        if (webView == null || loadingView == null) return;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        //支持加载本地文件与网络页面,文件型:file://...,网络型:http://...;文件型页面的脚本不能跨源读取其他文件或网络内容
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        //webclient
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                LogUtils.logTertiary(String.format("WebView onProgressChanged:%d", newProgress));
                super.onProgressChanged(view, newProgress);
            }
        });
        //webclient
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                LogUtils.logTertiary("WebView onLoadResource:" + url);
                super.onLoadResource(view, url);
            }

            // Fires for each page that finishes, including navigations inside the WebView, and
            // reveals the page.
            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtils.logTertiary("WebView onPageFinished:" + url);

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

    @Override
    public void onClick(View view) {
        // The back arrow closes the screen.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }
}
