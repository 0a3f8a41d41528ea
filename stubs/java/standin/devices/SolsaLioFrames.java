// Stand-in for the measuring devices' Bluetooth side (no device or radio on the JVM): the frame
// layout the app's framed stream uses (solsalio.SolsaLioProtocol / bluetooth2.PacketParser):
// 0xB0 | length | version | frame number | data unit | checksum.
package standin.devices;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public final class SolsaLioFrames {

    private SolsaLioFrames() {
    }

    public static byte[] frame(int number, byte[] unit) {
        byte[] f = new byte[unit.length + 5];
        f[0] = (byte) 0xB0;
        f[1] = (byte) (unit.length + 2);
        f[2] = 0;
        f[3] = (byte) number;
        System.arraycopy(unit, 0, f, 4, unit.length);
        byte sum = 0;
        for (int i = 2; i < f.length - 1; i++) {
            sum += f[i];
        }
        f[f.length - 1] = sum;
        return f;
    }

    public static byte[] unit(int lead, int command, int... payload) {
        byte[] u = new byte[payload.length + 2];
        u[0] = (byte) lead;
        u[1] = (byte) command;
        for (int i = 0; i < payload.length; i++) {
            u[i + 2] = (byte) payload[i];
        }
        return u;
    }

    public static byte[] unit(int lead, int command, byte[] payload) {
        byte[] u = new byte[payload.length + 2];
        u[0] = (byte) lead;
        u[1] = (byte) command;
        System.arraycopy(payload, 0, u, 2, payload.length);
        return u;
    }

    /** Joins written packets and returns the data units of the complete frames. */
    public static final class Reader {
        private final ByteArrayOutputStream buf = new ByteArrayOutputStream();

        public List<byte[]> add(byte[] bytes) {
            buf.write(bytes, 0, bytes.length);
            byte[] d = buf.toByteArray();
            List<byte[]> units = new ArrayList<>();
            int s = 0;
            while (d.length - s >= 2) {
                if ((d[s] & 0xFF) != 0xB0) {
                    s++;
                    continue;
                }
                int total = (d[s + 1] & 0xFF) + 3;
                if (d.length - s < total) {
                    break;
                }
                byte[] u = new byte[total - 5];
                System.arraycopy(d, s + 4, u, 0, u.length);
                units.add(u);
                s += total;
            }
            buf.reset();
            buf.write(d, s, d.length - s);
            return units;
        }
    }

    /** The certification answer a genuine device expects: SHA-256(key || challenge), first 16 bytes. */
    public static byte[] certificate(String key, byte[] challenge) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(key.getBytes(StandardCharsets.UTF_8));
            md.update(challenge);
            byte[] out = new byte[16];
            System.arraycopy(md.digest(), 0, out, 0, 16);
            return out;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
