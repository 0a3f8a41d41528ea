// Stand-in for the AiDEX X transmitter SDK (com.microtechmd.solsalio), which is not served:
// a controller bound to one transmitter found by a scan.
package com.microtechmd.solsalio.controller;

public class BleControllerProxy extends BleController {

    protected BleControllerProxy() {
    }

    protected BleControllerProxy(BleControllerInfo info) {
        this.sn = info.sn;
        this.mac = info.mac;
        this.name = info.name;
    }
}
