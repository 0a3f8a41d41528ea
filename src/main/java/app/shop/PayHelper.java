/*
 * Starts payment for one order through the Alipay or WeChat SDK and acts on the outcome.
 * payByAlipay runs the blocking Alipay call on a new thread and posts the returned status to a
 * main-looper Handler. That handler reports success or failure, with the constructor's order id,
 * to the PayCallback from setCallback, so setCallback must come before a result arrives.
 * payByWechat turns server JSON into a PayReq for the WeChat SDK. onPayStateEvent opens the
 * success page on state 0, and release() drops pending posts, the handler and the activity.
 */
package app.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.ellelor.chronos.patient.module_business.model.event.PayStateEvent;
import com.ellelor.chronos.patient.module_business.model.shop.PayResult;
import com.ellelor.chronos.patient.shop.ui.activity.PaySuccessPageActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

import app.util.LogUtil2;

import org.json.JSONObject;

/**
 * 支付帮助类
 */
public class PayHelper {
    private Activity activity;
    private PayCallback callback;
    private Handler handler;
    private int orderId;

    public PayHelper(Activity activity, int orderId) {
        // The main looper makes the posted Alipay result, and so the PayCallback, run on the UI
        // thread whichever thread built this helper.
        handler = new Handler(Looper.getMainLooper());
        this.activity = activity;
        this.orderId = orderId;
    }

    public void release() {
        if (handler != null) {
            // Null removes every pending post, so an Alipay result already posted but not yet run
            // is dropped.
            handler.removeCallbacksAndMessages(null);
        }
        // With handler null, a payment thread that finishes later skips its post, so no callback
        // fires after release.
        handler = null;
        activity = null;
    }

    public void payByAlipay(final String orderInfo) {
        LogUtil2.info("payAli  orderInfo    ", orderInfo);
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(activity);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);

                LogUtil2.info("payAli  msp", result.toString());
                // The Message is only a holder for the result map; it is never sent, and the
                // posted Runnable reads it back from obj.
                Message msg = new Message();
                msg.obj = result;
                // The field is read once into a local, so a release() on another thread cannot
                // turn it null between the check and the post.
                Handler h = handler;
                if (h != null) {
                    h.post(new Runnable() {
                        @Override
                        public void run() {
                            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                            payResult.getResult();
                            String resultStatus = payResult.getResultStatus();
                            // 判断resultStatus 为9000则代表支付成功
                            if (TextUtils.equals(resultStatus, "9000")) {
                                callback.onPayResult(true, orderId);
                            } else {
                                // Every other status, null included, counts as failure.
                                callback.onPayResult(false, orderId);
                            }
                        }
                    });
                }

            }
        };

        Thread thread = new Thread(payRunnable);
        thread.start();
    }

    public void payByWechat(String payParams) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity,
                "YOUR_WECHAT_APP_ID");
        try {
            LogUtil2.info("get server pay params:",payParams);
            // Each of the six keys below must be present; a missing one throws, the catch logs it,
            // and no request is sent.
            JSONObject json = new JSONObject(payParams);
            PayReq req = new PayReq();
            req.appId = "YOUR_WECHAT_APP_ID";
            req.partnerId = json.getString("partnerid");
            req.prepayId = json.getString("prepayid");
            req.nonceStr = json.getString("noncestr");
            req.timeStamp = json.getString("timestamp");
            req.packageValue = json.getString("package");
            req.sign = json.getString("sign");
            req.extData = "app data";
            api.sendReq(req);
        } catch (Exception e) {
            LogUtil2.error("PAY_GET", "异常：" + e.getMessage());
        }
    }

    public void setCallback(PayCallback callback) {
        this.callback = callback;
    }

    public void onPayStateEvent(PayStateEvent event) {
        // Only state 0 acts; a null event or any other state is ignored. It uses the activity, so
        // it must run before release().
        if (event != null && event.getState() == 0) {
            MobclickAgent.onEvent(activity, "EVENT_STORE_SHOPPING_ORDER_SUCCES");

            // The success page gets the order id under the extra "id", then this activity
            // finishes, leaving that page in its place.
            Intent intent = new Intent(activity, PaySuccessPageActivity.class);
            intent.putExtra("id", orderId);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    public interface PayCallback {
        void onPayResult(boolean result, int orderId);
    }
}
