/*
 * Displays an article page in a WebView, with a slide-up panel to collect or uncollect it, copy
 * its link or open it in an external browser. initData2 reads the article from the intent, loads
 * its URL and asks userStore whether it is already collected. That answer, and later collect or
 * uncollect replies, arrive in onSuccess2 and update the collected flag. onClick reads the flag
 * each time the panel opens to pick the arrow image and label, so the panel reflects the latest
 * reply. The WebViewClient swaps the loading view and the WebView while a page loads.
 */
package com.ellelor.chronos.patient.activity.myself;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellelor.chronos.patient.common.BasicActivity;

import com.yuntongxun.kitsdk.ui.chatting.model.ArticleRxModel;

import io.rong.callkit.R;

import app.util2.LogUtils;

public class WebViewActivity extends BasicActivity {

    /**
     * These are the request types passed to requestWithCache and requestCached, and onSuccess2
     * switches on the same values, so they must stay distinct.
     */
    private final int msgSetState = 1;
    private final int msgCollected = 2;
    private final int msgUncollected = 3;

    private WebView webView = null;
    /**
     * Set from pageData in initData2 and reused by the copy and open-in-browser actions.
     */
    private String url = "";

    private View loadingView = null;
    private ImageView backButton = null;
    private TextView titleView = null;
    private ImageView toggleButton = null;

    private View actionCollect = null;
    private View actionDismiss = null;
    private View actionCopy = null;
    private View actionOpenBrowser = null;
    private ImageView toggleArrow = null;
    private TextView toggleLabel = null;
    private View panelView = null;

    private ArticleRxModel pageData = null;
    /**
     * Mirrors the collection state from userStore. It stays false until the msgSetState reply
     * arrives, so before that the panel offers "collect".
     */
    private boolean collected = false;

    private void initWebView() {

        // Both views come from initViews. If either is missing, no settings or clients are
        // installed and the page loads with WebView defaults.
        if (webView == null || loadingView == null)
            return;

        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true); ///////这里是支持HTML5 缓存
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // JavaScript is on, but pages loaded from file URLs may not read other files or other
        // origins.
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // Software rendering applies to the whole WebView.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {

                LogUtils.logTertiary(String.format("WebView onProgressChanged:%d", newProgress));

                super.onProgressChanged(webView, newProgress);
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onLoadResource(WebView webView, String url) {

                LogUtils.logTertiary("WebView onLoadResource:" + url);

                super.onLoadResource(webView, url);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {

                LogUtils.logTertiary("WebView onPageFinished:" + url);

                // The WebView stays hidden from onPageStarted until this point. Each page start
                // hides it again, so every new navigation shows the loading view.
                loadingView.setVisibility(View.GONE);
                WebViewActivity.this.webView.setVisibility(View.VISIBLE);

                super.onPageFinished(webView, url);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {

                LogUtils.logTertiary("WebView onPageStarted:" + url);

                loadingView.setVisibility(View.VISIBLE);
                WebViewActivity.this.webView.setVisibility(View.GONE);

                super.onPageStarted(webView, url, favicon);
            }

        });
    }


    private void hidePanel() {

        // INVISIBLE keeps the panel's layout space. Because onClick tests getVisibility() ==
        // VISIBLE, the panel already counts as closed while its slide-out animation is still
        // running.
        panelView.setVisibility(View.INVISIBLE);
        panelView.clearAnimation();
        panelView.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.push_bottom_out));
    }

    @Override
    public void onHandleMessage(int msgWhat, int msgArg1, int msgArg2, Object messageObj, Message msg) {

    }

    @Override
    protected void initViews() {

        setContentView(R.layout.activity_web_view);

        webView = (WebView) findViewById(R.id.webview);
        backButton = (ImageView) findViewById(R.id.im_include_title_back);
        titleView = (TextView) findViewById(R.id.txt_include_title_title);
        toggleButton = (ImageView) findViewById(R.id.com_include_title_right_toggle_icon);
        actionCollect = findViewById(R.id.layout_action_collect);
        actionDismiss = findViewById(R.id.layout_action_dismiss);
        actionCopy = findViewById(R.id.layout_action_copy);
        actionOpenBrowser = findViewById(R.id.layout_action_browser);
        loadingView = findViewById(R.id.img_loading);
        
        titleView.setText(R.string.news_detail);

        toggleArrow = findViewById(R.id.img_toggle_arrow);
        toggleLabel = findViewById(R.id.txt_toggle_label);

        backButton.setOnClickListener(this);
        toggleButton.setOnClickListener(this);
        actionCollect.setOnClickListener(this);
        actionDismiss.setOnClickListener(this);
        actionCopy.setOnClickListener(this);
        actionOpenBrowser.setOnClickListener(this);
        panelView = findViewById(R.id.layout_action_panel);
        panelView.setOnClickListener(this);
    }

    @Override
    public void initData2() {

        initWebView();

        // Expects a Serializable ArticleRxModel under "data" (what the chat article row and the
        // collected-articles list put there) with non-null URL and title. Otherwise the screen
        // closes with a toast.
        pageData = (ArticleRxModel) getIntent().getSerializableExtra("data");

        // The return stops loadUrl and the state request from running without a URL or uuid.
        if (pageData == null || pageData.getCH_url() == null || pageData.getCH_title() == null) {
            this.finish();
            this.showToastRes(R.string.data_parsing_exception);
            return;
        }

        url = pageData.getCH_url();

        webView.loadUrl(url);

        // Asks for the collected state of this article's uuid; the reply is handled under
        // msgSetState in onSuccess2.
        requestWithCache(msgSetState, userStore.isArticleCollected(pageData.getCH_uuid()), false);
    }

    @Override
    protected void onOfflineResult(int type, int id) {

    }

    @Override
    protected void onFailure(int type, int id) {

    }

    @Override
    protected void onSuccess2(int type, Object result) {

        switch (type) {

            case msgSetState: {

                // The result is unboxed to boolean, so a null result would throw a
                // NullPointerException here.
                collected = (boolean)result;

                break;

            }

            case msgCollected: {

                // Only collect and uncollect replies show a toast; the initial state reply updates
                // the flag silently.
                showToastRes(R.string.collect_successful);
                collected = true;
                break;
            }

            case msgUncollected: {

                showToastRes(R.string.canceled);
                collected = false;
                break;
            }

            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Putting default first does not change matching, because a switch still jumps to the
            // matching case label.
            default: {
                break;
            }

            case R.id.im_include_title_back: {

                this.finish();

                break;
            }

            case R.id.com_include_title_right_toggle_icon: {

                // The toggle both opens and closes the panel, and the arrow and label are rebuilt
                // from collected on every opening. For example, after a msgCollected reply the
                // next opening shows collection_down with cancel_favorites.
                if (panelView.getVisibility() == View.VISIBLE) {
                    hidePanel();
                } else {

                    if (collected) {
                        toggleArrow.setBackgroundResource(R.mipmap.collection_down);
                        toggleLabel.setText(R.string.cancel_favorites);

                    } else {
                        toggleArrow.setBackgroundResource(R.mipmap.collection_up);
                        toggleLabel.setText(R.string.collection);

                    }

                    panelView.setVisibility(View.VISIBLE);
                    panelView.clearAnimation();
                    panelView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.push_bottom_in));
                }

                break;
            }

            // A tap on the panel itself or on its dismiss row only hides the panel.
            case R.id.layout_action_panel:
            case R.id.layout_action_dismiss: {
                hidePanel();
                break;
            }

            case R.id.layout_action_browser: {

                hidePanel();

                // startActivity throws when no app handles ACTION_VIEW for the URL. The exception
                // is caught and ignored, so nothing visible happens.
                try {

                    Intent intent = new Intent();

                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);

                } catch (Exception exp) {

                }

                break;
            }

            case R.id.layout_action_copy: {

                try {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    // Stores the link as a URI clip labelled "URI". hidePanel and the toast run
                    // after the try block.
                    ClipData clip = ClipData.newUri(getContentResolver(), "URI", Uri.parse(url));
                    clipboard.setPrimaryClip(clip);
                } catch (Exception exp) {

                }

                hidePanel();
                showToastRes(R.string.copy_success);
                break;
            }

            case R.id.layout_action_collect: {

                hidePanel();

                // The request is chosen from the current flag, but the flag changes only when
                // onSuccess2 handles the reply.
                if (collected) {
                    requestCached(msgUncollected, userStore.uncollectArticle(pageData.getCH_uuid()));
                } else {
                    requestCached(msgCollected, userStore.collectArticle(pageData.getCH_uuid()));
                }

                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {

        super.onPause();
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
