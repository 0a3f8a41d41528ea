/*
 * Shows the blood pressure device last saved in PressureManager, or a failure panel when none is
 * saved. On every resume onDeviceConnected is called with that saved number: it hides all panels,
 * shows the retry button, and then shows either the inflated failure view (empty number) or the
 * number's last four characters. Retry and app_defeat_toast start a new search through the
 * ScanPresenter made in initData2. When the device list changes, a DeviceSearchFragment is added
 * unless one is already attached. The presenter is released in onDestroy.
 */
package com.ellelor.chronos.patient.activity.measure.pressure.device;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellelor.chronos.patient.common.BasicActivity;

import io.rong.callkit.R;

import java.util.List;

import bloodpressure.connect.DeviceSearchFragment;
import app.cgm3.PressureManager;
import scan.ConnectListener;
import scan.ScanPresenter;

/**
 * Descreption: 血压连接提示活动
 */
public class MeasurePressureDeviceActivity extends BasicActivity implements ConnectListener {

    private ScanPresenter presenter;

    private View searchView;
    private ImageView iconView;

    private View backButton;

    private ViewStub tipStub;
    private ViewStub failStub;

    private View waitingView;
    private View pairingView;
    private TextView hintText;
    private ViewStub connectStub;
    private View resultView;
    private View retryButton;
    private DeviceSearchFragment fragment;
    private TextView deviceNumberText;
    private View deviceInfoView;
    private View loadingView;

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_measure_pressure_device);
        backButton = findViewById(R.id.back_btn);

        pairingView = findViewById(R.id.pairing_btn);
        iconView = findViewById(R.id.level);

        searchView = findViewById(R.id.searchHint_ll);


        // The field names and ids cross over: connectStub holds fail_stub and failStub holds
        // search_stub. failStub is the one onDeviceConnected inflates.
        connectStub = (ViewStub) findViewById(R.id.fail_stub);
        tipStub = (ViewStub) findViewById(R.id.tips_stub);

        failStub = (ViewStub) findViewById(R.id.search_stub);


        backButton.setOnClickListener(this);


        deviceInfoView = findViewById(R.id.one_device_ll);
        deviceNumberText = findViewById(R.id.deviceNumber_txt);

        hintText = findViewById(R.id.text_notice);
        retryButton = findViewById(R.id.retry_btn);
        retryButton.setOnClickListener(this);
    }

    @Override
    protected void initData2() {
        presenter = new ScanPresenter(this);
    }

    @Override
    protected void onOfflineResult(int what, int netId) {
    }

    @Override
    protected void onFailure(int what, int key) {
    }

    @Override
    protected void onSuccess2(int what, Object result) {
    }

    @Override
    public void onStatusChanged(int resultStatus, String result) {
    }

    @Override
    public void onDevicesLoaded(List<String> devices, boolean searching) {
    }

    @Override
    public void onScanStarted() {
    }

    /**
     * Called from onResume as well as by the presenter. An empty or null number counts as no
     * device.
     */
    @Override
    public void onDeviceConnected(String deviceNumber) {
        hideAllViews();
        retryButton.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(deviceNumber)) {
            // The stub is inflated only on the first failure; later calls reuse resultView.
            if (resultView == null) {
                View connectView = failStub.inflate();
                resultView = connectView.findViewById(R.id.imgView_status);
            }
            resultView.setVisibility(View.VISIBLE);
            deviceInfoView.setVisibility(View.INVISIBLE);
            return;
        }
        if (resultView != null) {
            resultView.setVisibility(View.INVISIBLE);
        }
        deviceInfoView.setVisibility(View.VISIBLE);
        // Shows the last four characters, so "ABCD1234" appears as "1234". A number shorter than
        // four characters makes substring throw.
        deviceNumberText.setText(getString(R.string.bp_device_number, deviceNumber.substring(deviceNumber.length() - 4)));
    }


    @Override
    public void onCancel() {
        finish();
    }

    @Override
    public void onNoDevice() {
        // With no device found, asks the system to make this phone discoverable.
        startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Retry restarts the search; the app_defeat_toast branch does the same.
            case R.id.retry_btn:
                presenter.startSearch();

                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.open_discover:
                startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE));
                break;
            case R.id.app_defeat_toast:
                presenter.startSearch();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the panels from the saved last device each time the screen returns to the
        // foreground.
        onDeviceConnected(PressureManager.getInstance().getLastMac());
    }

    /**
     * Hides each panel that exists. The null checks are needed because resultView is only set once
     * its stub has been inflated.
     */
    public void hideAllViews() {
        if (searchView != null) {
            searchView.setVisibility(View.INVISIBLE);
        }
        if (pairingView != null) {
            pairingView.setVisibility(View.INVISIBLE);
        }
        if (waitingView != null) {
            waitingView.setVisibility(View.INVISIBLE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.INVISIBLE);
        }
        if (deviceInfoView != null) {
            deviceInfoView.setVisibility(View.INVISIBLE);
        }

        if (resultView != null) resultView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDevicesUpdated(List<String> devices) {
        // Creates and shows a search fragment only when none is attached, so repeated updates do
        // not stack fragments.
        if (fragment == null || !fragment.isAdded()) {
            fragment = DeviceSearchFragment.newInstance(presenter, false, false);
            replaceFragment(fragment, R.id.fragment_wrap, true, true);
        }
    }
}
