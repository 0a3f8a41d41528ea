package com.ellelor.communication.base.comm;

/** Passes what a protocol unpacked on to the attached instruction sets. */
public interface DataNotify {

    void attach(NewDataCallback callback);

    void detach(NewDataCallback callback);

    void haveNewData(int command, int flag, byte[] data);
}
