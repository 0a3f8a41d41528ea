/*
 * Contract for framing protocols: the link feeds received bytes through unPackageData or
 * unPackageDataUuid, and callers frame outgoing data through the packageData variants.
 */
package com.ellelor.communication.base.protocol;

import com.ellelor.communication.base.comm.NewDataCallback;

public interface BaseCommProtocol {

    String MSG_BASECOMMTIMEOUT = "ihealth_base_comm_timeout";

    void unPackageData(byte[] data);

    void destroy();

    void packageData(byte[] data);
    void packageData(String mac, byte[] data);

    void packageDataFinish();

    void packageDataAsk(byte[] data);

    void unPackageDataUuid(String uuid,byte[] data);

    public void setInsSet(NewDataCallback dataCallback);

}
