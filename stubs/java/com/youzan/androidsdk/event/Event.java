// Stand-in for the Youzan shop SDK's page event base (SDK not served): what YouzanBrowser.subscribe takes.
package com.youzan.androidsdk.event;

public abstract class Event {
}
