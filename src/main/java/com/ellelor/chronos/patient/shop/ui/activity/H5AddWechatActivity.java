/*
 * Shows a web page in a WebView with JavaScript, DOM storage, app cache and database storage
 * enabled, and hands weixin: links to the system so an installed app can open them. Other URLs
 * load inside the WebView as usual, and each resource load is logged. The title bar's back button
 * closes the screen. There is no page state view, and start does nothing.
 */
package com.ellelor.chronos.patient.shop.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.shop.R;

import app.rx.ToastUtils2;
import app.util.LogUtil2;

/**
 * 功能描述：添加微信的H5页面
 */
public class H5AddWechatActivity extends BaseMvcActivity {
    private WebView webView;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.module_shop_activity_h5_add_wechat;
    }

    @Override
    public void initData() {
        webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);

        webView.setWebViewClient(
                new WebViewClient() {

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        LogUtil2.logInfo("WebView onLoadResource:" + url);
                        super.onLoadResource(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                    }
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // weixin: links are passed to the system as an ACTION_VIEW intent instead
                        // of being loaded. Returning true keeps the WebView on the current page
                        // whether or not an app handled the link, and a failed start shows a toast
                        // saying the app is not installed.
                        if(url.startsWith("weixin:")) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                                startActivity(intent);
                            }catch (Exception e)
                            {
                                ToastUtils2.showToast("未安装微信");
                            }
                            return true;
                        }else {
                            // Returning the default result lets the WebView load http and other
                            // URLs itself.
                            return super.shouldOverrideUrlLoading(view, url);
                        }
                    }
                });
       // Loading starts only after the client is set, so the first page and its redirects already
       // go through the override above.
       webView.loadUrl("https://wl.applnk.cn/s/7eiGZGCDO");
        findViewById(R.id.img_include_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Nullable
    @Override
    public IPageStateView initPageStateView() {
        return null;
    }


    @Override
    public void start() {

    }
}
