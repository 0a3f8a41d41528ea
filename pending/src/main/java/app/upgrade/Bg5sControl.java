/*
 * Wraps a Bg5sProtocol behind CodecBase and a ControlHandle. The constructor builds the protocol
 * from the context, connection, identifiers, callback, reporter and gateway flag, then registers
 * an "action_error" ActionRecord under the MAC. start sends verification through the protocol. The
 * handle returned by getCallback forwards destroy, verify and user-config calls to the protocol
 * for this MAC. When the protocol is null, run and setFlag report error 101 through the
 * DataReporter, and isReady returns false.
 */
package app.upgrade;

import android.content.Context;

import action.ActionRecord;
import app.bloodpressure.Bg5sProtocol;
import app.bloodpressure.DataReporter;
import app.bodyfat.AppContextProvider;
import app.log.Logger2;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import org.json.JSONException;
import org.json.JSONObject;
import protocol.BleConnection;
import protocol.ResultCallback;

public class Bg5sControl implements CodecBase {
    private BleConnection connection;
    private String deviceMac = "";
    private String deviceId = "";
    private DataReporter reporter = null;
    private ActionRecord record;

    @Deprecated
    @Override
    public void start() {
        protocol.sendVerification();
    }

    private Bg5sProtocol protocol;

    /**
     * Both formatters use the same pattern; the static block pins utcDateFormat to GMT, while
     * dateFormat keeps the default time zone.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    private static final SimpleDateFormat utcDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    static {
        utcDateFormat.setTimeZone(TimeZone.getTimeZone("GMT-0"));
    }

    public Bg5sControl(Context context, BleConnection connection,
                      String deviceType,
                      String macAddr,
                      String deviceId,
                      DataReporter reporter,
                      ResultCallback callback, boolean isGateway) {
        Logger2.log("Bg5sControl", Logger2.LogLevel.INFO, "Bg5sControl",
            deviceType,
            macAddr,
            deviceId
        );
        this.connection = connection;

        // The handle field below is initialised before this constructor body runs, but it reads
        // protocol on each call, so it always sees the value set here.
        this.protocol = new Bg5sProtocol(deviceType,
                connection,
                context, macAddr, deviceId, callback, reporter, isGateway);
        this.reporter = reporter;
        this.deviceMac = macAddr;
        this.deviceId = deviceId;
        record = new ActionRecord(macAddr, deviceId, "action_error");
        AppContextProvider.getInstance().actionRecords.put(macAddr, record);
    }

    private ControlHandle callback = new ControlHandle() {
        @Override
        public void run() {
            if (protocol != null) {
                protocol.destroy();
            } else {
                reportInvalidState();
            }

        }

        @Override
        public boolean isReady() {
            // The short-circuit keeps verify from being called on null; a missing protocol counts
            // as not ready rather than producing an error report.
            return protocol != null && protocol.verify(Bg5sControl.this.deviceMac);
        }

        @Override
        public void setFlag(boolean userConfig) {
            if (protocol != null) {
                protocol.setUserConfig(Bg5sControl.this.deviceMac, userConfig);
            } else {
                reportInvalidState();
            }
        }
    };

    /**
     * Sends {"error_num":101,"error_description":"Invalid state."} under "action_error" with this
     * MAC and id. A JSONException only prints its trace, and the report is still sent.
     */
    private void reportInvalidState() {
        JSONObject invalidState = new JSONObject();
        try {
            invalidState.put("error_num", 101);
            invalidState.put("error_description", "Invalid state.");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reporter.report(deviceMac, deviceId, "action_error", invalidState.toString());
    }

    public ControlHandle getCallback() {
        return callback;
    }
}
