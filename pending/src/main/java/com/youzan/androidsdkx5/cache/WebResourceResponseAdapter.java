/*
 * Adapts a platform android.webkit.WebResourceResponse to the X5 SDK's WebResourceResponse type,
 * so a response built with the standard WebView API can be returned where the X5 type is required.
 * Each overridden getter forwards to the wrapped platform object. Instances come only from
 * adapter(), which returns null for null input.
 */
package com.youzan.androidsdkx5.cache;

import androidx.annotation.RequiresApi;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.io.InputStream;
import java.util.Map;

public class WebResourceResponseAdapter extends WebResourceResponse {

    /**
     * Set once by the private constructor and read by every getter; adapter() never stores null
     * here.
     */
    private android.webkit.WebResourceResponse platformResponse;


    private WebResourceResponseAdapter(android.webkit.WebResourceResponse platformResponse) {
        this.platformResponse = platformResponse;
    }

    /**
     * Returns null rather than a wrapper around null, so a null result stays null.
     */
    public static WebResourceResponseAdapter adapter(android.webkit.WebResourceResponse webResourceResponse) {
        if (webResourceResponse == null) {
            return null;
        }

        return new WebResourceResponseAdapter(webResourceResponse);
    }

    @Override
    public InputStream getData() {
        return platformResponse.getData();
    }

    @Override
    public String getEncoding() {
        return platformResponse.getEncoding();
    }

    @Override
    public String getMimeType() {
        return platformResponse.getMimeType();
    }

    @RequiresApi
    @Override
    public String getReasonPhrase() {
        // Forwarded unchanged; the platform getter exists only from API level 21.
        return platformResponse.getReasonPhrase();
    }

    @RequiresApi
    @Override
    public Map<String, String> getResponseHeaders() {
        return platformResponse.getResponseHeaders();
    }

    @RequiresApi
    @Override
    public int getStatusCode() {
        return platformResponse.getStatusCode();
    }

}
