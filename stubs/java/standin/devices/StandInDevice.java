// Stand-in for the measuring devices' Bluetooth side (no device or radio on the JVM): a device
// on the framed stream. It reads the app's frames and answers with frames of its own.
package standin.devices;

import java.util.ArrayList;
import java.util.List;

public abstract class StandInDevice {

    public final String mac;
    private final SolsaLioFrames.Reader reader = new SolsaLioFrames.Reader();
    private int frameNumber = 2;
    private final List<byte[]> outbox = new ArrayList<>();
    private final List<byte[]> received = new ArrayList<>();

    protected StandInDevice(String mac) {
        this.mac = mac;
    }

    /** A packet the app wrote; returns the frames the device answers with. */
    public synchronized List<byte[]> onWrite(byte[] packet) {
        for (byte[] unit : reader.add(packet)) {
            received.add(unit);
            onUnit(unit);
        }
        List<byte[]> out = new ArrayList<>(outbox);
        outbox.clear();
        return out;
    }

    /** What the device does by itself (a strip inserted, a reading ready): frames to push. */
    public synchronized List<byte[]> takeOutbox() {
        List<byte[]> out = new ArrayList<>(outbox);
        outbox.clear();
        return out;
    }

    /** Every data unit the app sent, in order. */
    public synchronized List<byte[]> getReceived() {
        return new ArrayList<>(received);
    }

    protected void reply(byte[] unit) {
        outbox.add(SolsaLioFrames.frame(frameNumber, unit));
        frameNumber = (frameNumber + 2) & 0xFF;
    }

    protected abstract void onUnit(byte[] unit);
}
