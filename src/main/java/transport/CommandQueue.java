package transport;

import java.io.ByteArrayOutputStream;
import java.util.LinkedList;
import java.util.Queue;

import device.BleDevice;
import protocol.CommandParseCallback;

/**
 * The command stream of a GATT device: commands go out in 0xB0 frames
 * (0xB0 | length | flag | frame number | data | checksum, length counting flag, frame number and
 * data, checksum the low byte of the sum from the flag on), cut to the link's packet size and
 * written one packet per write confirmation. Frames from the device are joined again and their
 * data unit [header, command, payload...] handed to the parse callback. With ackFrames set,
 * each frame received is acknowledged (flag 0xA0, same frame number).
 */
public class CommandQueue {

    private final BleDevice device;
    private final int packetSize;
    private final CommandParseCallback callback;
    private final boolean ackFrames;
    private final Queue<byte[]> packets = new LinkedList<>();
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private boolean writing;
    private int frameNumber = 1;

    public CommandQueue(BleDevice device, int packetSize, CommandParseCallback callback, boolean ackFrames) {
        this.device = device;
        this.packetSize = packetSize;
        this.callback = callback;
        this.ackFrames = ackFrames;
    }

    static byte[] frame(int flag, int number, byte[] data) {
        byte[] f = new byte[data.length + 5];
        f[0] = (byte) 0xB0;
        f[1] = (byte) (data.length + 2);
        f[2] = (byte) flag;
        f[3] = (byte) number;
        System.arraycopy(data, 0, f, 4, data.length);
        byte sum = 0;
        for (int i = 2; i < f.length - 1; i++) {
            sum += f[i];
        }
        f[f.length - 1] = sum;
        return f;
    }

    public synchronized void send(byte[] data) {
        byte[] f = frame(0, frameNumber, data);
        frameNumber = (frameNumber + 2) & 0xFF;
        for (int i = 0; i < f.length; i += packetSize) {
            byte[] p = new byte[Math.min(packetSize, f.length - i)];
            System.arraycopy(f, i, p, 0, p.length);
            packets.offer(p);
        }
        if (!writing) {
            writeNext();
        }
    }

    private void writeNext() {
        byte[] p = packets.poll();
        writing = p != null;
        if (p != null) {
            device.write(p);
        }
    }

    public synchronized void onWriteComplete() {
        writeNext();
    }

    /** Notifications are on: anything queued before can go. */
    public synchronized void onNotifyEnabled() {
        if (!writing) {
            writeNext();
        }
    }

    public synchronized void onDataReceived(byte[] bytes) {
        if (bytes == null) {
            return;
        }
        received.write(bytes, 0, bytes.length);
        byte[] data = received.toByteArray();
        int start = 0;
        while (true) {
            while (start < data.length && (data[start] & 0xFF) != 0xB0) {
                start++;
            }
            if (data.length - start < 2) {
                break;
            }
            int total = (data[start + 1] & 0xFF) + 3;
            if (data.length - start < total) {
                break;
            }
            byte sum = 0;
            for (int i = start + 2; i < start + total - 1; i++) {
                sum += data[i];
            }
            if (total < 7 || sum != data[start + total - 1]) {
                start++;
                continue;
            }
            int number = data[start + 3] & 0xFF;
            byte[] payload = new byte[total - 7];
            System.arraycopy(data, start + 6, payload, 0, payload.length);
            int command = data[start + 5] & 0xFF;
            start += total;
            if (ackFrames) {
                packets.offer(frame(0xA0, number, new byte[0]));
                if (!writing) {
                    writeNext();
                }
            }
            callback.onCommandParsed(command, payload);
        }
        received.reset();
        if (start < data.length) {
            received.write(data, start, data.length - start);
        }
    }
}
