/*
 * Shows a code-scanning screen built on CaptureActivity, with a back button and a way to type a
 * code by hand. Tapping the input-code layout opens InputCodeDialog. A confirmed code goes back to
 * the caller as the "code" extra with RESULT_OK, and the screen closes; cancelling leaves the
 * scanner open. The caller's "isCanScanYouzan" extra only changes the hint text.
 */
package com.ellelor.chronos.patient.activity.camera;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.king.zxing.CaptureActivity;

import fa.o_2;

import io.rong.callkit.R;

import app.dialog3.InputCodeDialog;

import scan.BarcodeAnalyzer;

/**
 * 本类描述：扫描二维码activity
 */
public class ScanQRCodeCgmActivity extends CaptureActivity {

    //返回Button
    private ImageView backButton;
    //输入二维码布局
    private RelativeLayout scanLayout;
    //是否允许扫描优赞二维码
    private boolean canScanYouzan = false;
    private TextView hintText;

    /**
     * 不要修改该方法，除非你想自定义配置
     */
    @Override
    public void B0() {
        super.B0();
        // Runs after super.B0(), so the chained settings (three true flags and a BarcodeAnalyzer)
        // are applied to whatever the base call set up.
        w0()
                .j(true)
                .k(true)
                .h(true)
                .g(new BarcodeAnalyzer());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This class sets no content view, so the views looked up below must already be in place
        // when super.onCreate returns.
        super.onCreate(savedInstanceState);
        //是否允许扫描优赞二维码
        canScanYouzan = getIntent().getBooleanExtra("isCanScanYouzan",false);
        //设置状态栏的颜色
        StatusBarUtil.setStatusBarColor(this, "#f2f3f5");
        backButton = findViewById(R.id.iv_back);
        scanLayout = findViewById(R.id.rl_input_code);
        hintText = findViewById(R.id.tv_qrcode_hint);
        if (canScanYouzan){
            hintText.setText("请扫码商品/设备/设备包装二维码");
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        scanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputCodeDialog codeDialog = new InputCodeDialog(ScanQRCodeCgmActivity.this);
                codeDialog.setInputListener(new InputCodeDialog.InputListener() {
                    @Override
                    public void onConfirm(String code) {
                        // A typed code skips scanning entirely; the caller reads it from the
                        // "code" extra just as it would any other result.
                        Intent intent = new Intent();
                        intent.putExtra("code",code);
                        setResult(RESULT_OK,intent);
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                codeDialog.show();
                new Handler(Looper.getMainLooper()).postDelayed(ScanQRCodeCgmActivity::doNothing, 200);
            }
        });
    }

    private static void doNothing() {

    }

    /**
     * 布局
     */
    @Override
    public int y0() {
        return R.layout.activity_scan_qr_code;
    }

    @Override
    public boolean K(o_2 result) {
        // Passes the base class's result through unchanged.
        boolean b = super.K(result);
        return b;
    }
}
