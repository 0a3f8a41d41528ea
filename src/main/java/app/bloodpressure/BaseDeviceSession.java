package app.bloodpressure;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import protocol.BleConnection;
import protocol.ResultCallback;
import transport.Transport;

/**
 * What the framed-protocol device sessions share: their link and transport, the command
 * timeouts (a command waits for one of the answers it names), the certification handshake
 * (0xFA challenge, 0xFB device challenge, 0xFC answer, 0xFD accepted, 0xFE refused) and the
 * handling of packets a session does not know.
 */
public class BaseDeviceSession {

    public static final String ACTION_TIMEOUT = "action_communication_timeout";
    static final int AUTH_CHALLENGE_LENGTH = 16;

    protected DataReporter reporter;
    protected ResultCallback resultCallback;
    protected String deviceMac;
    protected String deviceType;
    protected BleConnection connection;
    protected Transport transport;
    protected Context context;

    private final Handler timeoutHandler = new Handler(Looper.getMainLooper());
    /** Awaited answer command → the timeout it ends. */
    private final Map<Integer, Runnable> timeouts = new HashMap<>();
    private final Map<String, Boolean> readyFlags = new HashMap<>();
    private byte[] lastRequest;
    private byte[] authChallenge;

    public BaseDeviceSession() {
    }

    public void initSession(DataReporter reporter, String mac, String type, BleConnection connection, Transport transport, Context context) {
        this.reporter = reporter;
        init(mac, type, connection, transport, context);
    }

    public void initSession(ResultCallback callback, String mac, String type, BleConnection connection, Transport transport, Context context) {
        this.resultCallback = callback;
        init(mac, type, connection, transport, context);
    }

    public void init(DataReporter reporter, String mac, String type, BleConnection connection, Transport transport, Context context) {
        initSession(reporter, mac, type, connection, transport, context);
    }

    public void init(ResultCallback callback, String mac, String type, BleConnection connection, Transport transport, Context context) {
        initSession(callback, mac, type, connection, transport, context);
    }

    private void init(String mac, String type, BleConnection connection, Transport transport, Context context) {
        this.deviceMac = mac;
        this.deviceType = type;
        this.connection = connection;
        this.transport = transport;
        this.context = context;
    }

    /**
     * Waits timeoutMillis for one of the answers; without one the listeners get
     * action_communication_timeout for command.
     */
    public synchronized void startTimeout(final int command, long timeoutMillis, int... answers) {
        final int[] awaited = answers;
        Runnable task = new Runnable() {
            @Override
            public void run() {
                synchronized (BaseDeviceSession.this) {
                    for (int a : awaited) {
                        timeouts.remove(a & 0xFF);
                    }
                }
                onCommandTimeout(command & 0xFF);
            }
        };
        for (int a : answers) {
            Runnable old = timeouts.put(a & 0xFF, task);
            if (old != null && old != task) {
                timeoutHandler.removeCallbacks(old);
            }
        }
        timeoutHandler.postDelayed(task, timeoutMillis);
    }

    /** The answer command arrived: ends the timeout that waited for it. */
    public synchronized void cancelTimeout(int command) {
        Runnable task = timeouts.remove(command & 0xFF);
        if (task != null) {
            timeoutHandler.removeCallbacks(task);
            timeouts.values().removeIf(t -> t == task);
        }
    }

    public void stopTimeout(int command) {
        cancelTimeout(command);
    }

    public synchronized void stopAllTimeouts() {
        for (Runnable task : timeouts.values()) {
            timeoutHandler.removeCallbacks(task);
        }
        timeouts.clear();
    }

    protected void onCommandTimeout(int command) {
        JSONObject o = new JSONObject();
        try {
            o.put("command", command);
        } catch (JSONException ignored) {
        }
        notifyAction(ACTION_TIMEOUT, o.toString());
    }

    protected void notifyAction(String action, String message) {
        if (reporter != null) {
            reporter.onNotify(deviceMac, deviceType, action, message);
        }
    }

    /** [lead, 0xFA, 16 random challenge bytes]: asks the device to certify itself. */
    public byte[] buildAuthRequest(byte lead) {
        authChallenge = new byte[AUTH_CHALLENGE_LENGTH];
        new SecureRandom().nextBytes(authChallenge);
        byte[] out = new byte[2 + AUTH_CHALLENGE_LENGTH];
        out[0] = lead;
        out[1] = (byte) 0xFA;
        System.arraycopy(authChallenge, 0, out, 2, AUTH_CHALLENGE_LENGTH);
        lastRequest = out;
        return out;
    }

    /**
     * Answers the device's 0xFB challenge: [lead, 0xFC, first 16 bytes of
     * SHA-256(key || challenge)], key being the product key.
     */
    public byte[] buildAuthResponse(byte[] challenge, String key, byte lead) {
        byte[] digest = authDigest(key, challenge);
        byte[] out = new byte[2 + AUTH_CHALLENGE_LENGTH];
        out[0] = lead;
        out[1] = (byte) 0xFC;
        System.arraycopy(digest, 0, out, 2, AUTH_CHALLENGE_LENGTH);
        lastRequest = out;
        return out;
    }

    public static byte[] authDigest(String key, byte[] challenge) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update((key == null ? "" : key).getBytes(StandardCharsets.UTF_8));
            if (challenge != null) {
                md.update(challenge);
            }
            byte[] full = md.digest();
            byte[] out = new byte[AUTH_CHALLENGE_LENGTH];
            System.arraycopy(full, 0, out, 0, AUTH_CHALLENGE_LENGTH);
            return out;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Packets no session knows: reported as they are, with their command in hex. */
    protected void handleCommonPacket(int command, int subcommand, byte[] data) {
        JSONObject o = new JSONObject();
        try {
            o.put("command", Integer.toHexString(command & 0xFF));
            StringBuilder sb = new StringBuilder();
            if (data != null) {
                for (byte b : data) {
                    sb.append(String.format("%02X", b & 0xFF));
                }
            }
            o.put("data", sb.toString());
        } catch (JSONException ignored) {
        }
        notifyAction("action_unknown_command", o.toString());
    }

    /** Sends the last request again (after a lost answer). */
    public void retry() {
        if (lastRequest != null && transport != null) {
            transport.sendData(deviceMac, lastRequest);
        }
    }

    public boolean isReady(String mac) {
        Boolean flag = readyFlags.get(mac);
        return flag == null || flag;
    }

    public void setFlag(String mac, boolean flag) {
        readyFlags.put(mac, flag);
    }
}
