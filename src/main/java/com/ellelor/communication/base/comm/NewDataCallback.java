package com.ellelor.communication.base.comm;

/** Where a protocol hands the device's data: framed commands, or a characteristic's value by uuid. */
public interface NewDataCallback {

    void haveNewData(int command, int flag, byte[] data);

    default void haveNewDataUuid(String uuid, byte[] data) {
    }
}
