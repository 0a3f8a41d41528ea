/*
 * Welcome dialog that shows the given text and offers a close button and a button that opens a
 * WeChat customer service chat at the URL passed in; tapping outside also closes it. The chat
 * button checks the supported API level of the installed WeChat. When that level is high enough,
 * it records an analytics event through MobclickAgent, sends an open-chat request and closes the
 * dialog. When the level is too low, it shows a toast instead and the dialog stays open.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.base.module_resouse.R;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import app.rx.ToastUtils2;

public class FirstLoginDialog extends Dialog {

    private ImageView closeButton = null;
    private RelativeLayout joinGroupButton = null;
    private TextView contentView;

    private Context context;
    /**
     * Passed as the request url when the customer service chat is opened.
     */
    private String serviceUrl;
    private String content;


    public FirstLoginDialog(@NonNull Context context, String url, String content) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.serviceUrl = url;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_first_login);
        setCanceledOnTouchOutside(true);
        closeButton = (ImageView) findViewById(R.id.btn_close);
        contentView = findViewById(R.id.text);
        joinGroupButton = findViewById(R.id.btn_join_group);
        contentView.setText(content);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        joinGroupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new IWXAPI is created on each tap from the context given to the constructor.
                IWXAPI wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                int wxSdkVersion = wxApi.getWXAppSupportAPI();
                // minimum WeChat SDK version that supports opening customer service chat
                if (wxSdkVersion >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
                    // The event is recorded only when the request is about to be sent, not on the
                    // fallback path.
                    MobclickAgent.onEvent(context, "WECHAT_SOCIAL", "POPUP_FIRST_TIME");
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = "YOUR_WECHAT_CORP_ID";
                    req.url = serviceUrl;
                    wxApi.sendReq(req);
                    dismiss();
                } else {
                    // The dialog stays open here so the user can retry or close it.
                    ToastUtils2.showToast("请确认您的手机中已安装微信");
                }
            }
        });
    }
}
