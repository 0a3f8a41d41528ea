/*
 * Drives PressureManager for a ConnectListener screen and turns its callbacks into the screen's
 * events. startSearch checks Bluetooth and starts a scan, and connect binds a chosen device with
 * this presenter as the listener. Each PressureManager callback is forwarded only while a screen
 * is attached, and release detaches from both sides. PressureManager is a shared singleton, so
 * whichever object set its listener last receives its events.
 */
package scan;

import android.bluetooth.BluetoothAdapter;
import android.text.TextUtils;

import java.util.List;

import app.cgm3.PressureManager;
import bloodpressure.connect.ScanCallback;

/**
 * Searches for blood pressure meters and connects the one the screen picks. A screen that is a
 * PressureListener itself gets the search events directly; otherwise, and during a connection
 * attempt, the presenter takes PressureManager's events and reports them to the ConnectListener.
 */
public class ScanPresenter implements ScanCallback, PressureManager.PressureListener {

    /** Status passed to onStatusChanged when the meter's connection is lost. */
    public static final int STATUS_CONNECTION_LOST = 112;

    private ConnectListener listener;

    public ScanPresenter(ConnectListener listener) {
        this.listener = listener;
    }

    /**
     * A device without a Bluetooth adapter counts as Bluetooth off.
     */
    private static boolean bluetoothOn() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    @Override
    public void startSearch() {
        if (!bluetoothOn()) {
            listener.onNoDevice();
            return;
        }
        PressureManager.getInstance().setListener(listener instanceof PressureManager.PressureListener
                ? (PressureManager.PressureListener) listener : this);
        listener.onScanStarted();
        PressureManager.getInstance().startScanAll();
    }

    @Override
    public void connect(String deviceNumber) {
        if (!bluetoothOn()) {
            listener.onNoDevice();
            return;
        }
        // Connecting always routes events through this presenter, even for a screen that is a
        // PressureListener, so battery, loss and result callbacks become ConnectListener events.
        PressureManager.getInstance().setListener(this);
        PressureManager.getInstance().bindDevice(deviceNumber);
    }

    @Override
    public void bindDevice(String deviceNumber) {
        if (!TextUtils.isEmpty(deviceNumber)) {
            PressureManager.getInstance().bindDevice(deviceNumber);
        }
    }

    @Override
    public void selectDevice(String deviceNumber) {
        // This only tells the screen; nothing is bound here.
        listener.onDeviceConnected(deviceNumber);
    }

    public void release() {
        PressureManager.getInstance().unregisterListener();
        listener = null;
    }

    /**
     * For example, an empty list with isAll false only reports the list; an empty list with isAll
     * true also reports no device; any non-empty list also reports an update.
     */
    @Override
    public void onDevicesFound(List<String> devices, boolean isAll) {
        if (listener == null) {
            return;
        }
        listener.onDevicesLoaded(devices, isAll);
        if (!devices.isEmpty()) {
            listener.onDevicesUpdated(devices);
        } else if (isAll) {
            listener.onNoDevice();
        }
    }

    /** The meter reports its battery once connected; PressureManager has saved it as the last one. */
    @Override
    public void onBatteryLevel(String batteryLevel) {
        // The battery report is taken as the sign that the meter is connected, and the device is
        // named by PressureManager's last address.
        if (listener != null) {
            listener.onDeviceSelected(PressureManager.getInstance().getLastMac());
        }
    }

    @Override
    public void onConnectionLost(String deviceId) {
        if (listener != null) {
            listener.onStatusChanged(STATUS_CONNECTION_LOST, deviceId);
        }
    }

    @Override
    public void onError(int error, List<String> devices) {
        if (listener != null) {
            listener.onStatusChanged(error, PressureManager.getInstance().getStatusText(error));
        }
    }

    @Override
    public void onResult(String sys, String dia, String arrhythmia, String heartRate) {
        if (listener != null) {
            // The arrhythmia flag is not passed on.
            listener.onPressureReading(PressureManager.getInstance().getLastMac(), sys, dia, heartRate);
        }
    }

    @Override
    public void onMeasureStopped() {
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * An interruption ends the attempt the same way a stop does.
     */
    @Override
    public void onMeasureInterrupted() {
        onMeasureStopped();
    }

    /**
     * Pressure, zeroing and pulse-wave progress are not forwarded to the screen.
     */
    @Override
    public void onPressureReading(String mPressure) {
    }

    @Override
    public void onZeroingStarted() {
    }

    @Override
    public void onZeroingFinished() {
    }

    @Override
    public void onPulseWave(String pressure, int[] width, String heartbeat) {
    }
}
