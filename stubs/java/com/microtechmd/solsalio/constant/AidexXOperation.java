// Stand-in for the AiDEX X transmitter SDK (com.microtechmd.solsalio), which is not served:
// operation codes carried by BleMessage.
package com.microtechmd.solsalio.constant;

public final class AidexXOperation {
    public static final int DISCOVER = 1;
    public static final int CONNECT = 2;
    public static final int DISCONNECT = 3;
    public static final int PAIR = 4;
    public static final int UNPAIR = 5;
    public static final int BOND = 6;
    public static final int ENABLE_NOTIFY = 7;
    public static final int BT_NAME_SN_CHECK = 8;
    public static final int DELETE_BOND = 9;
    public static final int GET_START_TIME = 10;
    public static final int GET_DEVICE_INFO = 11;
    public static final int GET_BOOT_VERSION = 12;
    public static final int GET_HISTORIES = 13;
    public static final int GET_HISTORIES_RAW = 14;
    public static final int SET_NEW_SENSOR = 15;
    public static final int CALIBRATION = 16;
    public static final int BROADCAST = 17;

    private AidexXOperation() {
    }
}
