// Stand-in for Tencent X5's WebResourceRequest: the request a page callback is about.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public interface WebResourceRequest {
    Uri getUrl();
}
