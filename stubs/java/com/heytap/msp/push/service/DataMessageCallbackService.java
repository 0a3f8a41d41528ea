// Stand-in for the HeyTap (OPPO) push SDK's data message service: a plain Service the app subclasses
// and declares; no phone-maker channel exists on the JVM, so no message ever arrives.
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class DataMessageCallbackService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
