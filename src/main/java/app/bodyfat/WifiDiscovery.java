/*
 * Finds devices on the Wi-Fi network by repeated UDP broadcast. init2 must run first to supply the
 * context, ConnectivityManager and ResultCallback. startDiscovery3 rebinds a socket on local port
 * 8000, starts a UdpReceiver feeding packetListener, and broadcasts discoveryPacket to port 10000
 * every second. Each reply yields a mac, which is recorded in devices with a lifetime of 6 and
 * forwarded to every DeviceListener. startSlowBroadcast2 switches to a 5-second cycle that stops
 * forwarding replies and ages devices out instead, reporting each expiry through the callback.
 */
package app.bodyfat;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import protocol.ResultCallback;
import app.udp.DataListener;
import app.udp.UdpReceiver;
import app.log.ByteUtils2;
import app.log.Logger2;

class WifiDiscovery {

    /**
     * A fixed seven-byte payload, sent unchanged with every broadcast.
     */
    private static final byte discoveryPacket[] = {(byte) 0xb0, (byte) 0x04, (byte) 0x00, (byte) 0x00, (byte) 0xff, (byte) 0xd0, (byte) 0xcf};

    /**
     * A set, so adding the same listener twice registers it once.
     */
    private Set listeners = new HashSet();

    private DataListener packetListener = new DataListener() {

        @Override
        public void onDataReceived(byte[] innerPk) {
            // The mac is read from bytes near the end of the reply and hex-encoded; it keys
            // devices and is passed to listeners.
            String mac = ByteUtils2.bytesToHex(ByteUtils2.subBytes(innerPk.length - 7, innerPk.length - 2, innerPk));

            Logger2.debug("WifiUtil", "searchUdpNotify() mac = " + mac);

            // Any reply resets that device's lifetime to 6 ticks of the slow cycle.
            devices.put(mac, 6);

            // In slow mode replies only keep devices alive and are not passed to listeners.
            if (!slowBroadcast) {
                for (Iterator iterator = listeners.iterator(); iterator.hasNext(); ) {
                    DeviceListener deviceListener = (DeviceListener) iterator.next();
                    deviceListener.onDataReceived(mac, ByteUtils2.subBytes(6, innerPk.length - 8, innerPk));
                }
            }

        }
    };

    private Context context;

    private ConnectivityManager connectivityManager;

    /**
     * One timer thread runs whichever task is current; the old task is cancelled before a new one
     * is scheduled.
     */
    private Timer timer = new Timer();

    private TimerTask task = null;

    /**
     * Concurrent, because the receiver thread writes it while the timer thread iterates and
     * removes entries.
     */
    private Map devices = new ConcurrentHashMap();

    private DatagramSocket socket;

    private UdpReceiver discoverer;

    private ResultCallback callback;

    private boolean slowBroadcast = false;

    public static WifiDiscovery getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Skips silently when Wi-Fi is not connected or no socket is bound.
     */
    private void sendBroadcastPacket() {
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if (networkInfo == null || networkInfo.getState() != NetworkInfo.State.CONNECTED) {
            Logger2.debug("WifiUtil", "Wifi is disabled, so not send UDP package.");
            return;
        }

        if (socket == null) {
            Logger2.error("WifiUtil", "sendUDPPackage() udp package is null.");
            return;
        }

        // IOException is swallowed so a failed send does not propagate out of the TimerTask, which
        // would end the shared Timer.
        try {
            DatagramPacket packet = new DatagramPacket(discoveryPacket,
                    discoveryPacket.length, InetAddress.getByName("255.255.255.255"),
                    10000);
            socket.send(packet);

        } catch (IOException e) {

        }

    }

    /**
     * Keeps the application context, so the singleton does not hold a shorter-lived context.
     */
    public void init2(Context context, ResultCallback callback) {

        if (context == null) {
            throw new NullPointerException("WifiUtil init(), context is null.");
        }

        this.context = context.getApplicationContext();
        connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.callback = callback;
    }

    public void addListener(DeviceListener listener) {
        listeners.add(listener);
    }

    public UdpReceiver getDiscoverer() {
        return discoverer;
    }

    /**
     * Stops the old receiver before closing its socket, then binds port 8000 again. If binding
     * fails, socket is left null and no receiver starts, so later sends only log an error.
     */
    public void restartSocket() {

        if (discoverer != null) {
            discoverer.stopReceiving();
        }

        try {
            if (socket != null) {
                socket.close();
            }
            socket = new DatagramSocket(8000);
        } catch (SocketException e) {
            e.printStackTrace();
            socket = null;
            return;
        }
        WifiManager wifi = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);

        discoverer = new UdpReceiver(packetListener, context, socket, wifi);
        discoverer.start();
    }

    public void startDiscovery3() {
        Logger2.debug("WifiUtil", "startDiscovery()");

        // Slow mode takes precedence; this call cannot replace the 5-second task.
        if (slowBroadcast) {
            Logger2.debug("WifiUtil", "startDiscovery() is in slow broadcast, so not start discovery.");
            return;
        }

        if (task != null) {
            task.cancel();
        }

        restartSocket();

        task = new TimerTask() {
            @Override
            public void run() {
                sendBroadcastPacket();
            }

        };

        // The first broadcast goes out immediately, then one follows every 1000 ms.
        timer.schedule(task, 0, 1000);
    }

    /**
     * Unlike stopDiscovery2, this also leaves slow mode, so a later startDiscovery3 can run.
     */
    public void stopByDisconnect2() {
        Logger2.debug("WifiUtil", "stopByDisconnect()");
        slowBroadcast = false;

        stopDiscoverer();

        if (task != null) {
            task.cancel();
        }

        if (socket != null) {
            // The closed socket stays in the field until restartSocket replaces it.
            socket.close();
        }
    }

    public void stopDiscoverer() {

        if (discoverer != null) {
            discoverer.stopReceiving();
            // Clearing the reference makes a second stop a no-op.
            discoverer = null;
        }

    }

    public void stopDiscovery2() {
        Logger2.debug("WifiUtil", "stopDiscovery()");

        // Slow-mode tracking keeps running through an ordinary stop.
        if (slowBroadcast) {
            Logger2.debug("WifiUtil", "stopDiscovery() is in slow broadcast, so not stop thread.");
            return;
        }

        stopDiscoverer();

        if (task != null) {
            task.cancel();
        }

        if (socket != null) {
            socket.close();
        }
    }

    public void startSlowBroadcast2(String mac) {
        Logger2.debug("WifiUtil", "startSlowBroadcast()");

        slowBroadcast = true;
        // Seeds the given mac so that it ages out and gets reported even if it never replies.
        devices.put(mac, 6);

        if (task != null) {
            task.cancel();
        }

        restartSocket();

        task = new TimerTask() {
            @Override
            public void run() {
                sendBroadcastPacket();

                // Each round counts down a device's remaining lifetime; expired entries are reported and removed.
                Iterator iterator = devices.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    // From 6, the ticks give 5, 4, 3, 2, 1, and the sixth tick without a reply
                    // removes the device, about 25 to 30 seconds at the 5-second period.
                    int val = (Integer) entry.getValue();
                    if (--val > 0) {
                        entry.setValue(val);
                    } else {
                        if (callback != null) {
                            // Reports the loss with the type string "HS5", state 2 and no extra
                            // data.
                            callback.onConnectionStateChange((String) entry.getKey(), "HS5", 2, 0, null);
                        }
                        // Removing through the iterator is supported on a ConcurrentHashMap view
                        // and does not disturb the ongoing iteration.
                        iterator.remove();
                    }
                }
            }

        };

        timer.schedule(task, 0, 5000);
    }

    private WifiDiscovery() {

    }

    /**
     * Gets each reply's mac and inner payload, but only outside slow mode.
     */
    public interface DeviceListener {
        void onDataReceived(String mac, byte[] data);
    }

    private static abstract class InstanceHolder {
        static final WifiDiscovery instance = new WifiDiscovery();
    }
}
