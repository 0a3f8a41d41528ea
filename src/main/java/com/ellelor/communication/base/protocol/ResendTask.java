package com.ellelor.communication.base.protocol;

import java.util.TimerTask;

/** Sends the protocol's unacknowledged packets again, at most RETRIES times, then gives up on them. */
class ResendTask extends TimerTask {

    static final int RETRIES = 5;

    private final Bp7sBtCommProtocol protocol;

    ResendTask(Bp7sBtCommProtocol protocol) {
        this.protocol = protocol;
    }

    @Override
    public void run() {
        if (protocol.resendCount >= RETRIES) {
            protocol.sentPackets.clear();
            protocol.reset();
            return;
        }
        protocol.resendCount++;
        Bp7sBtCommProtocol.resendPackets(protocol);
    }
}
