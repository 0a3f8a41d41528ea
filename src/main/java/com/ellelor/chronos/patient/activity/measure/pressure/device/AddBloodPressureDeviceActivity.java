/*
 * Scans for blood pressure devices, lists them and connects to the one the user taps. A
 * ScanPresenter, held as presenter, runs search, connect, select and bind, and reports back
 * through the ConnectListener and PressureManager.PressureListener callbacks below. The fields
 * connecting, selectedDevice and bluetoothOn are shared by the tap handler, the Bluetooth state
 * receiver and those callbacks, and decide what each one does. On a successful connection the
 * device record is saved locally and uploaded, and 1.5 seconds later the device is bound and the
 * screen closes. PressureManager gets this screen as listener in onResume and drops it in onPause.
 * onDestroy hands the listener to the presenter and then nulls it.
 */
package com.ellelor.chronos.patient.activity.measure.pressure.device;

import android.animation.Animator;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.device.DeviceInfoModel;
import com.umeng.analytics.MobclickAgent;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

import bloodpressure.connect.ScanCallback;
import devices.DeviceListStore;
import app.dialog3.CommonHintDialog;
import app.util.LogUtil2;
import app.cgm3.PressureManager;
import scan.ConnectListener;
import scan.ScanPresenter;
import app.rx.ToastUtils2;
import upload.DataUploader;

/**
 * 扫描血压仪并选择要连接的设备
 */
public class AddBloodPressureDeviceActivity extends BasicActivity implements PressureManager.PressureListener, ConnectListener {

    ListView deviceList;
    DeviceListAdapter deviceAdapter;
    ScanCallback presenter;
    ImageView loadingImage;
    RelativeLayout refreshLayout;
    /**
     * Null on hardware without Bluetooth; initData2 checks for this before using it.
     */
    private BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    private RelativeLayout searchLayout;
    private RelativeLayout enableBluetoothLayout;
    private LinearLayout bluetoothOnLayout;
    private LinearLayout bluetoothOffLayout;
    private View emptyView;
    private ImageView titleLeftImage;
    private CommonHintDialog dialog = null;
    private View tipView;
    private ViewStub tipStub;
    private ViewStub noticeStub;
    private View connectResultView;
    /**
     * Device number from the latest onDeviceSelected call, reused by the R.id.ok branch of
     * onClick.
     */
    private String deviceNumber;
    /**
     * Device number whose connection is pending after a tap. getView spins the status icon of the
     * matching row, and the empty string means no row is selected.
     */
    private String selectedDevice;
    /**
     * Copy of selectedDevice taken just before onDeviceSelected clears it. The cancel button binds
     * this device again.
     */
    private String lastSelectedDevice;
    /**
     * True from a list tap until resetSelection, and while it is true further taps are ignored.
     */
    private boolean connecting;
    /**
     * Starts true and is then driven by the state receiver. While it is false, found devices are
     * ignored and onDeviceSelected sends nothing.
     */
    private boolean bluetoothOn = true;
    private View hintView;

    private IntentFilter buildStateFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        return filter;
    }

    private BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // A missing extra gives 0, which matches none of the cases, so that broadcast
                // changes nothing.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        bluetoothOn = false;
                        LogUtil2.d("TAG", "STATE_OFF");
                        // Bluetooth went off: if the screen is still alive the discoverable tip is
                        // shown, then the scan spinner and reload button are replaced by the
                        // enable-Bluetooth panel.
                        if (hasPresenter()) {
                            onNoDevice();
                        }
                        enableBluetoothLayout.setVisibility(View.VISIBLE);
                        loadingImage.clearAnimation();
                        loadingImage.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.GONE);
                        // The enable click fades this panel to alpha 0, so without the reset a
                        // later switch-off would show an invisible panel.
                        bluetoothOffLayout.setAlpha(1.0f);
                        bluetoothOffLayout.setVisibility(View.VISIBLE);
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        LogUtil2.d("TAG", "STATE_TURNING_OFF");
                        break;
                    case BluetoothAdapter.STATE_ON:
                        // Search restarts as soon as the adapter reports on. The enable click's
                        // fade-out listener also calls startSearch.
                        if (hasPresenter()) {
                            presenter.startSearch();
                        }
                        bluetoothOn = true;

                        LogUtil2.d("TAG", "STATE_ON");
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        LogUtil2.d("TAG", "TURNING_ON");
                        break;
                }
            }
        }
    };

    /**
     * Runs 1.5 seconds after a connection. If onDestroy has already nulled the presenter, only
     * finish runs.
     */
    private void connectAndFinish(String deviceNumber) {
        if (hasPresenter()) {
            presenter.bindDevice(deviceNumber);
        }
        finish();
    }

    /**
     * Undoes the lock set by a list tap: restores overscroll, removes both touch blockers, shows
     * the reload button and hides the spinner. It then clears connecting and selectedDevice and
     * redraws, so the spinning row icon stops.
     */
    private void resetSelection() {
        deviceList.setOverScrollMode(ListView.OVER_SCROLL_ALWAYS);
        deviceList.setOnTouchListener(null);
        refreshLayout.setOnTouchListener(null);
        refreshLayout.setClickable(true);
        refreshLayout.setVisibility(View.VISIBLE);
        loadingImage.setVisibility(View.GONE);
        connecting = false;
        selectedDevice = "";
        deviceAdapter.notifyDataSetChanged();
    }

    /**
     * Starts this screen from the given activity, with a slide-in from the right over a half
     * fade-out.
     */
    public static void launch(Activity context) {
        context.startActivity(new Intent(context, AddBloodPressureDeviceActivity.class));
        context.overridePendingTransition(R.anim.common_activity_right_to_center, R.anim.common_fade_out_half);
    }

    public boolean hasPresenter() {
        return presenter != null;
    }

    @Override
    public void onDeviceSelected(String deviceNumber) {
        this.deviceNumber = deviceNumber;
        // Must run before resetSelection, which empties selectedDevice.
        lastSelectedDevice = selectedDevice;
        resetSelection();
        // With Bluetooth off, or after onDestroy (no presenter), the selection is cleared but nothing is sent.
        if (!bluetoothOn || !hasPresenter()) {
            return;
        }
        presenter.selectDevice(deviceNumber);
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onBatteryLevel(String level) {

    }

    @Override
    public void onConnectionLost(String deviceNumber) {
        resetSelection();
    }

    /**
     * Shows a success toast and builds a record of type "BP3L" with the current time. It stores
     * the number as the last device and updates or adds the record in DeviceListStore depending on
     * whether it was known. The record is uploaded as JSON and binding is scheduled.
     */
    @Override
    public void onDeviceConnected(String deviceNumber) {
        ToastUtils2.showToast(getString(R.string.add_device_success));
        DeviceInfoModel infoModel = new DeviceInfoModel();
        infoModel.setDevice_type("BP3L");
        infoModel.setHardware_version("");
        infoModel.setDevice_number(deviceNumber);
        infoModel.setUpdated_at(new Date());
        PressureManager.getInstance().saveLastMac(deviceNumber);
        if (DeviceListStore.instance.hasDevice(infoModel)) {
            // 之前绑定过的设备，更新更新时间
            DeviceListStore.instance.updateDeviceTime(infoModel);
        } else {
            // 新添加进来的设备，保存
            DeviceListStore.instance.saveDevice(infoModel);
        }
        // Dates are written as year-month-day hour:minute:second, so the upload carries updated_at
        // as text, not as Gson's default date format.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        String deviceInfoObject = gson.toJson(infoModel);
        // The upload is started and its result is not waited for; the screen flow goes on at once.
        DataUploader.instance.uploadDevice(deviceInfoObject).subscribe();

        // The Handler is created on the main thread, so connectAndFinish also runs there, after
        // 1500 ms.
        new Handler().postDelayed(() -> connectAndFinish(deviceNumber), 1500);
    }

    @Override
    public void onCancel() {
    }

    /**
     * Hides the tip and the list, then shows the discoverable tip. Its stub is inflated only on
     * the first call, since tipView stays set afterwards and a ViewStub can inflate only once.
     */
    @Override
    public void onNoDevice() {
        hideResultViews();
        if (tipView == null) {
            View view = tipStub.inflate();
            tipView = view.findViewById(R.id.ll_pressure_tips);
            TextView openDiscover = view.findViewById(R.id.open_discover);
            // The link is handled by the open_discover branch of onClick.
            openDiscover.setOnClickListener(this);
        }
        tipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPressureReading(String deviceNumber, String systolic, String diastolic, String pulse) {
    }

    @Override
    public void onPressureReading(String mPressure) {
    }

    @Override
    public void onResult(String sys, String dia, String arrhythmia, String heartRate) {
    }


    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message msg) {
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_add_blood_pressure_device);
        enableBluetoothLayout = findViewById(R.id.blootooth_disabled);
        bluetoothOnLayout = findViewById(R.id.scanner);
        bluetoothOffLayout = findViewById(R.id.close_blootooth_hint);
        searchLayout = findViewById(R.id.no_search_result);
        deviceList = findViewById(R.id.device_list);
        loadingImage = findViewById(R.id.loading);
        refreshLayout = findViewById(R.id.layout_reload);
        // Same view as searchLayout; both fields point to no_search_result.
        emptyView = findViewById(R.id.no_search_result);
        titleLeftImage = findViewById(R.id.img_title_left);
        hintView = findViewById(R.id.bottom_scan_tips_bg);


        // Reload taps go to the layout_reload branch of onClick.
        refreshLayout.setOnClickListener(this);
        tipStub = findViewById(R.id.tips_stub);
        noticeStub = findViewById(R.id.notice_stub);

        titleLeftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Creates the failure dialog, presenter and adapter, then picks the first state. If Bluetooth
     * is on, the spinner starts and a search begins; if it is off, the enable panel is shown; if
     * the phone has no Bluetooth, only a toast appears. Click handlers are then wired and the
     * state receiver is registered.
     */
    @Override
    protected void initData2() {
        dialog = new CommonHintDialog(this, 1, false);
        presenter = new ScanPresenter(this);
        refreshLayout.setVisibility(View.VISIBLE);
        deviceAdapter = new DeviceListAdapter(this);
        deviceList.setAdapter(deviceAdapter);


        if (bluetoothAdapter != null) { // device support bluetooth
            if (bluetoothAdapter.isEnabled()) {
                bluetoothOnLayout.setVisibility(View.VISIBLE);
                bluetoothOffLayout.setVisibility(View.GONE);
                Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate_scan_loading);
                loadingImage.startAnimation(rotate);
                loadingImage.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.INVISIBLE);
                presenter.startSearch();

            } else {
                loadingImage.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.GONE);
                bluetoothOffLayout.setVisibility(View.VISIBLE);
            }
        } else {
            showToast("您的手机不支持蓝牙功能");
        }


        // enableBluetooth returns true when the switch-on request was accepted. The off panel then
        // fades out over 250 ms, and at the end of the fade the spinner starts and a search
        // begins.
        enableBluetoothLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean success = enableBluetooth();
                if (success) {
                    bluetoothOffLayout.animate().alpha(0).setDuration(250).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            bluetoothOffLayout.setVisibility(View.GONE);
                            Animation rotate = AnimationUtils.loadAnimation(AddBloodPressureDeviceActivity.this, R.anim.rotate_scan_loading);
                            loadingImage.startAnimation(rotate);
                            loadingImage.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.INVISIBLE);
                            presenter.startSearch();
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                }
            }
        });
        // A tap while a connection is pending does nothing. Otherwise the row is recorded as
        // selected, redrawn so its icon spins, and passed to presenter.connect.
        deviceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                if (connecting) {
                    return;
                }
                connecting = true;
                selectedDevice = deviceAdapter.getItem(pos);
                deviceAdapter.notifyDataSetChanged();
                presenter.connect(selectedDevice);

                // 连接过程中禁止列表滚动和点击
                deviceList.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
                // Returning true consumes every touch, so the list cannot scroll or take taps
                // until resetSelection removes this listener.
                deviceList.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });

                refreshLayout.setVisibility(View.VISIBLE);
                // The reload button stays visible, but this listener consumes its touches before
                // any click fires, so no new search can start mid-connection.
                refreshLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
            }
        });

        // Registered once here and unregistered in onDestroy.
        registerReceiver(stateReceiver, buildStateFilter());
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

    /**
     * False when the device has no adapter or the switch-on request is refused.
     */
    public boolean enableBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.enable();
    }

    @Override
    public void onStatusChanged(int resultStatus, String result) {

    }

    /**
     * Shows the list and hides the empty view, replacing the list contents unless devices is null.
     * When searching is true, the spinner is hidden, the reload button shown, and the empty view
     * too if there are no devices. When it is false, the spinner shows and the reload button is
     * hidden.
     */
    public void showDevices(List<String> devices, boolean searching) {
        deviceList.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.INVISIBLE);
        if (devices != null) {
            deviceAdapter.setDevices(devices);
        }
        if (searching) {
            loadingImage.setVisibility(View.INVISIBLE);
            refreshLayout.setVisibility(View.VISIBLE);
            if (devices == null || devices.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            loadingImage.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDevicesLoaded(List<String> devices, boolean searching) {

    }

    @Override
    public void onDevicesFound(List<String> devices, boolean searching) {
        // Results that arrive while Bluetooth is reported off are dropped, so a stale list does
        // not cover the enable panel.
        if (!bluetoothOn) {
            return;
        }
        // Hides the tip and list; showDevices makes the list visible again at once.
        hideResultViews();
        showDevices(devices, searching);
    }

    @Override
    public void onScanStarted() {

    }

    /**
     * Slides view up from the bottom. When it ends, the tip and list are hidden and view is made
     * visible again.
     */
    public void animIn(final View view) {
        final Animation slideIn = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_bottom);
        slideIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                hideResultViews();
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(slideIn);
    }

    /**
     * Slides view down and out. The list is shown as it starts, so it is visible behind view, and
     * view is removed from layout when it ends.
     */
    public void animOut(final View view) {
        final Animation slideOut = AnimationUtils.loadAnimation(context, R.anim.slide_out_to_bottom);
        slideOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                deviceList.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(slideOut);
    }

    @Override
    public void onMeasureStopped() {
        finish();
    }

    @Override
    public void onMeasureInterrupted() {

    }

    @Override
    public void onZeroingStarted() {

    }

    @Override
    public void onZeroingFinished() {

    }

    @Override
    public void onPulseWave(String deviceNumber, int[] wave, String pulseRate) {

    }

    @Override
    public void onDevicesUpdated(List<String> devices) {

    }

    /**
     * Clears the pending selection and shows a connection-failure dialog. Its OK button empties
     * the list, shows the spinner, hides the empty view and starts a fresh search.
     */
    @Override
    public void onError(int errorCode, List<String> errors) {
        resetSelection();
        dialog.setTitle(this.getString(R.string.bp_connect_fail_title))
                .boldTitle()
                .setContentText(getString(R.string.bp_connect_fail_content))
                .setOkText("知道了")
                .setOkTextColor(getResources().getColor(R.color.guide_1))
                .withListenerAdapter(new CommonHintDialog.ClickListenerAdapter() {
                    @Override
                    public void onOkClick() {
                        super.onOkClick();
                        deviceAdapter.clearDevices();
                        loadingImage.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.INVISIBLE);
                        emptyView.setVisibility(View.GONE);
                        presenter.startSearch();
                    }
                })
                .show();
    }


    /**
     * The TreeSet drops duplicates and sorts in natural String order, so ["B", "A", "B"] becomes
     * ["A", "B"].
     */
    public List<String> uniqueSorted(List<String> list) {
        TreeSet<String> set = new TreeSet<>(list);
        return new ArrayList<>(set);
    }

    /**
     * INVISIBLE keeps the views' layout space, so showing them again does not shift the screen.
     */
    public void hideResultViews() {
        if (tipView != null) {
            tipView.setVisibility(View.INVISIBLE);
        }
        if (deviceList != null) {
            deviceList.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Manual rescan: the spinner replaces the reload button and the empty view is hidden.
            case R.id.layout_reload:
                loadingImage.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.INVISIBLE);
                emptyView.setVisibility(View.GONE);
                presenter.startSearch();
                break;
            case R.id.cancel_btn:
                // Back from the connect result: binds the device selected before the latest
                // choice, clears the selection and slides the result view out.
                presenter.bindDevice(lastSelectedDevice);
                resetSelection();
                MobclickAgent.onEvent(MyApplication.getAppContext(), "EVENT_FRIST_CONNECT_BACK");
                animOut(connectResultView);
                break;
            case R.id.ok:
                MobclickAgent.onEvent(MyApplication.getAppContext(), "EVENT_FRIST_CONNECT_OK");
                resetSelection();
                // Confirms the device number saved by onDeviceSelected and closes the top
                // fragment.
                presenter.selectDevice(deviceNumber);
                getSupportFragmentManager().popBackStack();
                break;
            case R.id.open_discover:
                // Asks the system to make this phone discoverable over Bluetooth.
                startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the scan and unregisters the receiver. It then makes the presenter
        // PressureManager's listener and nulls the field, so later callbacks such as the delayed
        // connectAndFinish skip presenter calls.
        PressureManager.getInstance().stopScan();
        unregisterReceiver(stateReceiver);
        PressureManager.getInstance().setListener((PressureManager.PressureListener) presenter);
        presenter = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        // Only Back is consumed. Back closes the screen without the default
        // handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The listener set in onResume is dropped whenever the screen pauses.
        PressureManager.getInstance().unregisterListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause, so PressureManager calls this screen only while it is in the
        // foreground.
        PressureManager.getInstance().registerListener(this);
    }

    /**
     * Holds the device numbers deduplicated and sorted. Each row shows the last four characters of
     * a number, and the row equal to selectedDevice shows a spinning status icon.
     */
    public class DeviceListAdapter extends BaseAdapter implements ListAdapter {
        /**
         * Set to an empty list in the constructor, and only cleared or refilled after that.
         */
        private List<String> devices = null;
        private Context context = null;

        DeviceListAdapter(Context context) {
            this.context = context;
            devices = new ArrayList<String>();
        }

        void clearDevices() {
            devices.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return devices == null ? 0 : devices.size();
        }

        @Override
        public String getItem(int position) {
            // A position outside the list throws IndexOutOfBoundsException.
            return devices.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Replaces the whole contents with the unique, sorted form of devices, which must not be
         * null.
         */
        void setDevices(List<String> devices) {
            this.devices.clear();
            List<String> sortedDevices = uniqueSorted(devices);
            this.devices.addAll(sortedDevices);
            notifyDataSetChanged();
        }

        /**
         * Reuses recycled rows through ViewHolder2. The status icon's tag is set to true once its
         * spin animation has started.
         */
        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder2 viewHolder;
            if (view == null) {
                view = View.inflate(context, R.layout.item_pressure_device, null);
                viewHolder = new ViewHolder2();
                viewHolder.nameText = view.findViewById(R.id.name_txt);
                viewHolder.statusImage = view.findViewById(R.id.status_image);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder2) view.getTag();
            }
            String name = getItem(position);
            if (!TextUtils.isEmpty(selectedDevice) && selectedDevice.equals(name)) {
                Animation rotate = AnimationUtils.loadAnimation(context, R.anim.rotate_scan_loading);
                viewHolder.statusImage.startAnimation(rotate);
                viewHolder.statusImage.setTag(true);
                viewHolder.statusImage.setVisibility(View.VISIBLE);
            } else {
                viewHolder.statusImage.setVisibility(View.INVISIBLE);
                Object anim = viewHolder.statusImage.getTag();
                // Only an icon tagged as spinning has its animation cleared, so a recycled row
                // stops spinning once it no longer matches selectedDevice.
                if (anim != null && (boolean) anim) {
                    viewHolder.statusImage.clearAnimation();
                }
            }
            // Shows the last four characters, so "ABCD1234" appears as "1234". A name shorter than
            // four characters makes substring throw.
            viewHolder.nameText.setText(getString(R.string.bp_device_name, name.substring(name.length() - 4)));
            return view;
        }

        private class ViewHolder2 {
            TextView nameText = null;
            ImageView statusImage;
        }
    }
}
