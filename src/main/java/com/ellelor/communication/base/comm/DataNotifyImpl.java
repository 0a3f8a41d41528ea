/*
 * Keeps callbacks in a copy-on-write list, so haveNewData can iterate while callbacks attach or
 * detach, even from inside a callback.
 */
package com.ellelor.communication.base.comm;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DataNotifyImpl implements DataNotify {

    private final List<NewDataCallback> callbacks = new CopyOnWriteArrayList<>();

    @Override
    public void attach(NewDataCallback callback) {
        // Null and repeated callbacks are ignored, so each callback gets each packet once, in
        // attach order.
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    @Override
    public void detach(NewDataCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void haveNewData(int command, int flag, byte[] data) {
        for (NewDataCallback c : callbacks) {
            c.haveNewData(command, flag, data);
        }
    }
}
