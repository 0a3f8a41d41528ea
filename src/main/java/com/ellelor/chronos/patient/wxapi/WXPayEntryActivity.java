/*
 * Activity that WeChat's open SDK launches with a payment result. The launching intent and any
 * later one both go to IWXAPI.handleIntent, which calls back onReq or onResp on this object.
 * onResp logs the error code and acts only on responses of type 5. It then posts a PayStateEvent
 * carrying errCode on the event bus and closes the screen.
 */
package com.ellelor.chronos.patient.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.module_business.model.event.PayStateEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util2.EventBusHelper;
import app.util2.LogUtils;
import app.util2.ToastUtil;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_pay_activity_wxpay_result);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent returning the newest delivery rather than the one that created
        // the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.log("MicroMsg.SDKSample.WXPayEntryActivity", "onPayFinish, errCode = " + resp.errCode);

        // 5: 支付结果
        if (resp.getType() == 5) {
            // Every branch posts the event and finishes. Code -1 and any code other than 0 also
            // show the failure toast. finish only schedules closing, so the calls after it in the
            // default branch still run.
            switch (resp.errCode) {
                case -1:
                    ToastUtil.showToastResId(R.string.sn_pay_fail);
                    EventBusHelper.post(new PayStateEvent(resp.errCode));
                    finish();
                    break;
                case 0:
                    EventBusHelper.post(new PayStateEvent(resp.errCode));
                    finish();
                    break;
                default:
                    finish();
                    EventBusHelper.post(new PayStateEvent(resp.errCode));
                    ToastUtil.showToastResId(R.string.sn_pay_fail);
                    break;
            }
        }
    }
}
