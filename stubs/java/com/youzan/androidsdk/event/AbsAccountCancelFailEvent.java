// Stand-in for the Youzan shop SDK's AbsAccountCancelFailEvent: closing the shop account failed.
package com.youzan.androidsdk.event;

import android.content.Context;

import com.youzan.androidsdkx5.YouzanBrowser;

public abstract class AbsAccountCancelFailEvent extends Event {
    protected final YouzanBrowser browser;

    public AbsAccountCancelFailEvent(YouzanBrowser browser) {
        this.browser = browser;
    }

    public abstract void call(Context context);
}
