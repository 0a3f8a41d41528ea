/*
 * Shows the user agreement in a WebView created at runtime and stretched over the protocol
 * layout's container. The title bar is switched to a light style: back icon, dark title text and
 * the main background, which matches the status bar colour set in needsStatusBar. Clicking the
 * registered back control finishes the activity, and onDestroy pulls the WebView out of the view
 * tree and destroys it.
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
 * 用户协议
 */
public class ProtocolActivity extends BasicActivity {

    private final String agreementPath = "agreement/patient.html";
    private WebView webView = null;

    @Override
    protected void onHandleMessage(int whichRequest, int arg1, int arg2, Object response, Message msg) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_protocol);
        ((TextView) findViewById(R.id.txt_include_title_title)).setText(R.string.protocol_user);
        findViewById(R.id.lay_include_title_goback).setOnClickListener(this);
        // The WebView is created in code and stretched over the container.
        webView = new WebView(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout lay = findViewById(R.id.lay_activity_protocol_container);
        lay.addView(webView, lp);
        // The agreement is loaded from a remote page each time, so it needs a network connection
        // to show.
        webView.loadUrl("https://cdn.healthvendor.example/app/agreement/patient.html");
        ((ImageView)findViewById(R.id.lay_include_title_goback)).setImageResource(R.mipmap.icon_special_back_two);
        ((TextView) findViewById(R.id.txt_include_title_title)).setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.font_33));
        // Same colour as the status bar tint in needsStatusBar, so the top of the screen is
        // uniform.
        findViewById(R.id.lay_include_title_main).setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.main_background));
    }

    @Override
    protected boolean needsStatusBar() {
        // Applies the main background colour to the status bar from this hook, and the method
        // answers false.
        StatusBarUtil.setStatusBarColorWithMode(ProtocolActivity.this,ContextCompat.getColor(getApplicationContext(),R.color.main_background),0);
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
        // The back control is the only view registered with this listener, so any click ends the
        // screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Detach first, then destroy, then clear the field; the null check keeps a repeated
        // destroy from touching a destroyed view.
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
