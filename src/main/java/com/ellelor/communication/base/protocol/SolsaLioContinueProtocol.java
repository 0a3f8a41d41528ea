/*
 * Receives data per UUID for one device. The constructor registers this protocol with the link
 * through addCommContinueNotify for the given MAC, and each unPackageDataUuid call forwards the
 * UUID and bytes to the constructor's callback. Every other protocol method does nothing, and
 * setInsSet leaves that callback unchanged.
 */
package com.ellelor.communication.base.protocol;

import com.ellelor.communication.base.comm.BaseComm;
import com.ellelor.communication.base.comm.NewDataCallback;

public class SolsaLioContinueProtocol implements BaseCommProtocol {

    private NewDataCallback callback;

    public SolsaLioContinueProtocol(BaseComm comm, String mMac,NewDataCallback dataCallback) {
        callback = dataCallback;
        comm.addCommContinueNotify(mMac,this);
    }

    @Override
    public void unPackageData(byte[] data) {
    }

    @Override
    public void destroy() {

    }

    @Override
    public void packageData(byte[] data) {

    }

    @Override
    public void packageData(String mac, byte[] data) {

    }

    @Override
    public void packageDataFinish() {

    }

    @Override
    public void packageDataAsk(byte[] data) {

    }

    @Override
    public void unPackageDataUuid(String uuid,byte[] data) {
        callback.haveNewDataUuid(uuid,data);
    }

    @Override
    public void setInsSet(NewDataCallback dataCallback) {

    }
}
