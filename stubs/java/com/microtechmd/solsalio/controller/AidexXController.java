// Stand-in for the AiDEX X transmitter SDK (com.microtechmd.solsalio), which is not served:
// the AiDEX X controller: a new one per transmitter to pair, or for the paired transmitter.
package com.microtechmd.solsalio.controller;

public class AidexXController extends BleControllerProxy {

    private AidexXController() {
    }

    private AidexXController(BleControllerInfo info) {
        super(info);
    }

    public static AidexXController getInstance() {
        return new AidexXController();
    }

    public static AidexXController getInstance(BleControllerInfo info) {
        return new AidexXController(info);
    }
}
