// Stand-in for the RongCloud CallKit's RongIncomingCallService: rings for incoming calls (calls are a
// plain stand-in: none ever comes in, so it never rings).
package io.rong.callkit;

public class RongIncomingCallService {
    private static final RongIncomingCallService INSTANCE = new RongIncomingCallService();
    private boolean ringing;

    public static RongIncomingCallService getInstance() { return INSTANCE; }

    public boolean isRinging() { return ringing; }
}
