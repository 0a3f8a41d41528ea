/*
 * Base activity for pages that show a web URL inside a jsbridge WebView with an optional title
 * bar. A subclass calls setData with the url, token and uuid before initData runs. initData then
 * hides the navigation bar, styles the status bar and looks up the views of common_activity_h5. It
 * also registers with the WeChat SDK, configures the WebView, writes the token and patient_uuid
 * cookies for the url and loads it. isShowTitle uses views found in initData, so it must run after
 * it.
 */
package com.ellelor.chronos.patient.base.base;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.core.AppGlobals;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.ellelor.chronos.patient.base.R;
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.base.widget.ProgressView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.jetbrains.annotations.Nullable;

public abstract class BaseH5Activity extends BaseMvcActivity {
    /**
     * Protected so subclasses can use the bridge or the page once initData has assigned it.
     */
    protected BridgeWebView mWebView = null;
    private ProgressView mProgressView = null;
    /**
     * Empty until setData runs; setCookie and loadUrl both read it.
     */
    private String url = "";
    private String token = "";
    private String uuid = "";
    private IWXAPI api;
    /**
     * Passed to both createWXAPI and registerApp, so the two calls use the same id.
     */
    String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";//APP_ID替换为你的应用从官方网站申请到的合法appID
    private RelativeLayout rel_title;
    private ImageView img_title_left;
    //标题
    protected TextView txt_include_title_title;
    // 设置进入退出动画效果的AnimationSet的实例
    // 设置渐隐的动画效果，动画持续时间为1秒
    private AnimationSet getDismissAnim(Context context) {
        // Fades alpha from 1 to 0 over 1000 ms, wrapped in a set so more animations can be added
        // to it.
        AnimationSet set = new AnimationSet(context, null);
        AlphaAnimation alpha = new AlphaAnimation(1, 0);
        alpha.setDuration(1000);
        set.addAnimation(alpha);
        return set;
    }

    /**
     * 设置cookie
     * 调取该方法之前 需要先调用setData方法
     */
    private void setCookie() {
        String cookieString = "token=" + token;
        CookieManager cookieManager = CookieManager.getInstance();
        // Session cookies are removed and flushed first, so cookies left from an earlier session
        // are not sent with this page.
        cookieManager.removeSessionCookies(null);
        cookieManager.flush();
        cookieManager.setAcceptCookie(true);
        // setCookie takes one name=value pair per call, so token and patient_uuid are written
        // separately against the same url.
        cookieManager.setCookie(url, cookieString);
        String cookieString2 = "patient_uuid=" + uuid;
        cookieManager.setCookie(url, cookieString2);
    }

    /**
     * 设置被访问的url 和相应的token 和 uuid
     *
     * @param token token
     * @param url   url
     */
    protected void setData(String url, String token, String uuid) {
        this.url = url;
        this.token = token;
        this.uuid = uuid;
    }

    boolean isContinue;
    @Override
    public void initData() {
        hideBottomUIMenu();
        setStatusBar();
        mWebView = (BridgeWebView) findViewById(R.id.webview);
        rel_title = (RelativeLayout) findViewById(R.id.rel_title);
        img_title_left = (ImageView) findViewById(R.id.img_title_left);
        mProgressView = (ProgressView) findViewById(R.id.progressbar);
        txt_include_title_title = findViewById(R.id.txt_include_title_title);

        // The third argument false turns off the WeChat SDK's signature check.
        api = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID,false);
        api.registerApp(WECHAT_APP_ID);

        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setTextZoom(100);
        //追加user-agent 用于标识android端以及版本
        String ua = mWebView.getSettings().getUserAgentString();
        // The suffix is appended with no separator. E.g. an agent ending in "Mobile Safari/537.36"
        // becomes "...537.36android/patient" followed by the version string, which pages can match
        // to detect this app.
        String newUa = ua + "android/patient" + AppGlobals.INSTANCE.getVersionString();
        mWebView.getSettings().setUserAgentString(newUa);

        //如果不设置WebChromeClient，则WebView无法处理js弹窗
        mWebView.setWebChromeClient(new WebChromeClient());
        // BridgeWebViewClient is the jsbridge client that handles the bridge's own URL messages
        // for mWebView.
        mWebView.setWebViewClient(new MyWebViewClient(mWebView));

        // Cookies must be in place before loadUrl, or the first request goes out without them.
        setCookie();
        mWebView.loadUrl(url);
        //启用DOM存储
        mWebView.getSettings().setDomStorageEnabled(true);


    }
    public void setStatusBar1() {
        StatusBarUtil.setStatusBarColor2(this, Color.TRANSPARENT);
        StatusBarUtil.setStatusBarColorWithMode(this, ContextCompat.getColor(this, R.color.transparent_1),1);

    }
    @Override
    public void setStatusBar() {
        StatusBarUtil.setStatusBarColor2(this, Color.TRANSPARENT);
        // The status bar is first cleared to transparent, then given the main background color
        // with mode 0; setStatusBar1 uses a translucent color and mode 1 instead.
        StatusBarUtil.setStatusBarColorWithMode(this, ContextCompat.getColor(this, R.color.main_background),0);
    }


    @Override
    public int layoutId() {
        return R.layout.common_activity_h5;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /*
     * @Description: 设置底部系统栏隐藏
     */
    protected void hideBottomUIMenu() {
        //隐藏虚拟按键
        Window _window = getWindow();
        WindowManager.LayoutParams params = _window.getAttributes();
        // IMMERSIVE keeps the navigation bar hidden until the user swipes in from the edge,
        // instead of showing it again on any touch.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        _window.setAttributes(params);
    }

    public class MyWebViewClient extends BridgeWebViewClient {

        public MyWebViewClient(BridgeWebView webView) {
            // Ties the client to the WebView whose bridge it serves.
            super(webView);
        }

    }

    @Nullable
    @Override
    public IPageStateView initPageStateView() {
        // No page state view is used for web pages.
        return null;
    }
    protected  void isShowTitle(boolean isShow){
        if (isShow ){
            // The back arrow gets its listener only when the title is shown, and it closes the
            // activity.
            rel_title.setVisibility(View.VISIBLE);
            img_title_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

        }else {
            rel_title.setVisibility(View.GONE);
        }

    }
}
