// Stand-in for the Youzan shop SDK's AbsCheckAuthMobileEvent: the shop page checks the phone number
// authorised for it; the SDK answers it itself unless the app overrides call.
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsCheckAuthMobileEvent extends Event {
    public void call(Context context) {
    }
}
