/*
 * Shows one of three guide web pages, chosen by the integer "TYPE" extra. Type 1 loads
 * keyPhysicalPage, type 2 keyGuidePage and type 3 keyCarePlanPage, each with its own title. The
 * WebView is built in code, placed full size in the webView_explain container, and keeps followed
 * links inside itself. startExplain and ExplainMainActivity both launch type 2, and a click on the
 * registered back button closes the screen.
 */
package com.ellelor.chronos.patient.activity.myself.set;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.common.BasicActivity;

import io.rong.callkit.R;

import app.diet.base.ConstantKeys;

public class ExplainActivity extends BasicActivity {

    private WebView webView = null;

    /**
     * Always sends TYPE 2, so this helper opens the keyGuidePage view. The pending transition
     * replaces the default animation for this one start.
     */
    public static void startExplain(Activity activity) {
        {
            Intent intent = new Intent(activity, ExplainActivity.class);
            intent.putExtra("TYPE", 2);
            activity.startActivity(intent);
            activity.overridePendingTransition( R.anim.common_activity_right_to_center,
                    R.anim.common_fade_out_half);
        }
    }


    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {

    }

    @Override
    protected void initViews() {
        // Read before the layout is set. A missing extra gives 0, which matches no case below, so
        // no page is loaded and the title is left as the layout sets it.
        int type = getIntent().getIntExtra("TYPE", 0);
        // Set content view
        setContentView(R.layout.activity_explain);

        // Binding UI
        findViewById(R.id.img_include_title_back).setOnClickListener(this);

        webView = new WebView(context);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        ((RelativeLayout) findViewById(R.id.webView_explain)).addView(webView, params);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //返回值是true的时候控制网页在WebView中去打开，如果为false调用系统浏览器或第三方浏览器
                view.loadUrl(url);
                return true;
            }
        });

        // Values other than 1, 2 or 3 fall through the switch and leave the WebView empty.
        switch (type) {
            case 1:
                ((TextView) findViewById(R.id.txt_include_title_title)).setText(R.string.newuser_manual);
                webView.loadUrl(ConstantKeys.keyPhysicalPage);
                break;
            case 2:
                ((TextView) findViewById(R.id.txt_include_title_title)).setText(R.string.newuser);
                webView.loadUrl(ConstantKeys.keyGuidePage);
                break;
            case 3:
                ((TextView) findViewById(R.id.txt_include_title_title)).setText(R.string.alzheimer_disease);
                webView.loadUrl(ConstantKeys.keyCarePlanPage);
                break;

        }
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
        // Only the back button is registered with this listener, so any click ends the activity
        // without checking the id.
        this.finish();
    }

    @Override
    protected void onDestroy() {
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
