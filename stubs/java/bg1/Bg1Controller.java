// Stand-in for the audio-jack BG1 glucose meter SDK (no headset jack or meter on the JVM).
// Called members only. Like the SDK it reports through broadcasts that BG1Manager listens to:
// connect() answers the connect result and the meter's IDPS, startMeasure() makes the meter ready.
// A meter reading comes in with measure(mgdl): strip in, blood applied, then the result; a meter
// error (setError) comes in as the strip goes in, with the meter's error number.
package bg1;

import android.content.Context;
import android.content.Intent;

public class Bg1Controller {

    private static final Bg1Controller INSTANCE = new Bg1Controller();

    private Context context;
    private boolean connected;
    private boolean measuring;
    private Integer reading;
    private Integer error;

    public static Bg1Controller getInstance() {
        return INSTANCE;
    }

    /** The QR code of the strip vial; without a code the meter uses its own calibration. */
    public static String getQrInfo(String code) {
        return code == null ? "" : code;
    }

    public void init(Context context, String userName, int clientId, boolean debug) {
        this.context = context.getApplicationContext();
    }

    public void connect() {
        connected = context != null;
        send(new Intent("action_connect_result_for_bg1").putExtra("connect_result_for_bg1", connected ? 0 : -1));
        if (connected) {
            send(new Intent("action_idps_for_bg1")
                    .putExtra("idps_for_bg1", "{\"IDPS\":[{\"DeviceId\":\"BG1-STANDIN\"}]}"));
        }
    }

    public void startMeasure(String code, int stripType, int measureType) {
        if (!connected) {
            return;
        }
        measuring = true;
        send(new Intent("action_device_ready_for_bg1"));
        if (error != null) {
            int number = error;
            error = null;
            measuring = false;
            send(new Intent("action_measure_strip_in_for_bg1"));
            send(new Intent("action_measure_error_for_bg1").putExtra("error_num_for_bg1", number));
        } else if (reading != null) {
            measure(reading);
            reading = null; // a strip reads once
        }
    }

    /** The reading of the next strip: the meter measures it as soon as the app starts measuring. */
    public void setReading(int mgdl) {
        reading = mgdl;
    }

    /** The meter fails once with this error number (the SDK's numbering) when the app next starts measuring. */
    public void setError(int code) {
        error = code;
    }

    /** The meter reads a strip: a reading in mg/dL while measuring. */
    public void measure(int mgdl) {
        if (!measuring) {
            return;
        }
        send(new Intent("action_measure_strip_in_for_bg1"));
        send(new Intent("action_measure_get_blood_for_bg1"));
        send(new Intent("action_measure_result_for_bg1").putExtra("measure_result_for_bg1", mgdl));
        measuring = false;
    }

    public void stop() {
        connected = false;
        measuring = false;
    }

    private void send(Intent intent) {
        if (context != null) {
            context.sendBroadcast(intent);
        }
    }
}
