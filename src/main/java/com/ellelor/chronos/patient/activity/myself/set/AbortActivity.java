/*
 * Shows a single web page under the about-privacy title. A WebView is created in code, added full
 * size to the webView_privacy container, and loaded with ConstantKeys.keyYutangPage. JavaScript is
 * enabled, links reopen inside the same WebView, and the title-bar back button finishes the
 * activity.
 */
package com.ellelor.chronos.patient.activity.myself.set;

import android.os.Message;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.common.BasicActivity;

import io.rong.callkit.R;

import app.diet.base.ConstantKeys;

public class AbortActivity extends BasicActivity {

    private WebView webView;

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_privacy_html);
        ((TextView) findViewById(R.id.txt_include_title_title)).setText(R.string.about_privacy);
        findViewById(R.id.img_include_title_back).setOnClickListener(this);
        // Built in code from the BasicActivity context rather than inflated from the layout. It
        // appears on screen only once it is added to the container below.
        webView = new WebView(context);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);  //接口设置是否允许JavaScript执行。默认的是false。

        // MATCH_PARENT in both directions makes the page fill the whole container.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        ((RelativeLayout) findViewById(R.id.webView_privacy)).addView(webView, params);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //返回值是true的时候控制网页在WebView中去打开，如果为false调用系统浏览器或第三方浏览器
                view.loadUrl(url);
                return true;
            }
        });
        // The page address comes from ConstantKeys.keyYutangPage.
        webView.loadUrl(ConstantKeys.keyYutangPage);

    }

    @Override
    protected void initData2() {

    }

    @Override
    protected void onOfflineResult(int i, int j) {

    }

    @Override
    protected void onFailure(int i, int j) {

    }

    @Override
    protected void onSuccess2(int i, Object obj) {

    }

    @Override
    public void onClick(View v) {
        // Only the title-bar back button is handled. Clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.img_include_title_back:
                finish();
                break;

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
