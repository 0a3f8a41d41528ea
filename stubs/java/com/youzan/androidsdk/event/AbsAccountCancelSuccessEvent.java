// Stand-in for the Youzan shop SDK's AbsAccountCancelSuccessEvent: the shop account was closed.
package com.youzan.androidsdk.event;

import android.content.Context;

import com.youzan.androidsdkx5.YouzanBrowser;

public abstract class AbsAccountCancelSuccessEvent extends Event {
    protected final YouzanBrowser browser;

    public AbsAccountCancelSuccessEvent(YouzanBrowser browser) {
        this.browser = browser;
    }

    public abstract void call(Context context);
}
