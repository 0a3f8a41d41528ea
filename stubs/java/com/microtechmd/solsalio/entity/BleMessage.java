// Stand-in for the AiDEX X transmitter SDK (com.microtechmd.solsalio), which is not served:
// one result or data message of the transmitter controller.
package com.microtechmd.solsalio.entity;

public class BleMessage {
    private final int operation;
    private final boolean success;
    private final byte[] data;
    private final int resCode;

    public BleMessage(int operation, boolean success, byte[] data, int resCode) {
        this.operation = operation;
        this.success = success;
        this.data = data == null ? new byte[0] : data;
        this.resCode = resCode;
    }

    public int getOperation() {
        return operation;
    }

    public boolean isSuccess() {
        return success;
    }

    public byte[] getData() {
        return data;
    }

    public int getResCode() {
        return resCode;
    }
}
