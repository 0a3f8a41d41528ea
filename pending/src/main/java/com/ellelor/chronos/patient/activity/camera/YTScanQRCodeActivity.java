/*
 * Shows a plain scanning screen built on CaptureActivity, with only a back button that closes it.
 * Setup follows ScanQRCodeCgmActivity but sets two flags and no custom analyzer. Scan results are
 * handled entirely by the base class's K.
 */
package com.ellelor.chronos.patient.activity.camera;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ellelor.chronos.patient.base.util.StatusBarUtil;
import com.king.zxing.CaptureActivity;

import fa.o_2;

import io.rong.callkit.R;

/**
 * 本类描述：扫描二维码activity
 */
public class YTScanQRCodeActivity extends CaptureActivity {

    //返回Button
    private ImageView backButton;

    /**
     * 不要修改该方法，除非你想自定义配置
     */
    @Override
    public void B0() {
        super.B0();
        w0()
                .j(true)
                .k(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, "#f2f3f5");
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * 布局
     */
    @Override
    public int y0() {
        return 2131558574;
    }

    @Override
    public boolean K(o_2 result) {
        // Returns the base class's result unchanged.
        boolean scannerResult = super.K(result);
        return scannerResult;
    }

}
