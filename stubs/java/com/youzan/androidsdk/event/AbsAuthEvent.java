// Stand-in for the Youzan shop SDK's AbsAuthEvent: the shop page asks the app to sign its user in.
package com.youzan.androidsdk.event;

import android.content.Context;

public abstract class AbsAuthEvent extends Event {
    public abstract void call(Context context, boolean needLogin);
}
