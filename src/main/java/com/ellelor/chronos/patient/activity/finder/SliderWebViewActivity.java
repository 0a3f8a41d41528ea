/*
 * Displays a web page whose URL and title arrive as the intent extras "link" and "title". The page
 * loads in a WebView set up for JavaScript and DOM storage, and a fixed cookie is placed before
 * the first load. initViews binds the views. initData2 then reads the extras, shows or hides the
 * call button from the "is_show_phone" extra, configures the WebView, sets the cookie and loads
 * the page. The call button opens a confirmation dialog that places a phone call once permission
 * is held, either from the dialog or from onRequestPermissionsResult. The WebView is paused and
 * resumed along with the activity.
 */
package com.ellelor.chronos.patient.activity.finder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.net.NetManager;
import app.permission.PermissionManager;
import app.util2.LogUtils;

import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.common.BasicActivity;

import io.rong.callkit.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Shows a web page, optionally with a button that offers a phone call.
 */
public class SliderWebViewActivity extends BasicActivity {

  private TextView titleView = null;
  private TextView tipView = null;
  private View backButton = null;
  private WebView webView = null;
  private View loadingView = null;
  private LinearLayout noNetLayout = null;
  private View phoneButtonLayout;
  private View callButton;
  /**
   * URL from the "link" extra, assigned in initData2 and read by setCookie, so it must be set
   * before that call.
   */
  private String pageUrl;

  @Override
  protected void onHandleMessage(
      int actionType, int resultCode, int messageType, Object obj, Message msg) {
  }

  /**
   * Applies the WebView settings and attaches clients that only log page events, apart from the
   * URL prefixes filtered in shouldOverrideUrlLoading.
   */
  private void initWebView() {
    // Guards against views left null when initViews caught an exception; the WebView then keeps
    // its default settings.
    if (webView == null || loadingView == null) {
      return;
    }
    webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
    webView.getSettings().setPluginState(WebSettings.PluginState.ON);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setDomStorageEnabled(true);

    webView.getSettings().setAppCacheEnabled(true);
    webView.getSettings().setDatabaseEnabled(true);
    // Pages loaded from file URLs may not read other files or other origins.
    webView.getSettings().setAllowFileAccessFromFileURLs(false);
    webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
    webView.getSettings().setDefaultTextEncodingName("utf-8");
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setDomStorageEnabled(true);
    webView.setWebChromeClient(new WebChromeClient());
    // This client replaces the plain one set just above; its override only logs the load
    // percentage (0 to 100) before deferring to the default.
    webView.setWebChromeClient(
        new WebChromeClient() {
          @Override
          public void onProgressChanged(WebView view, int newProgress) {

            LogUtils.logTertiary(String.format("WebView onProgressChanged:%d", newProgress));
            super.onProgressChanged(view, newProgress);
          }
        });

    webView.setWebViewClient(
        new WebViewClient() {
          @Override
          public void onLoadResource(WebView view, String url) {
            LogUtils.logTertiary("WebView onLoadResource:" + url);
            super.onLoadResource(view, url);
          }

          @Override
          public void onPageFinished(WebView view, String url) {
            LogUtils.logTertiary("WebView onPageFinished:" + url);

            super.onPageFinished(view, url);
          }

          @Override
          public void onPageStarted(WebView view, String url, Bitmap favicon) {
            LogUtils.logTertiary("WebView onPageStarted:" + url);
            super.onPageStarted(view, url, favicon);
          }

          @Override
          public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("intent") || url.startsWith("youku")) {
              return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
          }
        });
  }

  /**
   * Binds the title bar, WebView, loading, no-network and call-button views and styles the title
   * bar. Any exception is printed and swallowed, so views bound after the failing line stay null.
   */
  @Override
  protected void initViews() {
    setContentView(R.layout.activity_cms_web_view_2);
    try {
      titleView = ((TextView) findViewById(R.id.txt_include_title_title));
      backButton = (findViewById(R.id.btn_include_title_back));
      webView = (WebView) findViewById(R.id.webview_activity_cms_web_view);

      loadingView = findViewById(R.id.ll_loading);

      backButton.setOnClickListener(this);
      noNetLayout = (LinearLayout) findViewById(R.id.ll_no_net);
      phoneButtonLayout=findViewById(R.id.relat_activity_slider_web_call_phone);
      callButton=findViewById(R.id.image_activity_slider_web_call_phone);
      callButton.setOnClickListener(this);
      ((ImageView) backButton).setImageResource(R.mipmap.icon_special_back_two);
      titleView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.font_33));
      findViewById(R.id.stl_main).setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.main_background));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Colors the status bar with the page background as a side effect, then returns false.
   */
  @Override
  protected boolean needsStatusBar() {
    StatusBarUtil.setColor(this, ContextCompat.getColor(getApplicationContext(), R.color.main_background), 0);
    return false;
  }

  /**
   * Expects initViews to have run, because it uses phoneButtonLayout and titleView. The call
   * button shows only when "is_show_phone" is true; a missing extra counts as false.
   */
  @Override
  protected void initData2() {
    pageUrl = getIntent().getStringExtra("link");
    String title = getIntent().getStringExtra("title");
    if(getIntent().getBooleanExtra("is_show_phone",false)){
      phoneButtonLayout.setVisibility(View.VISIBLE);
    }else{
      phoneButtonLayout.setVisibility(View.GONE);
    }
    titleView.setText(title);
    // Settings and the cookie must be in place before loadUrl so the first request already uses
    // them.
    initWebView();
    setCookie();
    webView.loadUrl(pageUrl);
    // The load is issued even offline; this check only decides whether the no-network layout or
    // the WebView is visible.
    if (!NetManager.isNetworkAvailable(this)) {
      noNetLayout.setVisibility(View.VISIBLE);
      webView.setVisibility(View.GONE);
    } else {
      noNetLayout.setVisibility(View.GONE);
      webView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Clears session cookies and persists the store, then sets one fixed name=value cookie scoped to
   * pageUrl.
   */
  private void setCookie() {
    CookieManager cookieManager = CookieManager.getInstance();
    // A null callback means the removal gives no completion report.
    cookieManager.removeSessionCookies(null);
    cookieManager.flush();
    cookieManager.setAcceptCookie(true);
    // 设置 cookie
    cookieManager.setCookie(pageUrl, "x-app-name=yutang-patient-android");
  }

  @Override
  protected void onOfflineResult(int actionType, int resultCode) {
  }

  @Override
  protected void onFailure(int actionType, int resultCode) {

  }

  @Override
  protected void onSuccess2(int actionType, Object obj) {
  }

  /**
   * Back finishes the activity; the call button opens a confirmation dialog that cannot be
   * dismissed by back or outside taps.
   */
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_include_title_back:
        finish();
        break;
      case R.id.image_activity_slider_web_call_phone://点击拨打电话按钮拨打电话
        new MaterialDialog.Builder(this)
                .cancelable(false)
                .content(getString(R.string.is_call, "400-1234-567"))
                .negativeText(R.string.cancle)
                .negativeColorRes(R.color.predefine_font_blue)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                  @Override
                  public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    dialog.dismiss();
                  }
                })
                .positiveText(R.string.call)
                .positiveColorRes(R.color.predefine_font_important)
                .onPositive(
                        new MaterialDialog.SingleButtonCallback() {
                          @SuppressLint("MissingPermission")
                          @Override
                          public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // The call is placed here only when the helper reports the permission
                            // as held; otherwise this callback dials nothing.
                            dialog.dismiss();
                            if(PermissionManager.checkPhoneStatePermission(SliderWebViewActivity.this, -1)) {
                              Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "400-1234-567"));
                              startActivity(intent);
                            }
                          }
                        })
                .show();
        break;
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Calls the WebView's public onPause by name so it pauses what it can, such as animations,
    // while the activity is hidden. Reflection failures are printed and ignored.
    try {
      Method method = webView.getClass().getMethod("onPause");
      method.invoke(webView, (Object[]) null);
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } catch (InvocationTargetException e) {
      e.printStackTrace();
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
    }
  }

  @SuppressLint("MissingPermission")
  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    // Only request code 105 is handled here: when the helper reports the grant, the same call as
    // the dialog's confirm button is placed. Other codes go to the base class.
    if(requestCode == 105){
      if(PermissionManager.handlePermissionResult(grantResults, this, requestCode)) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "400-1234-567"));
        startActivity(intent);
      }
    }else {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Counterpart of onPause, resuming the WebView by reflection.
    try {
      Method method = webView.getClass().getMethod("onResume");
      method.invoke(webView, (Object[]) null);
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } catch (InvocationTargetException e) {
      e.printStackTrace();
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
    }
  }
}
