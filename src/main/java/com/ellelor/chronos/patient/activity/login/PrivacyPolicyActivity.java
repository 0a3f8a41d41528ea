/*
 * Shows the privacy policy in a WebView built in code and placed inside the protocol layout's
 * container. initViews also restyles the shared title bar with a dark-text back icon and the main
 * background colour, and needsStatusBar tints the status bar to match. Any registered click closes
 * the screen, and onDestroy detaches and destroys the WebView so it lives no longer than the
 * activity.
 */
package com.ellelor.chronos.patient.activity.login;

import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.common.BasicActivity;

import io.rong.callkit.R;

/**
 * 隐私政策
 */
public class PrivacyPolicyActivity extends BasicActivity {

    private final String agreementPath = "agreement/patient.html";
    private WebView webView = null;

    @Override
    protected void onHandleMessage(int whichRequest, int arg1, int arg2, Object response, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_protocol);
        ((TextView) findViewById(R.id.txt_include_title_title)).setText(R.string.label_privacy_protocol);
        findViewById(R.id.lay_include_title_goback).setOnClickListener(this);
        // The WebView is built in code and added to the container, which it fills.
        webView = new WebView(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout lay = findViewById(R.id.lay_activity_protocol_container);
        lay.addView(webView, lp);
        // The policy page is fetched from a remote address each time the screen opens.
        webView.loadUrl("https://cdn.healthvendor.example/app/agreement/privacy.html");

        ((ImageView)findViewById(R.id.lay_include_title_goback)).setImageResource(R.mipmap.icon_special_back_two);
        ((TextView) findViewById(R.id.txt_include_title_title)).setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.font_33));
        // Uses the same colour that needsStatusBar applies to the status bar, so the two read as
        // one strip.
        findViewById(R.id.lay_include_title_main).setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.main_background));
    }

    @Override
    protected boolean needsStatusBar() {
        // Tints the status bar with the main background colour instead of leaving it to the base
        // class, and answers false.
        StatusBarUtil.setStatusBarColorWithMode(PrivacyPolicyActivity.this,ContextCompat.getColor(getApplicationContext(),R.color.main_background),0);
        return false;
    }

    @Override
    protected void initData2() {

    }

    @Override
    protected void onOfflineResult(int whichRequest, int nowAction) {

    }

    @Override
    protected void onFailure(int whichRequest, int nowAction) {

    }

    @Override
    protected void onSuccess2(int whichRequest, Object response) {

    }

    @Override
    public void onClick(View v) {
        // Only the back control has this activity as its listener, so every click here means "go
        // back".
        finish();
    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from its container before it is destroyed. The field is then
        // nulled, so a second call skips the block.
        if (webView != null) {
            ((RelativeLayout) findViewById(R.id.lay_activity_protocol_container)).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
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
