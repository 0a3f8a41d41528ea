// Stand-in for the BG1S blood-glucose meter (no device or radio on the JVM). Lead byte 0xA2.
// It certifies itself (0xFA -> 0xFB challenge, 0xFC answer -> 0xFD / 0xFE), reports battery and
// versions (0xA0), takes the measure mode (0xA1), and measures when told: strip in (0xA4),
// blood asked (0xA3), result (0xA5: mode, glucose mg/dL big-endian).
package standin.devices;

import java.security.SecureRandom;
import java.util.Arrays;

public class StandInBg1sMeter extends StandInDevice {

    public static final int LEAD = 0xA2;

    private final String productKey;
    private byte[] challenge;
    private boolean certified;
    private int battery = 80;
    private int mode;

    public StandInBg1sMeter(String mac, String productKey) {
        super(mac);
        this.productKey = productKey;
    }

    public boolean isCertified() {
        return certified;
    }

    public void setBattery(int battery) {
        this.battery = battery;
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
            case 0xA0:
                reply(SolsaLioFrames.unit(LEAD, 0xA0, battery, 3, 2));
                break;
            case 0xA1:
                mode = unit.length > 2 ? unit[2] & 0xFF : 0;
                reply(SolsaLioFrames.unit(LEAD, 0xA1, 0));
                break;
            default:
                // acknowledgements (0xA2, 0xA4, 0xA5) need no answer
                break;
        }
    }

    /** The user inserts a strip and puts blood on it: the meter reports glucose (mg/dL). */
    public synchronized void measure(int mgdl) {
        reply(SolsaLioFrames.unit(LEAD, 0xA4, 1));
        reply(SolsaLioFrames.unit(LEAD, 0xA3));
        reply(SolsaLioFrames.unit(LEAD, 0xA5, mode, (mgdl >> 8) & 0xFF, mgdl & 0xFF));
    }

    /** The meter reports an error (e.g. 0x03 used strip). */
    public synchronized void fail(int code) {
        reply(SolsaLioFrames.unit(LEAD, 0xA2, code));
    }
}
