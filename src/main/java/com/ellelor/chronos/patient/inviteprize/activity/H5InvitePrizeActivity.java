/*
 * Shows the invite-prize web page in a bridged WebView and lets that page start a WeChat share.
 * initData resolves the page address from the cached H5 config or, when that is empty, from a
 * fresh user-config fetch, then calls loadWebUrl. That method appends the user's invite figures as
 * query parameters, configures the WebView, registers the share bridge handler, stores the session
 * token as a cookie and starts the load. The handler opens ShareDialog, whose friends and moments
 * buttons set shareToSession and call shareWebpage. myInfo, channelTag, wxApi and sharePopup must
 * be set before loadWebUrl runs, since it and its handler read them.
 */
package com.ellelor.chronos.patient.inviteprize.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.ellelor.chronos.patient.inviteprize.R;
import com.ellelor.chronos.patient.base.widget.ProgressView;
import com.ellelor.chronos.patient.module_business.model.account.H5ConfigModel;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.UserConfigModel;
import com.ellelor.chronos.patient.module_business.model.invite_prize.ShareLinkModel;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import api.ApiObserver;

import app.account2.UserSession;

import io.reactivex.disposables.Disposable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.util.PrefsStore;

import org.jetbrains.annotations.Nullable;

import app.dialog3.ShareDialog;

import app.core.AppGlobals;

import app.image.GlideImageLoader;

import app.rx.ToastUtils2;

import image.BitmapUtils;

import com.github.lzyzsd.jsbridge.BridgeHandler;

import com.github.lzyzsd.jsbridge.CallBackFunction;

public class H5InvitePrizeActivity extends BaseMvcActivity {
    private IWXAPI wxApi;
    private ShareDialog sharePopup;
    /**
     * Filled asynchronously by the bridge handler; it stays null, or keeps the previous share's
     * image, until the new load finishes.
     */
    private Bitmap thumbBitmap;
    /**
     * Set by a share dialog button just before each shareWebpage call; true sends to a chat, false
     * to moments.
     */
    private Boolean shareToSession;

    private BridgeWebView webView = null;
    private String url = "";
    private ImageView backButton;
    private ProgressView progressView = null;
    /**
     * Sent as the name query parameter and URL-encoded inside shared links.
     */
    private String channelTag = "";
    private boolean cacheEnabled = false;
    private MyInfoModel myInfo;
    private H5ConfigModel h5Config;

    /**
     * 根据uuid等生成唯一id用来区分微信的多次回调
     * @param uuid uuid
     * @return 唯一ID
     */
    private String appendTimestamp(String uuid) {
        // For "webpage" this yields "webpage" followed by the current epoch milliseconds.
        return uuid == null ? String.valueOf(System.currentTimeMillis()) : uuid + System.currentTimeMillis();
    }

    /**
     * Makes progress updates at or above 80 start the finishing animation only once, until its
     * callback clears the flag.
     */
    boolean progressCompleting;

    private void dismissProgress() {
        // Fades the bar out over one second and only then sets it GONE, so it is removed from
        // layout rather than left transparent.
        Animation anim = getDismissAnim(this);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                progressView.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        progressView.startAnimation(anim);

    }

    private void loadWebUrl(final String url,boolean ifCach) {
        // With url "u", 3 patients, 20 points, channelTag "C" and code "K1" this gives
        // "u?count=3&score=20&name=**C&code=K1"; the values are appended unescaped.
        String web_url = url + "?count=" + myInfo.getRecommend_patients()
                + "&score=" + myInfo.getRecommend_points()
                + "&name=**" + channelTag
                + "&code=" + myInfo.getInvite_code();

        /*--允许访问文件--*/
        webView.getSettings().setAllowFileAccess(true);

        // 启用应用缓存
        webView.getSettings().setAppCacheEnabled(ifCach);

        // 设置缓存模式
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        // 开启数据库功能
        webView.getSettings().setDatabaseEnabled(true);
        // 开启DOM storage API功能
        webView.getSettings().setDomStorageEnabled(true);

        /*--support Javascript--*/
        webView.getSettings().setJavaScriptEnabled(true);

        // 页面支持缩放：
        webView.getSettings().setBuiltInZoomControls(true);

        // 在UserAgent后追加平台和版本
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + "android/patient" + AppGlobals.INSTANCE.getVersionString());

        // This plain client is replaced by the progress-tracking one set below, before the page
        // loads.
        webView.setWebChromeClient(new WebChromeClient());


        /*--覆盖webview中的点击事件--*/
        webView.setWebViewClient(new BridgeWebViewClient(webView));

        // Called by the page through the JS bridge with the share link as JSON; each call starts a
        // thumbnail load, rewires the dialog's three buttons to this link and shows the dialog.
        webView.registerHandler("shareInvitePrizeLinkToWechat", new BridgeHandler() {
                    @Override
                    public void handler(String data, CallBackFunction function) {
                        MobclickAgent.onEvent(H5InvitePrizeActivity.this,"EVENT_MY_GIFT_INVITEFRIENDS");
                        final ShareLinkModel shareLinkModel = new Gson().fromJson(data, ShareLinkModel.class);
                        // Runs asynchronously; the 150x150 scaled copy becomes the WeChat
                        // thumbnail only if it is ready when a share button is tapped.
                        GlideImageLoader.getInstance().loadBitmap(shareLinkModel.getSmallImg(), new GlideImageLoader.OnBitmapLoadedListener(){
                            @Override
                            public void onBitmapLoaded(Bitmap bitmap) {
                                //压缩
                                thumbBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                            }
                        });
                        sharePopup.setFriendsListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (wxApi.isWXAppInstalled()) {
                                    MobclickAgent.onEvent(H5InvitePrizeActivity.this,"EVENT_MY_GIFT_INVITEFRIENDS_SHARETOFRIENDS");
                                    shareToSession = true;
                                    shareWebpage(shareLinkModel);
                                } else {
                                    ToastUtils2.showToast(getString(R.string.module_invite_prize_uninstall_WX));
                                }
                            }
                        }).setMomentsListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (wxApi.isWXAppInstalled()) {
                                    MobclickAgent.onEvent(H5InvitePrizeActivity.this,"EVENT_MY_GIFT_INVITEFRIENDS_SHARETOMOMENTS");
                                    shareToSession = false;
                                    shareWebpage(shareLinkModel);
                                } else {
                                    ToastUtils2.showToast(getString(R.string.module_invite_prize_uninstall_WX));
                                }
                            }
                        }).setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MobclickAgent.onEvent(H5InvitePrizeActivity.this, "EVENT_MY_GIFT_INVITEFRIENDS_CLOSE");
                            }
                        }).show();

                        // Answers the page right after the dialog is shown, before the user picks
                        // a target.
                        function.onCallBack("esponse data from Android");
                    }
                });


        /*--获取用户token，同步给H5用--*/
        this.url = url;
        syncCookie(UserSession.INSTANCE.getServerToken());

        /*--加载进度--*/
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (View.GONE == progressView.getVisibility()) {
                    progressView.setVisibility(View.VISIBLE);
                }
                if (newProgress >= 80) {
                    if (progressCompleting) {
                        return;
                    }
                    progressCompleting = true;
                    progressView.animateThen(1000L, new ProgressView.CompleteCallback() {
                        @Override
                        public void onComplete() {
                            progressCompleting = false;
                            if (progressView.getVisibility() == View.VISIBLE) {
                                dismissProgress();
                            }
                        }
                    });
                } else {
                    progressView.setNormalProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        webView.loadUrl(web_url);
    }
    public class BridgeWebViewClient extends com.github.lzyzsd.jsbridge.BridgeWebViewClient {
        public BridgeWebViewClient(BridgeWebView webView) {
            super(webView);
        }
    }
    /**
     * 同步用户token
     * @param token 服务器token
     */
    private void syncCookie(String token) {
        String cookie = "token=" + token;
        CookieManager cookieManager = CookieManager.getInstance();
        //删除cookie
        cookieManager.removeSessionCookies(null);
        cookieManager.flush();

        /*--添加cookie--*/
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, cookie);

    }

    /**
     * 分享网页到微信
     */
    private void shareWebpage(ShareLinkModel shareLinkModel) {
        String utf8 = "";
        // If encoding throws, utf8 stays empty and the replace below removes the tag from the
        // link.
        try {
            utf8 = URLEncoder.encode(channelTag, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        WXWebpageObject webpage = new WXWebpageObject();
        // Every occurrence of channelTag is replaced by its UTF-8 percent-encoding: an ASCII tag
        // such as "C" stays as it is, a non-ASCII one becomes %XX escapes, and an empty tag leaves
        // the URL unchanged.
        webpage.webpageUrl = shareLinkModel.getUrl().replace(channelTag, utf8);
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareLinkModel.getTitle();
        msg.description = shareLinkModel.getContent();
        if (thumbBitmap != null) {
            msg.thumbData = BitmapUtils.toPngBytes(thumbBitmap, true); // 设置缩略图
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A fresh transaction id per request lets WeChat's response be matched to this share.
        req.transaction = appendTimestamp("webpage");
        req.message = msg;
        // shareToSession is unboxed here; both dialog buttons set it before calling.
        req.scene = shareToSession ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, H5InvitePrizeActivity.class);
        // NEW_TASK lets this be started from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private AnimationSet getDismissAnim(Context context) {
        AnimationSet set = new AnimationSet(context, null);
        Animation alpha = new AlphaAnimation(1.f, 0.f);
        alpha.setDuration(1000);
        set.addAnimation(alpha);
        return set;
    }

    protected void hideBottomUIMenu() {
        //隐藏虚拟按键
        Window _window = this.getWindow();
        WindowManager.LayoutParams params = _window.getAttributes();
        // Hides the navigation bar; IMMERSIVE keeps it hidden until the user swipes in from the
        // edge.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        _window.setAttributes(params);
    }

    @Override
    public int layoutId() {
        return R.layout.module_invite_prize_activity_invite_prize;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    // 1.1 初始化UI
    @Override
    protected void initView() {
        // Binds the WebView, back button and progress bar; the back button logs an analytics event
        // before finishing.
        super.initView();
        hideBottomUIMenu();
        webView = findViewById(R.id.webview);
        backButton = findViewById(R.id.img_title_left);
        progressView = findViewById(R.id.progressbar);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(H5InvitePrizeActivity.this, "EVENT_MY_GIFT_BACK");
                finish();
            }
        });
    }

    @Override
    public void start() {}

    // 1.3 处理数据
    @Override
    public void initData() {
        // The cached invitegift entry supplies the page address and the cache flag; an empty
        // address falls back to the fetch below.
        h5Config = UserSession.INSTANCE.getH5Config("invitegift");
        cacheEnabled = h5Config.isCache();
        url = h5Config.getUri();
        // The app id must be registered with WeChat before shareWebpage can send requests.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        sharePopup = new ShareDialog(this);
        myInfo =  UserSession.INSTANCE.getMyInfo();
        // channelTag is the last character of CH_name, so "ABC" gives "C". An empty name gives
        // an empty channelTag.
        channelTag = myInfo.getCH_name().isEmpty() ? "" : myInfo.getCH_name().substring(myInfo.getCH_name().length()-1,myInfo.getCH_name().length());
        if (!TextUtils.isEmpty(url)) {
            loadWebUrl(url,cacheEnabled);
        } else {
            UserSession.INSTANCE.fetchUserConfig().subscribe(new ApiObserver<UserConfigModel>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(UserConfigModel userConfigModel) {
                    // 增加保存 h5Address 配置
                    PrefsStore.Accessor.putValue("h5_config", new Gson().toJson(userConfigModel.getH5Config()));
                    for(int i=0;i<userConfigModel.getH5Config().size();i++){
                        if(userConfigModel.getH5Config().get(i).getH5type().getIdent().equals("invitegift")){
                            loadWebUrl(userConfigModel.getH5Config().get(i).getUri(),userConfigModel.getH5Config().get(i).isCache());
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setStatusBarColorHex(this, "#f2f3f5");
    }

    @Nullable
    @Override
    public IPageStateView initPageStateView() {
        return null;
    }

}
