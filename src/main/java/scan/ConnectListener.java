package scan;

import java.util.List;

/**
 * A screen that finds and connects a blood pressure meter through ScanPresenter: the presenter
 * reports the search, the device the meter answered from, and the end of the attempt.
 */
public interface ConnectListener {

    /** A failed or lost connection: the meter's status code and its text (or the device number). */
    void onStatusChanged(int resultStatus, String result);

    /** The devices found so far; searching is true once the search has ended. */
    void onDevicesLoaded(List<String> devices, boolean searching);

    void onScanStarted();

    /** The search found at least one device. */
    void onDevicesUpdated(List<String> devices);

    /** The user took this device: it is the one to keep. */
    void onDeviceConnected(String deviceNumber);

    /** The meter stopped or was interrupted: the attempt is over. */
    void onCancel();

    /** Bluetooth is off or the search ended with no device. */
    void onNoDevice();

    /** The meter answered over the connection; a screen without a confirm step takes it at once. */
    default void onDeviceSelected(String deviceNumber) {
        onDeviceConnected(deviceNumber);
    }

    /** A finished measurement from the connected meter. */
    default void onPressureReading(String deviceNumber, String systolic, String diastolic, String pulse) {
    }
}
