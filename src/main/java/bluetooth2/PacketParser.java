package bluetooth2;

import java.io.ByteArrayOutputStream;

import protocol.DataListener;

/**
 * Reassembles the device's frames, which may arrive cut into several notifications:
 * 0xB0 | length | version | frame number | data unit | checksum, where length counts version,
 * frame number and data unit, and the checksum is the low byte of the sum from the version byte
 * to the last data byte. A data unit is [lead byte, command, payload...].
 */
public class PacketParser {

    public interface PacketListener {
        /** The device answered commandId: the sender no longer needs to resend it. */
        void onTimeout(int commandId);
    }

    private static final int HEADER = 0xB0;

    private final PacketListener packetListener;
    private DataListener dataListener;
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public PacketParser(PacketListener packetListener) {
        this.packetListener = packetListener;
    }

    public void setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }

    public synchronized void parse(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return;
        }
        buffer.write(bytes, 0, bytes.length);
        byte[] data = buffer.toByteArray();
        int start = 0;
        while (true) {
            while (start < data.length && (data[start] & 0xFF) != HEADER) {
                start++;
            }
            if (data.length - start < 2) {
                break;
            }
            int length = data[start + 1] & 0xFF;
            int total = length + 3;
            if (data.length - start < total) {
                break;
            }
            byte sum = 0;
            for (int i = start + 2; i < start + total - 1; i++) {
                sum += data[i];
            }
            if (length < 4 || sum != data[start + total - 1]) {
                // not a frame: look for the next header
                start++;
                continue;
            }
            int unitLength = length - 2;
            byte[] unit = new byte[unitLength];
            System.arraycopy(data, start + 4, unit, 0, unitLength);
            start += total;
            dispatch(unit);
        }
        buffer.reset();
        if (start < data.length) {
            buffer.write(data, start, data.length - start);
        }
    }

    private void dispatch(byte[] unit) {
        int lead = unit[0] & 0xFF;
        int command = unit[1] & 0xFF;
        byte[] payload = new byte[unit.length - 2];
        System.arraycopy(unit, 2, payload, 0, payload.length);
        if (packetListener != null) {
            packetListener.onTimeout(command);
        }
        if (dataListener != null) {
            dataListener.onPacket(command, lead, payload);
        }
    }
}
