package protocol;

import java.util.Map;

/** Connection results of a device session: status 1 connected, 2 disconnected, 3 connection failed. */
public interface ResultCallback {

    void onResult(String mac, String deviceType, int status, int errorId, Map manufactorData);

    default void onConnectionStateChange(String mac, String deviceType, int status, int errorId, Map manufactorData) {
        onResult(mac, deviceType, status, errorId, manufactorData);
    }
}
