/*
 * Web view client set on YouZanActivity's X5 browser. Each of its overrides delegates straight to
 * the base class, so page start, page finish, errors and URL loading keep the default X5
 * behaviour.
 */
package com.ellelor.chronos.patient.activity.youzan

import android.graphics.Bitmap
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class YouZanWebViewClient internal constructor() : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
    }

    /**
     * Returning the base result leaves to the default client whether a navigation is intercepted.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return super.shouldOverrideUrlLoading(view, request)
    }
}
