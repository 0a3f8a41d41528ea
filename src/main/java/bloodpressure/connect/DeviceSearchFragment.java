/*
 * Shows the Bluetooth device search screen, lists the devices that PressureManager finds and lets
 * the user pick one to connect. In initData the fragment makes itself the manager's listener, and
 * in onDestroy it hands that role back to its ScanCallback, so the callback has to implement
 * PressureManager.PressureListener as well. Tapping a device locks the screen and asks the
 * callback to connect. A battery-level event then unlocks it and either returns the device to the
 * callback, or, in blood pressure mode with no remembered device, shows a connected panel and
 * records the device. A broadcast receiver tracks the Bluetooth state, and while it is off, search
 * and connection events are ignored.
 */
package bloodpressure.connect;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.device.DeviceInfoModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.report.BaseLoadingFragment;
import devices.DeviceListStore;
import app.image.GlideImageLoader;
import io.rong.callkit.R;
import app.cgm3.PressureManager;
import upload.DataUploader;
import app.util2.LogUtils;
import app.util2.ToastUtil;

public class DeviceSearchFragment extends BaseLoadingFragment implements PressureManager.PressureListener {

    private View emptyView;
    ImageView searchIcon;
    private View searchView;
    private View noDeviceView;
    private ViewStub noDeviceStub;
    private TextView connectedNameText;
    private View connectedView;
    private ViewStub connectedStub;
    private ImageView backButton;
    private TextView titleView;
    private View topBar;
    ListView deviceList;
    DeviceAdapter adapter;
    private String selectedDevice;
    /**
     * True when the screen was opened directly, so back finishes the activity rather than popping
     * the fragment stack.
     */
    boolean fromOutside;
    TextView scanButton;
    ScanCallback callback;

    /**
     * Selects the styling and, when true with no remembered device, the connected-panel flow in
     * onBatteryLevel.
     */
    private boolean bloodPressureMode;

    /**
     * Starts as true and is changed only by state broadcasts, so a state that changes before the
     * receiver is registered is not seen.
     */
    private boolean bluetoothEnabled = true;

    private BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            if (action != null && action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)) {
                    case BluetoothAdapter.STATE_ON:
                        // When Bluetooth comes back on, a new search starts, but only while a
                        // callback is attached, which stops once onDestroy has cleared it.
                        if (hasCallback()) {
                            callback.startSearch();
                        }
                        bluetoothEnabled = true;
                        LogUtils.logSecondary("TAG", "STATE_ON");
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        LogUtils.logSecondary("TAG", "TURNING_ON");
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        bluetoothEnabled = false;
                        LogUtils.logSecondary("TAG", "STATE_OFF");
                        if (hasCallback()) {
                            showNoDevice();
                        }
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        LogUtils.logSecondary("TAG", "STATE_TURNING_OFF");
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Builds the filter for Bluetooth state changes only; the receiver is registered with it in
     * initData and unregistered in onDestroy.
     */
    private IntentFilter createStateFilter() {

        final IntentFilter filter = new IntentFilter();

        //监听蓝牙打开和关闭
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

        return filter;
    }

    /**
     * Factory that sets the callback and both mode flags before the fragment is attached, because
     * initData reads them.
     */
    public static DeviceSearchFragment newInstance(ScanCallback scanCallback, boolean fromOutside, boolean bloodPressureMode) {
        DeviceSearchFragment fragment = new DeviceSearchFragment();
        fragment.setCallback(scanCallback);
        fragment.setFromPage(fromOutside);
        fragment.setBloodPressureMode(bloodPressureMode);
        return fragment;
    }

    @Override
    protected void initViews() {
        setContentLayout(R.layout.fragment_device_select);
        initTitle();
        topBar = findViewById(io.rong.callkit.R.id.rl_top);
        titleView = findViewById(io.rong.callkit.R.id.txt_include_title_title);
        deviceList = findViewById(R.id.list_device);
        searchIcon = findViewById(R.id.imgbtn_search);
        scanButton = findViewById(R.id.txt_scan);
        emptyView = findViewById(R.id.txt_empty);
        backButton = findViewById(R.id.img_btn_back);
        searchView = findViewById(R.id.ll_search);
        backButton.setOnClickListener(this);
        scanButton.setOnClickListener(this);
        noDeviceStub = findViewById(R.id.no_device);
        connectedStub = findViewById(R.id.connected_device);
    }

    private void initTitle() {
        TextView title = findViewById(io.rong.callkit.R.id.txt_include_title_title);
        title.setText(io.rong.callkit.R.string.device_search_title);
    }

    @Override
    public void initData() {

        if (!bloodPressureMode) {
            topBar.setBackgroundResource(io.rong.callkit.R.drawable.predefine_topbar_background);
            backButton.setImageResource(io.rong.callkit.R.mipmap.btn_navigation_white);
            titleView.setTextColor(ContextCompat.getColor(getActivity(), io.rong
                    .callkit.R.color.white));
        } else {
            searchIcon.setImageResource(io.rong.callkit.R.mipmap.icon_pressure_measure_search);
            searchView.setVisibility(View.VISIBLE);
            String devicenum = PressureManager.getInstance().getLastMac();
            // Checked only once, in blood pressure mode; in the other mode it stays false and
            // onBatteryLevel does not read it.
            noSavedDevice = TextUtils.isEmpty(devicenum);
            scanButton.setTextColor(ContextCompat.getColor(getContext(), io.rong.callkit.R.color.bloodpr_text_color));
            scanButton.setBackground(ContextCompat.getDrawable(getContext(),
                    io.rong.callkit.R.drawable.btn_shape_blood_pressure_cancel));
        }

        Animation loadingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_loading);
        searchIcon.startAnimation(loadingAnim);

        adapter = new DeviceAdapter(getContext());
        deviceList.setAdapter(adapter);

        deviceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Blocks a second tap while a connection is already pending; resetScanState clears
                // the flag.
                if (connecting) {
                    return;
                }

                connecting = true;
                selectedDevice = adapter.getItem(i);
                // Redrawing makes getView start the spinning check icon on the chosen row.
                adapter.notifyDataSetChanged();
                callback.connect(selectedDevice);

                deviceList.setOverScrollMode(View.OVER_SCROLL_NEVER);
                // Touch listeners that return true take every touch, so the list and the scan
                // button stay unusable until resetScanState removes them.
                deviceList.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });

                scanButton.setTextColor(ContextCompat.getColor(getContext(), io.rong.callkit.R.color.gray));
                scanButton.setBackground(ContextCompat.getDrawable(getContext(),
                        io.rong.callkit.R.drawable.btn_shape_blood_pressure_scan_gray));
                scanButton.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });
            }
        });

        // Registering here must happen before onDestroy, which unregisters the receiver and sets
        // the callback back as the listener.
        getActivity().registerReceiver(bluetoothReceiver, createStateFilter());
        PressureManager.getInstance().setListener(this);
    }

    public void setFromPage(boolean fromOutside) {
        this.fromOutside = fromOutside;
    }

    public void setBloodPressureMode(boolean value) {
        this.bloodPressureMode = value;
    }

    public void setCallback(ScanCallback callback) {
        this.callback = callback;
    }

    /**
     * The panel becomes visible when the fade-in starts; when it ends, the list and the no-device
     * view are hidden behind it.
     */
    public void showConnectedAnimation(final View view) {
        Animation showAnim = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_in);
        showAnim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            public void onAnimationRepeat(Animation animation) {

            }

            public void onAnimationEnd(Animation animation) {
                hideViews();
                view.setVisibility(View.VISIBLE);
            }
        });
        view.startAnimation(showAnim);
    }

    /**
     * The list becomes visible again as the panel slides out, and the panel is removed from the
     * layout at the end.
     */
    public void hideConnectedAnimation(final View view) {
        Animation hideAnim = AnimationUtils.loadAnimation(getContext(), R.anim.my_top_out);
        hideAnim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                deviceList.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
            }

            public void onAnimationRepeat(Animation animation) {

            }

            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }
        });
        view.startAnimation(hideAnim);
    }

    /**
     * Uses INVISIBLE, so the hidden views keep their layout space.
     */
    public void hideViews() {
        if (noDeviceView != null) {
            noDeviceView.setVisibility(View.INVISIBLE);
        }
        if (deviceList != null) {
            deviceList.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * True from a device tap until the next reset; it blocks further taps on the list.
     */
    private boolean connecting;
    /**
     * True when blood pressure mode had no remembered device address when the screen opened.
     */
    private boolean noSavedDevice;
    /**
     * Device tapped before the connection, captured before resetScanState clears selectedDevice,
     * for the "next" button.
     */
    private String previousDevice;
    /**
     * Device number from the latest battery-level event, handed to the callback by the confirm
     * button.
     */
    private String pendingDeviceNumber;

    @Override
    public void onBatteryLevel(String deviceNumber) {
        pendingDeviceNumber = deviceNumber;
        // Saved before resetScanState, which empties selectedDevice.
        previousDevice = selectedDevice;
        resetScanState();
        // The lock is released even when Bluetooth is off, but no further action is taken.
        if (!bluetoothEnabled) {
            return;
        }
        // The device goes back to the caller at once unless this is blood pressure mode with no
        // remembered device, which is the case that shows the connected panel.
        if (!bloodPressureMode || !noSavedDevice) {
            callback.selectDevice(deviceNumber);
            getActivity().getSupportFragmentManager().popBackStack();
        } else {
            String lastMac = PressureManager.getInstance().getLastMac();

            // The stub inflates only once; later connections reuse the panel and its buttons.
            if (connectedView == null) {
                View view = connectedStub.inflate();
                connectedView = view.findViewById(io.rong.callkit.R.id.layout_connected_success);
                connectedNameText = view.findViewById(io.rong.callkit.R.id.name);

                View nextBtn = view.findViewById(io.rong.callkit.R.id.img_btn_next);
                View nourBtn = view.findViewById(io.rong.callkit.R.id.txt_nou);

                nourBtn.setOnClickListener(this);
                nextBtn.setOnClickListener(this);
            }
            // Uses only the last four characters of the address, so an address ending "EE:FF"
            // shows as "E:FF"; an address shorter than four characters throws
            // StringIndexOutOfBoundsException.
            String deviceName = getContext().getString(io.rong.callkit.R.string.rc_blood_loop_connected_device, lastMac.substring(lastMac.length() - 4));
            connectedNameText.setText(deviceName);

            showConnectedAnimation(connectedView);

            DeviceInfoModel deviceInfoModel = new DeviceInfoModel();
            deviceInfoModel.setDevice_type("BP3L");
            deviceInfoModel.setHardware_version("");
            deviceInfoModel.setDevice_number(lastMac);
            deviceInfoModel.setUpdated_at(new Date());

            DeviceListStore deviceListStore = DeviceListStore.INSTANCE;
            // Either updates the stored time or adds the device, so repeat connections do not
            // duplicate it; the upload result is ignored.
            if (deviceListStore.hasDevice(deviceInfoModel)) {
                deviceListStore.updateDeviceTime(deviceInfoModel);
            } else {
                deviceListStore.saveDevice(deviceInfoModel);
            }
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
            DataUploader.INSTANCE.uploadDevice(gson.toJson(deviceInfoModel)).subscribe();
        }
    }

    @Override
    public void onDevicesFound(List<String> names, boolean scan) {
        // Results are dropped while Bluetooth is off, so the no-device view stays on screen.
        if (!bluetoothEnabled) {
            return;
        }

        hideViews();
        updateDeviceList(names, scan);
    }

    /**
     * A null list keeps the current rows. When scan is true the search icon hides, the scan button
     * appears and the empty text shows if nothing was found; when false the icon shows and the
     * button hides.
     */
    public void updateDeviceList(List<String> devices, boolean scan) {

        if (deviceList.getVisibility() != View.VISIBLE) {
            deviceList.setVisibility(View.VISIBLE);
        }
        emptyView.setVisibility(View.INVISIBLE);

        if (devices != null) {
            adapter.replaceData(devices);
        }

        if (scan) {
            searchIcon.setVisibility(View.INVISIBLE);
            scanButton.setVisibility(View.VISIBLE);

            if (devices == null || devices.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            searchIcon.setVisibility(View.VISIBLE);
            scanButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPressureReading(String i) {
    }

    /**
     * The no-device stub is inflated on first use, and its button is wired to onClick.
     */
    public void showNoDevice() {
        hideViews();
        if (noDeviceView == null) {
            View parent = noDeviceStub.inflate();
            noDeviceView = parent.findViewById(io.rong.callkit.R.id.layout_without_device);
            TextView btn = parent.findViewById(io.rong.callkit.R.id.btn_set);
            btn.setOnClickListener(this);
        }
        noDeviceView.setVisibility(View.VISIBLE);
    }

    /**
     * Undoes everything a device tap locked: it removes the touch blockers, restores the scan
     * button style for the current mode, clears the selection and redraws the rows so no check
     * icon spins.
     */
    private void resetScanState() {
        deviceList.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        deviceList.setOnTouchListener(null);
        scanButton.setOnTouchListener(null);
        scanButton.setClickable(true);

        if (!bloodPressureMode) {
            scanButton.setTextColor(ContextCompat.getColor(getContext(), io.rong.callkit.R.color.predefine_font_blue));
            scanButton.setBackground(ContextCompat.getDrawable(getContext(), io.rong.callkit.R.mipmap.icon_pressure_device_scan_bg));
        } else {
            scanButton.setTextColor(ContextCompat.getColor(getContext(), io.rong.callkit.R.color.bloodpr_text_color));
            scanButton.setBackground(ContextCompat.getDrawable(getContext(), io.rong.callkit.R.drawable.btn_shape_blood_pressure_cancel));
        }
        connecting = false;
        selectedDevice = "";
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onConnectionLost(String deviceNumber) {
        resetScanState();
    }

    @Override
    public void onZeroingStarted() {
    }

    @Override
    public void onZeroingFinished() {
    }

    /**
     * The Bluetooth receiver uses this check because the callback becomes null after onDestroy.
     */
    public boolean hasCallback() {
        return callback != null;
    }

    @Override
    public void onError(int errorCode, List<String> errorMsgs) {
        // A failed connection or scan unlocks the screen so the user can try again.
        resetScanState();
        ToastUtil.showToastResId(R.string.rc_blood_loop_scan_failed);
    }

    @Override
    public void onResult(String systolic, String diastolic, String heartbeat, String pulse) {

    }

    /**
     * Keeps its own list and copies new rows into it with replaceData, so later changes to the
     * caller's list do not affect the adapter.
     */
    public class DeviceAdapter extends BaseAdapter implements ListAdapter {
        private List<String> devices = null;
        private Context context;

        DeviceAdapter(Context context) {
            this.context = context;
            this.devices = new ArrayList<>();
        }

        @Override
        public String getItem(int i) {
            return devices.get(i);
        }

        void replaceData(List<String> devices) {
            this.devices.clear();
            this.devices.addAll(devices);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            if (devices == null) return 0;
            return devices.size();
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup group) {
            DeviceViewHolder viewHolder;
            if (view == null) {
                view = View.inflate(context, R.layout.item_device, null);
                viewHolder = new DeviceViewHolder();
                viewHolder.nameView = view.findViewById(R.id.txt_device_name);
                viewHolder.statusIcon = view.findViewById(R.id.img_device_status);
                viewHolder.checkIcon = view.findViewById(R.id.img_device_check);
                view.setTag(viewHolder);
            } else {
                viewHolder = (DeviceViewHolder) view.getTag();
            }
            String name = devices.get(position);

            // Only the selected row shows the spinning check icon; the icon's tag marks that an
            // animation was started, so a recycled row stops it only when one is running.
            if (!TextUtils.isEmpty(selectedDevice) && selectedDevice.equals(name)) {
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_loading);
                viewHolder.checkIcon.startAnimation(animation);
                viewHolder.checkIcon.setTag(true);
                viewHolder.checkIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.checkIcon.setVisibility(View.INVISIBLE);
                Object flag = viewHolder.checkIcon.getTag();
                if (flag != null && (boolean) flag) {
                    viewHolder.checkIcon.clearAnimation();
                }
            }

            GlideImageLoader.getInstance().loadHeader(viewHolder.statusIcon, "", io.rong.callkit.R.mipmap.icon_pressure_device_list);
            // Shows the last four characters of the device name, which must therefore be at least
            // four characters long.
            String deviceNumber = getContext().getString(io.rong.callkit.R.string.rc_blood_loop_devicenum,
                    name.substring(name.length() - 4));
            viewHolder.nameView.setText(deviceNumber);
            return view;
        }

        private class DeviceViewHolder {
            TextView nameView = null;
            ImageView statusIcon = null;
            ImageView checkIcon;
        }
    }

    @Override
    public void onHandleMessage(int what, int arg1, int arg2, Object msg, Message msgObj) {

    }

    @Override
    protected void onRequestFailed(int requestType, int status) {

    }

    @Override
    protected void onStatusError(int requestType, int status) {
        // Closes the loading indicator on a status error.
        dismissLoading();
    }

    @Override
    protected void onSuccess(int requestType, Object model) {

    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case io.rong.callkit.R.id.txt_scan:
                searchIcon.setVisibility(View.VISIBLE);
                scanButton.setVisibility(View.INVISIBLE);
                // The search icon is shown before the search starts, so the screen indicates
                // searching until onDevicesFound reports results.
                callback.startSearch();
                break;
            case io.rong.callkit.R.id.img_btn_next:
                // The user chose not to keep the new device, so it is disconnected through the
                // callback and the screen goes back to the list.
                callback.bindDevice(previousDevice);
                resetScanState();
                MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_FRIST_CONNECT_BACK");
                hideConnectedAnimation(connectedView);
                break;
            case io.rong.callkit.R.id.txt_nou:
                MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_FRIST_CONNECT_OK");
                resetScanState();
                // Confirms the connected device and returns it to the caller with
                // pendingDeviceNumber.
                callback.selectDevice(pendingDeviceNumber);
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case io.rong.callkit.R.id.img_btn_back:
                if (fromOutside) {
                    getActivity().finish();
                } else {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
                break;
            case io.rong.callkit.R.id.btn_set:
                // Starts the system request to make this device discoverable.
                Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Scanning stops before the listener changes hands, and the cast throws ClassCastException
        // if the callback is not also a PressureListener.
        PressureManager.getInstance().stopScan();
        getActivity().unregisterReceiver(bluetoothReceiver);
        PressureManager.getInstance().setListener((PressureManager.PressureListener) callback);
        callback = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fromOutside) {
                getActivity().finish();
            } else {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        }
        // Returns true for every key, so all key events are consumed here.
        return true;
    }

    @Override
    public void onMeasureStopped() {
        // Once a measurement stops, the whole activity is closed from this screen.
        getActivity().finish();
    }

    @Override
    public void onMeasureInterrupted() {

    }

    @Override
    public void onPulseWave(String source, int[] ints, String s) {

    }

}
