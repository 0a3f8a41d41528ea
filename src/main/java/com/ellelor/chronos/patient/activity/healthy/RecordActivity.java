/*
 * Shows a local HTML page from the app's assets in a WebView under a fixed title, passing the
 * signed-in user's uuid to the page as a token query parameter. initViews finds the views and
 * wires the back row. initData2 configures the WebView and then loads the page, so it needs
 * initViews to have run first. The WebView callbacks only log progress and page events; the back
 * row finishes the activity.
 */
package com.ellelor.chronos.patient.activity.healthy;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import app.account.AccountManager;
import app.util2.LogUtils;

import com.ellelor.chronos.patient.common.BasicActivity;

import io.rong.callkit.R;

public class RecordActivity extends BasicActivity {

    /**
     * Base page address; initData2 appends a query string starting with '?', so this value must
     * not already carry one.
     */
    public static String recordUrl = "file:///android_asset/www/record/patient.html";

    @Override
    protected void onHandleMessage(int msgType, int resultCode, int subCode, Object obj, Message message) {

    }

    private TextView titleView = null;
    private View backView = null;
    private WebView webView = null;
    private View loadingView = null;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_record);
        titleView = findViewById(R.id.txt_include_title_title);
        backView = findViewById(R.id.back_include_title_layout);
        webView = findViewById(R.id.web_view);
        loadingView = findViewById(R.id.loading_view);

        titleView.setText(R.string.title_signed_record);
        backView.setOnClickListener(this);
    }

    /**
     * Returns without touching any setting when either view was not found, leaving the WebView
     * with its defaults.
     */
    private void setupWebView() {
        if (webView == null || loadingView == null) {
            return;
        }

        // Script, DOM storage, app cache and database settings are applied before any load, so
        // they already hold for the first page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);

        // These two let the page, loaded from a file URL, read other file URLs and make requests
        // to any origin.
        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        // Renders the WebView on a software layer; the null means no custom Paint.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                String pro = String.format("WebView onProgressChanged:%d", newProgress);
                LogUtils.logTertiary(pro);
                super.onProgressChanged(view, newProgress);
            }
        });
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onLoadResource(WebView view, String url) {
                String pro = "WebView onLoadResource:" + url;
                LogUtils.logTertiary(pro);
                super.onLoadResource(view, url);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                String pro = "WebView onPageFinished:" + url;
                LogUtils.logTertiary(pro);
                super.onPageFinished(view, url);
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                String pro = "WebView onPageStarted:" + url;
                LogUtils.logTertiary(pro);
                super.onPageStarted(view, url, favicon);
            }
        });
    }

    @Override
    protected void initData2() {
        setupWebView();
        String url = recordUrl + "?" + "token=" + AccountManager.getInstance().getUserUuid();
        webView.loadUrl(url);
    }

    @Override
    protected void onOfflineResult(int type, int segmentType) {

    }

    @Override
    protected void onFailure(int type, int msg) {

    }

    @Override
    protected void onSuccess2(int type, Object object) {

    }

    @Override
    public void onClick(View v) {
        // Only the back row is registered in initViews, so this is the one id handled.
        if (v.getId() == R.id.back_include_title_layout) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
