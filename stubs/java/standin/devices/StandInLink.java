// Stand-in for the Bluetooth radio (no radio on the JVM): the link the app's device sessions
// write to (protocol.BleConnection), wired to stand-in devices instead of a GATT connection.
// What a session writes reaches the device at that address; each write is confirmed and the
// device's answers come back to the session's transport, on the main looper as the radio would.
package standin.devices;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;

import protocol.BleConnection;
import transport.Transport;

public class StandInLink implements BleConnection {

    public static final int STATE_DISCONNECTED = 0;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, StandInDevice> devices = new ConcurrentHashMap<>();
    private final Map<String, Transport> sessions = new ConcurrentHashMap<>();
    private final BiConsumer<String, Integer> onState;

    /** onState hears (address, state) when a link drops. */
    public StandInLink(BiConsumer<String, Integer> onState) {
        this.onState = onState;
    }

    private static String key(String address) {
        return address == null ? null : address.replace(":", "").toUpperCase();
    }

    public void place(StandInDevice device) {
        devices.put(key(device.mac), device);
    }

    /** The device placed at address, or null. */
    public StandInDevice get(String address) {
        return devices.get(key(address));
    }

    /** Whether a session of the app is open with the device at address. */
    public boolean isConnected(String address) {
        return sessions.containsKey(key(address));
    }

    public void remove(String address) {
        devices.remove(key(address));
        disconnect(address);
    }

    /** Sends what the device did by itself (a measurement) to its session. */
    public void push(String address) {
        StandInDevice d = devices.get(key(address));
        if (d != null) {
            deliver(address, d.takeOutbox());
        }
    }

    private void deliver(String address, List<byte[]> frames) {
        Transport t = sessions.get(key(address));
        if (t == null) {
            return;
        }
        for (byte[] f : frames) {
            main.post(() -> t.parseBytes(f));
        }
    }

    @Override
    public void sendData(String address, byte[] data) {
        StandInDevice d = devices.get(key(address));
        Transport t = sessions.get(key(address));
        if (d == null || t == null) {
            return;
        }
        List<byte[]> answers = d.onWrite(data);
        main.post(t::onPackageFinished);
        deliver(address, answers);
    }

    /** The placed devices answer a scan: monitors as BP3L, scales as HS2S, meters as BG1S. */
    @Override
    public Map<String, String> devicesInRange() {
        Map<String, String> found = new java.util.HashMap<>();
        devices.forEach((mac, d) -> found.put(mac, d instanceof StandInBpMonitor ? "BP3L" : d instanceof StandInHs2sScale ? "HS2S" : "BG1S"));
        return found;
    }

    @Override
    public void disconnect(String address) {
        if (sessions.remove(key(address)) != null && onState != null) {
            main.post(() -> onState.accept(key(address), STATE_DISCONNECTED));
        }
    }

    @Override
    public void disconnect() {
        for (String a : sessions.keySet()) {
            disconnect(a);
        }
    }

    @Override
    public void addPrimarySession(String address, Transport transport) {
        sessions.put(key(address), transport);
    }

    @Override
    public void addSecondarySession(String address, Transport transport) {
        sessions.put(key(address), transport);
    }

    @Override
    public void releaseSession(Transport transport) {
        sessions.values().remove(transport);
    }
}
