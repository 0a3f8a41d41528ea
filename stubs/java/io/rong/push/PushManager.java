// Stand-in for the RongCloud push SDK's io.rong.push.PushManager: keeps the device token each phone
// maker's push channel reported (plain stand-in: no push server is told).
package io.rong.push;

import android.content.Context;

import java.util.EnumMap;
import java.util.Map;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private final Map<PushType, String> tokens = new EnumMap<>(PushType.class);

    public static PushManager getInstance() { return INSTANCE; }

    public void onReceiveToken(Context context, PushType type, String token) { tokens.put(type, token); }

    public String getToken(PushType type) { return tokens.get(type); }
}
