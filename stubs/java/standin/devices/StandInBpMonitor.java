// Stand-in for an A1-family blood-pressure monitor such as the BP3L (no device or radio on the
// JVM). Lead byte 0xA1. It certifies itself like the other framed devices, reports battery
// (0x20), and on a measure command (0x21) or when its start key is pressed zeroes (0x30, 0x32),
// reports cuff pressure (0x3E) and the result (0x36: systolic minus diastolic, diastolic, pulse,
// arrhythmia, hsd); 0x37 stops it (0x3B).
package standin.devices;

import java.security.SecureRandom;
import java.util.Arrays;

public class StandInBpMonitor extends StandInDevice {

    public static final int LEAD = 0xA1;

    private final String productKey;
    private byte[] challenge;
    private boolean certified;
    private int battery = 90;
    private int systolic = 128;
    private int diastolic = 82;
    private int pulse = 71;

    public StandInBpMonitor(String mac, String productKey) {
        super(mac);
        this.productKey = productKey;
    }

    public boolean isCertified() {
        return certified;
    }

    public void setReading(int systolic, int diastolic, int pulse) {
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.pulse = pulse;
    }

    @Override
    protected void onUnit(byte[] unit) {
        int command = unit[1] & 0xFF;
        switch (command) {
            case 0xFA:
                challenge = new byte[16];
                new SecureRandom().nextBytes(challenge);
                reply(SolsaLioFrames.unit(LEAD, 0xFB, challenge));
                break;
            case 0xFC:
                byte[] answer = Arrays.copyOfRange(unit, 2, unit.length);
                certified = challenge != null
                        && Arrays.equals(answer, SolsaLioFrames.certificate(productKey, challenge));
                reply(SolsaLioFrames.unit(LEAD, certified ? 0xFD : 0xFE));
                break;
            case 0x20:
                reply(SolsaLioFrames.unit(LEAD, 0x20, battery));
                break;
            case 0x21:
                measure();
                break;
            case 0x37:
                reply(SolsaLioFrames.unit(LEAD, 0x3B));
                break;
            default:
                break;
        }
    }

    /** Measures the reading set, on the app's command or when the user presses its start key. */
    public synchronized void measure() {
        reply(SolsaLioFrames.unit(LEAD, 0x30));
        reply(SolsaLioFrames.unit(LEAD, 0x32));
        int raw = (diastolic + 20) * 4096 / 300;
        reply(SolsaLioFrames.unit(LEAD, 0x3E, (raw >> 8) & 0xFF, raw & 0xFF));
        reply(SolsaLioFrames.unit(LEAD, 0x36, systolic - diastolic, diastolic, pulse, 0, 0));
    }
}
