/*
 * Builds an IdpsDevice around a new IdpsStore and registers an "error_hs" ActionRecord under the
 * MAC; start forwards to that device. The constructor takes both sku and a separate deviceId: sku
 * goes to the device in its own slot, and deviceId is stored and also passed last. An IDPS object
 * is created here and can be replaced through setIdps; the device receives the store but not this
 * IDPS object.
 */
package app.upgrade;

import android.content.Context;

import action.ActionRecord;
import app.bloodpressure.DataReporter;
import bloodpressure.IdpsDevice;
import bloodpressure.IdpsStore;
import app.bodyfat.AppContextProvider;
import com.ellelor.communication.utils.IDPS;
import protocol.BleConnection;
import protocol.ResultCallback;

public class IdpsControl implements CodecBase {

    private String deviceId;
    private ActionRecord record = null;
    private IdpsDevice device;
    private String deviceMac;
    private ResultCallback callback;

    @Override
    public void start() {
        device.start();
    }

    private DataReporter reporter;

    public IdpsControl(String mType,
                       Context application, String macAddr,
                       String sku, BleConnection connection,
                       ResultCallback scb,
                       DataReporter reporter,
                       String deviceId) {
        this.deviceMac = macAddr;
        this.callback = scb;
        this.reporter = reporter;
        this.deviceId = deviceId;
        idps = new IDPS();
        // The same IdpsStore instance is handed to the device below, so this control and the
        // device refer to one store.
        idpsStore = new IdpsStore();

        device = new IdpsDevice(mType, application, connection, macAddr, sku, reporter, scb, deviceId, idpsStore);
        record = new ActionRecord(macAddr, deviceId, "error_hs");
        AppContextProvider.getInstance().actionRecords.put(macAddr, record);
    }

    private IDPS idps;

    /**
     * Only this control's reference changes; the device built in the constructor never receives an
     * IDPS object.
     */
    public void setIdps(IDPS idps) {
        this.idps = idps;
    }

    private IdpsStore idpsStore;
}
