/*
 * Callback base whose methods all do nothing, so a subclass overrides only the device events it
 * needs: status, data, info, errors, actions, timeouts or completion.
 */
package app.bodyfat;

import java.util.Map;

public abstract class DeviceCallbackAdapter {

    public void onDeviceStatus(String deviceId, String deviceType, int subtype, int value) {
    }

    /**
     * Receives data as a raw Map, unlike onDataMap, which is typed String to Object.
     */
    public void onDeviceData(String deviceId, String deviceType, int subtype, int action, Map data) {
    }

    public void onDeviceInfo(String deviceId, String deviceType, String info, String type) {
    }

    public void onError(int errorCode, String message) {
    }

    public void onAction(String deviceId, String type, int action) {
    }

    public void onDataMap(String deviceId, String deviceType, int subType, Map<String, Object> data) {
    }

    public void onTimeout(String mac, long checkTime) {
    }

    public void onComplete() {
    }
}
