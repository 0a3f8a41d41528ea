/*
 * Presents a bottom-aligned, full-width share sheet that sends a web page link to WeChat, either
 * to a chat or to Moments. onCreate wires the click targets, then reads the open_path, title,
 * description and bitmap extras and registers the WeChat API. A tap on a share row records an
 * analytics event, sets shareToFriend and goes through shareToWeChat to sendWebpage, which sends
 * the request and closes the sheet. Taps on cancel or the cancel area close it too, with the hold
 * animation on exit.
 */
package com.ellelor.chronos.patient.activity.finder;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.util2.BitmapUtil;
import app.util2.LogUtils;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import io.rong.callkit.R;

public class ShareActivity extends Activity implements View.OnClickListener {

    private LinearLayout llSendDoctor;
    private LinearLayout llSendFriend;
    private LinearLayout llSendMoments;
    private LinearLayout llSendCopy;
    private View cancelArea;
    private TextView tvCancel;

    //是否为分享到朋友
    private Boolean shareToFriend;
    /**
     * Created and registered in registerWxApi; shareToWeChat and sendWebpage use it, so they
     * depend on onCreate having run.
     */
    private IWXAPI wxApi;
    private String openPath;
    private String title;
    private String description;
    private Bitmap thumbBitmap;

    /**
     * Builds a transaction id from the type followed by the current millisecond time, for example
     * "webpage" plus the millis; a null type gives the millis alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Reads the share payload from the intent extras and falls back to the bundled share_app_icon
     * when no bitmap was passed. It then creates the WeChat API object and registers the app id
     * with it.
     */
    private void registerWxApi() {
        Bundle bundle = getIntent().getExtras();
        openPath = bundle.getString("open_path");
        title = bundle.getString("title");
        description = bundle.getString("description");
        thumbBitmap = bundle.getParcelable("bitmap");
        if(thumbBitmap == null || "".equals(thumbBitmap)){
            LogUtils.logTertiary("ArticleShareActivity_bitmap != null");
            thumbBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.share_app_icon);
        }
        wxApi = WXAPIFactory.createWXAPI(ShareActivity.this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    private void initViews() {
        llSendDoctor = findViewById(R.id.ll_send_doctor);
        llSendDoctor.setOnClickListener(this);
        llSendFriend = findViewById(R.id.ll_send_friend);
        llSendFriend.setOnClickListener(this);
        llSendMoments = findViewById(R.id.ll_send_moments);
        llSendMoments.setOnClickListener(this);
        llSendCopy = findViewById(R.id.ll_send_copy);
        llSendCopy.setOnClickListener(this);
        tvCancel = findViewById(io.rong.sight.R.id.tv_cancel);
        tvCancel.setOnClickListener(this);
        cancelArea = findViewById(R.id.cancel_area);
        cancelArea.setOnClickListener(this);

        // The window is anchored to the bottom and given the full display width, so the sheet
        // spans the screen; a touch outside the window finishes it.
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = display.getWidth() * 1;
        getWindow().setAttributes(lp);
        setFinishOnTouchOutside(true);
    }

    private void shareToWeChat(){
        // Both chat and Moments shares need the same minimum WeChat API level, the one for Moments
        // support; below it a toast is shown and nothing is sent.
        if (wxApi.getWXAppSupportAPI() < Build.TIMELINE_SUPPORTED_SDK_INT) {
            Toast.makeText(ShareActivity.this, getString(R.string.not_support_wechart), Toast.LENGTH_LONG).show();
        } else {
            sendWebpage();
        }
    }

    private void sendWebpage() {
        WXWebpageObject wxWebPageObject = new WXWebpageObject();
        wxWebPageObject.webpageUrl =openPath;

        WXMediaMessage wxMediaMessage = new WXMediaMessage(wxWebPageObject);
        wxMediaMessage.title = title;
        wxMediaMessage.description = description;
        // The thumbnail bytes come from BitmapUtil, built from the extra bitmap or the fallback
        // icon.
        wxMediaMessage.thumbData = BitmapUtil.cropToSquareJpeg(thumbBitmap, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = wxMediaMessage;
        // When shareToFriend is true the link goes to a chat session; when it is false it goes to
        // Moments.
        req.scene = shareToFriend ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);

        // The sheet closes right after sendReq, whatever WeChat then does with the request.
        finish();
    }

    @Override
    public void finish() {
        // The transition is overridden after super.finish(), so the sheet leaves with the hold
        // animation for both enter and exit.
        super.finish();
        //实现退出动画
        overridePendingTransition(R.anim.hold, R.anim.hold);
    }

    @Override
    public void onClick(View view) {
        //微信分享
        switch (view.getId()) {
            case R.id.ll_send_friend:
                //发送给朋友:
                MobclickAgent.onEvent(this,"EVENT_DISCOVER_ARTICLE_DETAILS_SHARE_WECHART");
                shareToFriend = true;
                shareToWeChat();
                break;
            case R.id.ll_send_moments:
                //发送给朋友圈:
                MobclickAgent.onEvent(this,"EVENT_DISCOVER_ARTICLE_DETAILS_SHARE_MOMENTS");
                shareToFriend = false;
                shareToWeChat();
                break;
            case R.id.cancel_area:
            case io.rong.sight.R.id.tv_cancel:
                finish();
                break;
            default:
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_dialog2);
        // initViews runs before registerWxApi, and both finish before any click can reach onClick.
        initViews();
        registerWxApi();
    }
}
