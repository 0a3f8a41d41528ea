/*
 * Lists the screen actions the blood pressure presenter drives: device scanning and lists, the
 * measure page, live pressure and pulse wave, pharmacy dialog, errors and results.
 */
package bloodpressure.connect;

import java.util.List;

public interface PressureView {
    public void clearDeviceList();

    public void showScanning(boolean loading, List<String> devices);

    public void showMeasurePage(String selectedDevice);

    public void showLoading();

    public void showDevices(List<String> devices, boolean scanning);

    public void showDisconnected();

    public void showBluetoothOff();

    void showPressure(String i);

    void showPulseWave(String location, int[] ints, String s);

    void showPharmacyDialog(int step);

    void showError(int errorCode, String statusText, List<String> deviceNumbers);

    void showResult(String id);
}
