/*
 * Tracks which device answers are awaited and builds the certification frames. sendCommand
 * registers one timeout task under each expected answer id and then writes the frame to the
 * command queue. onCommandReceived cancels that task and drops all its keys as soon as any of
 * those answers arrives. A wait left unanswered reports its first expected id to the timeout
 * listener after four seconds on the main thread. The wait map is guarded by this object's
 * monitor, since timeouts run on the main looper.
 */
package protocol;

import android.os.Handler;
import android.os.Looper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import ble.BleGattConnection;
import callback.CommandTimeoutListener;
import transport.CommandQueue;

/**
 * The command handlers of the GATT devices (AM6, BP-300CL, BP-300CV, KN-550LT): commands go
 * through the command queue and wait for the answers they name; the certification handshake is
 * 0xFA challenge, device 0xFB challenge, 0xFC answer, 0xFD accepted / 0xFE refused.
 */
public class BaseCommand {

    static final long TIMEOUT_MILLIS = 4000;
    static final int CHALLENGE_LENGTH = 16;

    protected CommandQueue commandQueue;
    private CommandTimeoutListener timeoutListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Keys are answer ids masked to 0..255; several keys share one Runnable when a command accepts
     * more than one answer.
     */
    private final Map<Integer, Runnable> waits = new HashMap<>();

    public BaseCommand() {
    }

    public void setTimeoutListener(CommandTimeoutListener listener) {
        this.timeoutListener = listener;
    }

    public void setCommandTimeoutListener(CommandTimeoutListener listener) {
        setTimeoutListener(listener);
    }

    /** Sends data ([header, command, ...]) and waits for one of the answers named. */
    public synchronized void sendCommand(byte[] data, int... answers) {
        if (answers.length > 0) {
            final int[] awaited = answers;
            // The timeout drops every key of this wait under the lock but calls the listener
            // outside it, reporting only the first expected id.
            Runnable task = () -> {
                synchronized (BaseCommand.this) {
                    for (int a : awaited) {
                        waits.remove(a & 0xFF);
                    }
                }
                if (timeoutListener != null) {
                    timeoutListener.onCommandTimeout(awaited[0] & 0xFF);
                }
            };
            for (int a : answers) {
                // A new wait for an answer already awaited cancels the earlier timer. Masking
                // makes a sign-extended byte match: (byte) 0xFD is passed as -3, and -3 & 0xFF is
                // 253, the key a 0xFD answer looks up.
                Runnable old = waits.put(a & 0xFF, task);
                if (old != null) {
                    handler.removeCallbacks(old);
                }
            }
            handler.postDelayed(task, TIMEOUT_MILLIS);
        }
        // Without a queue nothing is sent, yet the timeout above is still armed.
        if (commandQueue != null) {
            commandQueue.send(data);
        }
    }

    public void sendExpecting(byte[] data, int answer) {
        sendCommand(data, answer);
    }

    public void sendExpectingEither(byte[] data, int answer, int other) {
        sendCommand(data, answer, other);
    }

    /** The device answered commandId: the wait for it ends. */
    public synchronized void onCommandReceived(int commandId) {
        Runnable task = waits.remove(commandId & 0xFF);
        if (task != null) {
            handler.removeCallbacks(task);
            // This removes the task's other keys too: after sendExpectingEither(data, 0xFD, 0xFE),
            // a 0xFE answer also clears the 0xFD entry.
            waits.values().removeIf(t -> t == task);
        }
    }

    public void onCommandResponse(int commandId) {
        onCommandReceived(commandId);
    }

    public byte getAuthCommandId() {
        return (byte) 0xA1;
    }

    public byte getPacketHeader() {
        return getAuthCommandId();
    }

    public byte[] getAuthKey() {
        return new byte[CHALLENGE_LENGTH];
    }

    public void attach(BleGattConnection connection) {
    }

    public void start(BleGattConnection connection) {
        attach(connection);
    }

    public void onAuthChallenge(byte[] data) {
    }

    /** [header, 0xFA, 16 random bytes]. */
    public byte[] buildAuthRequest(byte header) {
        byte[] out = new byte[2 + CHALLENGE_LENGTH];
        out[0] = header;
        out[1] = (byte) 0xFA;
        byte[] r = new byte[CHALLENGE_LENGTH];
        new SecureRandom().nextBytes(r);
        System.arraycopy(r, 0, out, 2, CHALLENGE_LENGTH);
        return out;
    }

    public byte[] buildAuthCommand(byte header) {
        return buildAuthRequest(header);
    }

    /** [header, 0xFC, first 16 bytes of SHA-256(key || challenge)]. */
    public byte[] buildAuthResponse(byte[] challenge, byte header, byte[] key) {
        // The 16 bytes after the header are the first half of the 32-byte SHA-256 digest.
        byte[] digest = digest(key, challenge);
        byte[] out = new byte[2 + CHALLENGE_LENGTH];
        out[0] = header;
        out[1] = (byte) 0xFC;
        System.arraycopy(digest, 0, out, 2, CHALLENGE_LENGTH);
        return out;
    }

    public static byte[] digest(byte[] key, byte[] challenge) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            // A null key or challenge is left out of the hash rather than causing a failure.
            if (key != null) {
                md.update(key);
            }
            if (challenge != null) {
                md.update(challenge);
            }
            byte[] full = md.digest();
            byte[] out = new byte[CHALLENGE_LENGTH];
            System.arraycopy(full, 0, out, 0, CHALLENGE_LENGTH);
            return out;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
