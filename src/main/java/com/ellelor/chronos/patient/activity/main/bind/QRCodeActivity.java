/*
 * Shows a full-screen ZXing camera scanner and closes as soon as it reads a QR code. The code's
 * text goes back to the caller in the "data" extra with RESULT_OK.
 */
package com.ellelor.chronos.patient.activity.main.bind;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.ellelor.chronos.patient.common.BasicActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * 二维码扫描类
 */
public class QRCodeActivity extends BasicActivity implements ZXingScannerView.ResultHandler {
    private ZXingScannerView scannerView = null;

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message message) {

    }

    @Override
    protected void initViews() {
        scannerView = new ZXingScannerView(this);
        setContentView(scannerView);
    }

    @Override
    protected void initData2() {

    }

    @Override
    protected void onOfflineResult(int requestCode, int id) {

    }

    @Override
    protected void onFailure(int requestCode, int id) {

    }

    @Override
    protected void onSuccess2(int requestCode, Object object) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onPause() {
        super.onPause();

        scannerView.stopCamera();
    }

    @Override
    protected void onResume() {
        // The camera runs only while the screen is in front: the result handler is set and the
        // camera started here, and onPause stops it.
        super.onResume();

        scannerView.setResultHandler(this);
        scannerView.startCamera();
    }

    @Override
    public void handleResult(Result result) {
        // A null result, a barcode that is not a QR code, or one without text resumes the preview
        // so scanning continues. Nothing is returned until a QR code with text is read.
        if (result == null || (BarcodeFormat.QR_CODE != result.getBarcodeFormat()) || (result.getText() == null)) {
            scannerView.resumeCameraPreview(this);
        } else {
            Intent intent = new Intent();
            intent.putExtra("data", result.getText());
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
