// Stand-in for the Youzan shop SDK's com.youzan.androidsdkx5.YouzanBrowser (SDK not served): a plain
// stand-in, the X5 web view that shows the shop page and raises the shop's events (login, share,
// chooser, payment) to the ones the app subscribes. There is no shop web here, so no page raises them.
package com.youzan.androidsdkx5;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;
import com.youzan.androidsdk.event.Event;

import java.util.ArrayList;
import java.util.List;

public class YouzanBrowser extends WebView {
    private final List<Event> events = new ArrayList<>();

    public YouzanBrowser(Context context) {
        super(context);
    }

    public YouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void subscribe(Event event) {
        events.add(event);
    }

    public boolean pageCanGoBack() {
        return canGoBack();
    }

    public boolean pageGoBack() {
        if (!canGoBack()) return false;
        goBack();
        return true;
    }

    /** A chooser result for the page; no page asked for one here, so it is not consumed. */
    public boolean receiveFile(int requestCode, Intent data) {
        return false;
    }
}
