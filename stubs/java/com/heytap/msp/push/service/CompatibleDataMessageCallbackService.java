// Stand-in for the HeyTap (OPPO) push SDK's service for older message formats: a plain Service the app
// subclasses and declares; no message ever arrives.
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class CompatibleDataMessageCallbackService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
