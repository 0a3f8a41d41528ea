/*
 * Hosts a web page in the base H5 activity and lets the page call native code through three named
 * bridge handlers registered in start. One handler closes the screen, one switches the status bar
 * style, and one turns event names sent by the page into MobclickAgent analytics events. initView
 * runs the base setup, then loads the page with the session's server token and the uuid passed in
 * the launching intent.
 */
package com.ellelor.chronos.patient.health.ui.activity;

import android.os.Bundle;

import com.google.gson.Gson;
import com.ellelor.chronos.patient.base.base.BaseH5Activity;
import com.ellelor.chronos.patient.health.model.H5ClickBackModel;
import com.umeng.analytics.MobclickAgent;

import app.account2.UserSession;
import app.tracking.TrackingHub;

import org.jetbrains.annotations.Nullable;

public class HealthActivity extends BaseH5Activity {

    @Override
    public void start() {
        // Ignores the payload and callback; any call from the page closes this activity.
        mWebView.registerHandler("backToNativePage", new com.github.lzyzsd.jsbridge.BridgeHandler() {
            @Override
            public void handler(String data, com.github.lzyzsd.jsbridge.CallBackFunction callback) {
                finish();
            }
        });

        mWebView.registerHandler("changeStatusBar", new com.github.lzyzsd.jsbridge.BridgeHandler() {
            @Override
            public void handler(String data, com.github.lzyzsd.jsbridge.CallBackFunction callback) {
                Gson gson = new Gson();
                // The payload is JSON mapped onto H5ClickBackModel; a show value of true selects
                // setStatusBar1, and false selects setStatusBar.
                H5ClickBackModel model = gson.fromJson(data, H5ClickBackModel.class);
                if (model.getShow()) {
                    setStatusBar1();
                } else {
                    setStatusBar();
                }
            }
        });


        // 友盟事件统计
        mWebView.registerHandler("healthDataEvent", new com.github.lzyzsd.jsbridge.BridgeHandler() {
            @Override
            public void handler(String data, com.github.lzyzsd.jsbridge.CallBackFunction callback) {
                // Each known name is sent either as the event itself or as a label under a
                // grouping event. For example, the page sending BLOOD_FAT records HEALTH_DATA_TEST
                // with the label BLOOD_FAT. Names not listed record nothing.
                switch (data) {
                    case "ACR":
                    case "BLOOD_RHEOLOGY":
                    case "LSLET_AUTOANTIBODIES":
                    case "BLOOD_FAT":
                    case "RENAL_FUNCTION":
                    case "URINARY_ROUTINE":
                    case "LIVER_FUNCTION":
                    case "URINARY_24H":
                    case "BLOOD_BIOCHEMISTRY":
                    case "C_PEPTIDE":
                    case "TOLERANCE_SUGAR":
                    case "VIT D":
                    case "BLOOD_GLUCOSE":
                    case "HBA1C":
                    case "COMPLETE_BLOOD_COUNT":
                    case "MYOCARDIAL_ENZYMES":
                        MobclickAgent.onEvent(HealthActivity.this, "HEALTH_DATA_TEST", data);
                        break;
                    case "HEALTH_DATA_TEST":
                        MobclickAgent.onEvent(HealthActivity.this, "HEALTH_DATA_TEST");
                        break;
                    case "HEALTH_DATA_RECORDS":
                        MobclickAgent.onEvent(HealthActivity.this, "HEALTH_DATA_RECORDS");
                        break;
                    case "BLOOD_PRESSURE":
                        MobclickAgent.onEvent(HealthActivity.this, "HEALTH_DATA_RECORDS", data);
                        break;
                    case "HEALTH_DATA_ANOMALY_BTN":
                        MobclickAgent.onEvent(HealthActivity.this, data);
                        // This case alone also reports to TrackingHub besides MobclickAgent.
                        TrackingHub.INSTANCE.trackActivityStart(HealthActivity.this);
                        break;
                    case "HEALTH_DATA_ANOMALY":
                        MobclickAgent.onEvent(HealthActivity.this, data);
                        break;
                    case "EYE":
                    case "FOOT":
                    case "HEART":
                    case "BODY":
                    case "BSCAN":
                        MobclickAgent.onEvent(HealthActivity.this, "HEALTH_DATA_RECORDS", data);
                        break;
                }
                // Reached after every case, including unlisted names, so the page always gets a
                // reply.
                callback.onCallBack("esponse data from Android");
            }

        });
    }

    @Override
    protected void initView() {
        super.initView();
        // Read after super.initView so the base view setup is done first; a missing extra gives
        // null, which is passed on to setData as is.
        String uuid = getIntent().getStringExtra("uuid");
        //加载连接
        setData("https://h5.clinic.example/lab_data?tab=3",UserSession.INSTANCE.getServerToken(),uuid);
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }
}
