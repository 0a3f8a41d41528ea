/*
 * Keeps one process-wide ChannelManager that maps a device key both to a command handler session
 * and to an event listener. Every session shares the single callback field, so each value a
 * handler reports goes through dispatch, which looks up the listener by the same key. registerApp
 * adds a scan filter built from appKeys, configure sets a connection's UUIDs, and removeSession
 * clears both maps before removing the device from BleManager.
 */
package app.channel;

import java.util.HashMap;
import java.util.Map;

import ble.BleGattConnection;
import ble.BleManager;
import ble.BleScanner;

import device.am6.Am6CommandHandler;

import manager.BaseManager;
import manager.EventListener;

import command.DataListener;

public class ChannelManager extends BaseManager {
    private final DataListener callback = (key, event, value) -> dispatch(key, event, value);
    private Map<String, Am6CommandHandler> sessions = new HashMap<>();
    private Map<String, EventListener> listeners = new HashMap<>();
    public static final String[] appKeys = {
            "636f6d2e-6a69-7561-6e2e-414d36563130"
    };

    /**
     * A key with no registered listener has its events dropped without error, so registerListener
     * must run before values arrive.
     */
    private void dispatch(String key, String event, String value) {
        EventListener listener = listeners.get(key);
        if (listener != null) {
            listener.onEvent(key, event, value);
        }
    }

    public static ChannelManager getInstance() {

        return InstanceHolder.INSTANCE;
    }
    @Override
    public void start(String caller) {
        super.start(caller);
    }
    public void registerListener(String key, EventListener listener) {
        listeners.put(key, listener);
    }
    /**
     * The handler is started before it is stored, and a second call with the same key replaces the
     * stored session.
     */
    public void addSession(String key, BleGattConnection gatt) {
        Am6CommandHandler session = new Am6CommandHandler(callback);
        session.start(gatt);
        sessions.put(key, session);
    }
    public void registerApp() {
        BleScanner.getInstance().addScanFilter("AM6", "AM6", appKeys);
    }
    public void configure(BleGattConnection gatt) {
        gatt.initUuids(appKeys[0],
                "7265632e-6a69-7561-6e2e-414d36563130", "7365642e-6a69-7561-6e2e-414d36563130");
    }
    public void removeSession(String key) {
        sessions.remove(key);
        listeners.remove(key);
        BleManager.getInstance().removeDevice(key);
    }

    /**
     * Nested holder class, so INSTANCE is created on the first getInstance call through JVM class
     * initialization.
     */
    private static abstract class InstanceHolder {

        private static final ChannelManager INSTANCE = new ChannelManager();
    }

}
