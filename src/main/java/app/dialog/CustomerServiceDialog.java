/*
 * Offers two customer service routes in a dialog: an in-app FAQ screen and a WeChat customer
 * service chat. onCreate parses a JSON config from PrefsStore with Gson and wires three buttons,
 * and each route button logs a MobclickAgent event before acting. The FAQ route opens
 * ShopQuestionActicity, adding sourceId when present. The WeChat route logs a second event picked
 * by source, then opens the chat at the config's commerce link if the installed WeChat is new
 * enough, otherwise it shows a toast.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.rx.ToastUtils2;
import app.util.PrefsStore;

import com.google.gson.Gson;
import com.ellelor.chronos.patient.module_business.model.account.CustomerServiceConfigModel;
import com.ellelor.chronos.patient.shop.R;
import com.ellelor.chronos.patient.shop.ui.activity.ShopQuestionActicity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

public class CustomerServiceDialog extends Dialog {

    private Context context;
    private ImageView closeButton = null;
    private RelativeLayout leftButton = null;
    private RelativeLayout rightButton = null;
    private String source;
    /**
     * Stays null when the two-argument constructor is used, and then the FAQ screen opens without
     * an id extra.
     */
    private String sourceId;

    public CustomerServiceDialog(@NonNull Context context, String sourceId, String source) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.sourceId = sourceId;
        this.source = source;
    }

    public CustomerServiceDialog(@NonNull Context context, String source) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.source = source;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_shop_dialog_customer);
        setCanceledOnTouchOutside(true);

        closeButton = findViewById(R.id.btn_close);
        leftButton = findViewById(R.id.btn_left);
        rightButton = findViewById(R.id.btn_right);

        // A missing key reads as the empty default, which leads to the null model below.
        String serviceConfig = PrefsStore.Accessor.getString2("customer_service_config", "");
        // Parsed once per onCreate. The WeChat button reads the commerce link from this model.
        // With no stored config the model is null and the WeChat button only closes the dialog.
        final CustomerServiceConfigModel customerServiceConfigModel = TextUtils.isEmpty(serviceConfig)
                ? null : new Gson().fromJson(serviceConfig, CustomerServiceConfigModel.class);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(context, "EVENT_STORE_CONSULT", "FAQ");
                // TextUtils.isEmpty is true for both null and "", so either opens the FAQ screen
                // with no id.
                if (TextUtils.isEmpty(sourceId)) {
                    Intent intent = new Intent(context, ShopQuestionActicity.class);
                    context.startActivity(intent);
                    dismiss();
                }
                else {
                    Intent intent = new Intent(context, ShopQuestionActicity.class);
                    intent.putExtra("id", sourceId);
                    context.startActivity(intent);
                    dismiss();
                }
            }
        });

        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(context, "EVENT_STORE_CONSULT", "WECHAT");
                // The API object is created on each click and is only used if a stored config
                // exists.
                final IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                // source must not be null, because a switch on a null String throws
                // NullPointerException; any value other than the three cases logs no second event.
                switch (source) {
                    case "goodDetail":
                        MobclickAgent.onEvent(context, "WECHAT_BUSINESS", "SHOPPING");
                        break;
                    case "orderDetail":
                        MobclickAgent.onEvent(context, "WECHAT_BUSINESS", "ORDER");
                        break;
                    case "goodsList":
                        MobclickAgent.onEvent(context, "WECHAT_BUSINESS", "STORE");
                        break;
                }
                // The analytics events above are logged even when this branch only closes the
                // dialog.
                if (customerServiceConfigModel == null) {
                    dismiss();
                    return;
                }
                // Open customer service chat requires a minimum WeChat API level
                if (iwxapi.getWXAppSupportAPI() >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = "YOUR_WECHAT_CORP_ID";
                    req.url = customerServiceConfigModel.getCommerce().getLink();
                    iwxapi.sendReq(req);
                    dismiss();
                }
                else {
                    // The dialog stays open here, so the user can still choose the FAQ route or
                    // close it.
                    ToastUtils2.showToast("请确认您的手机中已安装微信");
                }
            }
        });
    }
}
