/*
 * Abstracts a device link: protocols register for incoming data, either globally or per MAC
 * address, and send raw frames to a MAC address, optionally to one UUID.
 */
package com.ellelor.communication.base.comm;

import com.ellelor.communication.base.protocol.BaseCommProtocol;

public interface BaseComm {

    void disconnect();
    void disconnect(String mac);

    void addCommNotify(String mac, BaseCommProtocol protocol);
    void addCommNotify(BaseCommProtocol protocol);
    void addCommContinueNotify(String mac, BaseCommProtocol protocol);

    void removeCommNotify(BaseCommProtocol protocol);
    void removeCommNotify(String mac);

    void sendData(String mac, byte[] data);
    void sendData(String mac, String uuid, byte[] data);
}
