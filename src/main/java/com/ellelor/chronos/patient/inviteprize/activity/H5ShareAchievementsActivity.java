/*
 * Shows a web page of the user's share achievements and lets that page's JavaScript post a
 * rendered image to the WeChat timeline. initView binds the views and hides the navigation bar.
 * initData builds the page address from the intent count and the session's masked name and invite
 * code, then configures the BridgeWebView, registers the JS handler, writes the token cookie and
 * loads the page. When the page calls shareInvitePrizeImgToWechat, the image is decoded, the share
 * is recorded through InvitePrizeApi and the image is sent to WeChat. shareInProgress and
 * shareSuccess then let onResume show a success toast when the user comes back.
 */
package com.ellelor.chronos.patient.inviteprize.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.google.gson.Gson;
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;
import com.ellelor.chronos.patient.inviteprize.R;
import com.ellelor.chronos.patient.base.widget.ProgressView;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import com.ellelor.chronos.patient.module_business.model.invite_prize.ShareImage;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import app.account2.UserSession;
import app.core.AppGlobals;
import app.rx.ToastUtils2;
import image.BitmapUtils;
import api.ApiObserver;
import io.reactivex.disposables.Disposable;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import app.invite.InvitePrizeApi;

import org.jetbrains.annotations.Nullable;

/**
 * 分享成就
 */
public class H5ShareAchievementsActivity extends BaseMvcActivity {


    /**
     * Set in initView and used by initData and the JS handler, so initData must run after initView
     * or these calls fail on null.
     */
    private BridgeWebView webView = null;
    private ImageView titleLeftImage;

    /**
     * Built in initData before syncTokenCookie runs, because the token cookie is set for this
     * address.
     */
    private String shareUrl = "";
    /**
     * Taken from the intent extra "number", 0 when absent, and passed to the page as the count
     * query parameter.
     */
    private int count;
    private IWXAPI wxApi;
    private ProgressView progressView = null;
    /**
     * True while progressView's completion animation runs, so repeated progress callbacks at or
     * above 80 don't start it again.
     */
    boolean progressBusy;

    // share status
    private Boolean shareInProgress = false;
    /**
     * Set from the recordShare response; together with shareInProgress it decides whether onResume
     * shows the success toast.
     */
    private boolean shareSuccess = false;

    /**
     * Resets shareSuccess, then records the share with the server; only an onNext value marks it
     * successful and an error leaves it false, so a share the server didn't accept shows no toast.
     */
    private void subscribeShareStatus() {
        shareSuccess = false;
        InvitePrizeApi.INSTANCE.recordShare().subscribe(new ApiObserver<String>() {
            @Override
            public void onNext(String s) {
                shareSuccess = true;
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable t) {
                shareSuccess = false;
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    protected void hideBottomUIMenu() {
        //隐藏虚拟按键
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // HIDE_NAVIGATION combined with IMMERSIVE keeps the navigation bar hidden until the user
        // swipes from the edge, instead of bringing it back on the first touch.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(params);
    }

    private String genTransaction(String type) {
        // Builds a WeChat request id from the type plus the current time in milliseconds, so "img"
        // gives "img" followed by the millis digits; a null type gives the digits alone.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 分享到微信朋友圈
     */
    private void shareBitmapToWechat(Bitmap bitmap) {
        WXImageObject imageObject = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        // The thumbnail is a fixed 150 by 150 and is stored as PNG bytes in thumbData alongside
        // the full image object.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        bitmap.recycle();
        if(thumb != null) {
            msg.thumbData = BitmapUtils.toPngBytes(thumb, true);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = genTransaction("img");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);
        // Marks that a share was handed to WeChat, so onResume can report it when this activity
        // returns to the front.
        shareInProgress = true;
    }


    /**
     * JsBridge使用的WebViewClient
     */
    public class ShareWebViewClient extends BridgeWebViewClient {

        public ShareWebViewClient(BridgeWebView webView) {
            super(webView);
        }

    }

    /**
     * 处理js调用
     */
    private void initShareInvitePrizeHandler() {
        // The page calls this handler by name with JSON holding an img field; without WeChat
        // installed it only shows a toast and never calls back.
        webView.registerHandler("shareInvitePrizeImgToWechat", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callback) {

                if (wxApi.isWXAppInstalled()) {
                    // 友盟统计
                    MobclickAgent.onEvent(H5ShareAchievementsActivity.this, "EVENT_HOME_POPUP_SHARE_WECHAT");


                    //-----获取base64字符串-----
                    ShareImage shareImage = new Gson().fromJson(data, ShareImage.class);
                    String img = shareImage.getImg();
                    // img is read as a data URL such as "data:image/png;base64,..." and the text
                    // after the first comma is the Base64 payload; input with no comma throws
                    // here.
                    String imgData = img.split(",")[1];
                    //-----解码base64字符串-----
                    byte[] decode = Base64.decode(imgData, Base64.DEFAULT);
                    // Recording starts before the send, so shareSuccess is reset before
                    // shareBitmapToWechat sets shareInProgress.
                    subscribeShareStatus();
                    shareBitmapToWechat(BitmapFactory.decodeByteArray(decode, 0, decode.length));
                    // Replies to the page once the request has been handed to WeChat; the reply
                    // does not say whether the share succeeded.
                    callback.onCallBack("esponse data from Android");
                } else {
                    ToastUtils2.showToast(getString(R.string.module_invite_prize_uninstall_WX));
                }

            }

        });

    }

    @Override
    public void start() {

    }

    @Override
    public void initData() {
        /**
         * 获取intent
         */
        Intent intent = getIntent();
        count = intent.getIntExtra("number", 0);

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        // 只显示姓名的最后一个字
        UserSession instance = UserSession.INSTANCE;
        MyInfoModel myInfo = instance.getMyInfo();
        // getCH_name must be non-null here, since length() is called on it directly.
        int length = myInfo.getCH_name().length();
        // Keeps only the last character, e.g. "ABC" becomes "**C". An empty name gives
        // only "**".
        String name = length == 0 ? "" : myInfo.getCH_name().substring(length - 1, length);
        String hn = "**".concat(name);
        String code = myInfo.getInvite_code();
        // For count 3, a name ending in C and code 123456, the query becomes
        // count=3&name=**C&code=123456.
        shareUrl = "https://share-h5.example/integral?count=" + count + "&name=" + hn + "&code=" + code;

        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // The suffix is appended to the existing agent with no space, so an agent ending in
        // Safari/537.36 becomes ...Safari/537.36android/patient followed by the version string.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + "android/patient" + AppGlobals.INSTANCE.getVersionString());
        // setWebChromeClient keeps only the last client set, so the progress-tracking client set
        // below replaces this one.
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new ShareWebViewClient(webView));

        // Registered before loadUrl so the handler already exists when the page calls into the
        // bridge.
        initShareInvitePrizeHandler();
        //同步token到Cookie
        syncTokenCookie(instance.getServerToken());


        //----进度条的加载-----
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //newProgress是当前页面的加载程度
                if (View.GONE == progressView.getVisibility()) progressView.setVisibility(View.VISIBLE);
                // From 80 on, the bar animates to completion over 1000 ms. For example, callbacks
                // at 85, 95 and 100 arrive while progressBusy is true and return early, so the
                // animation starts only once.
                if (newProgress >= 80) {//进度达到80即认为页面加载完成
                    if(progressBusy) return;
                    progressBusy = true;
                    progressView.animateThen(1000, new ProgressView.CompleteCallback() {
                        @Override
                        public void onComplete() {
                            progressBusy = false;
                            if (progressView.getVisibility() == View.VISIBLE) {
                                hideProgressWithAnimation();//---动画隐藏进度条
                            }
                        }
                    });
                } else {
                    progressView.setNormalProgress(newProgress);//显示正常加载进度
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        webView.loadUrl(shareUrl);
    }

    @Override
    public int layoutId() {
        return R.layout.module_invite_prize_share_achievements;
    }


    @Override
    protected void initView() {
        super.initView();
        hideBottomUIMenu();
        webView =  findViewById(R.id.webview);
        titleLeftImage = findViewById(R.id.img_title_left);

        progressView = findViewById(R.id.progressbar);

        titleLeftImage.setOnClickListener(view -> finish());
    }


    @Override
    protected void onResume() {
        // Both flags must be true: shareInProgress shows a send was made and shareSuccess that the
        // server recorded it. If the server response arrives after onResume, no toast is shown.
        super.onResume();
        // check share status.
        if (shareInProgress && shareSuccess) {
            ToastUtils2.showToast(getString(R.string.module_invite_prize_share_success));
            // Cleared only after a toast, so a share that failed leaves shareInProgress true until
            // a later successful one.
            shareInProgress = false;
        }

    }

    /**
     * Builds a one-second fade from full opacity to transparent; the set holds only this alpha
     * animation.
     */
    private AnimationSet getDismissAnim(Context context) {
        AnimationSet animationSet = new AnimationSet(context, null);
        Animation animation;

        animation = new AlphaAnimation(1, 0);
        animation.setDuration(1000);
        animationSet.addAnimation(animation);

        return animationSet;
    }

    /**
     * 动画隐藏加载进度
     */
    private void hideProgressWithAnimation() {
        // The fade only changes how the bar is drawn; onAnimationEnd sets it GONE so it also stops
        // taking layout space.
        Animation animation = getDismissAnim(this);
        animation.setAnimationListener(new Animation.AnimationListener() {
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
        progressView.startAnimation(animation);
    }

    /**
     * 同步一下cookie
     *
     */
    private void syncTokenCookie(String token) {
        //同步token到Cookie
        StringBuilder mStringBuilder = new StringBuilder();
        mStringBuilder.append("token=");
        mStringBuilder.append(token);
        String value = mStringBuilder.toString();

        CookieManager instance = CookieManager.getInstance();
        // Session cookies are cleared first, then token=<token> is set for shareUrl; the new
        // cookie has no expiry, so it is itself a session cookie.
        instance.removeSessionCookies(null);

        instance.flush();
        instance.setAcceptCookie(true);
        instance.setCookie(shareUrl, value);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Nullable
    @Override
    public IPageStateView initPageStateView() {
        // Returns null, so no page-state view is provided for this screen.
        return null;
    }
}
