/*
 * Wraps one OkHttp response for an HTML page. The constructor captures the headers as an
 * HtmlHeader, takes the body and builds an HtmlData record from the current time, the URL's hash
 * and string, and the body's charset name. getInputStream then opens the body, unzipping it when
 * it is gzip-encoded, and passes the buffered stream, header, HtmlData and a cache writer to
 * HtmlInputStream. getHtmlData returns the same HtmlData object that each stream receives.
 */
package com.youzan.spiderman.html;

import com.youzan.spiderman.utils.Logger;
import com.youzan.spiderman.utils.OkHttpUtil;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.zip.GZIPInputStream;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpResponse
{
    private final static String TAG = "HttpResponse";

    private ResponseBody mResponseBody;
    private Headers mHeaders;
    private HtmlUrl mHtmlUrl;
    private HtmlHeader mResponseHeader;
    private Response mResponse;
    private HtmlData mHtmlData;

    public HttpResponse(HtmlUrl url, Headers headers, Response response)
    {
        mHtmlUrl = url;
        mResponseHeader = HtmlHeader.fromMapList(headers.k());
        mHeaders = headers;
        mResponse = response;
        mResponseBody = response.a();
        Charset charset = OkHttpUtil.getContentCharset(mResponseBody);
        // The timestamp is taken when this object is built, not when the body is read.
        mHtmlData = new HtmlData(System.currentTimeMillis(), mHtmlUrl.getHash(), mHtmlUrl.getStrUrl(), null, charset.name());
    }

    public HtmlData getHtmlData()
    {
        return mHtmlData;
    }

    public HtmlInputStream getInputStream(HtmlCacheWriter writer)
    {
        // A missing body or a missing stream gives null, so callers must handle a null result.
        if (mResponseBody == null)
        {
            return null;
        }
        InputStream inputStream = mResponseBody.byteStream();
        if (inputStream == null)
        {
            return null;
        }
        BufferedInputStream bufIs = null;

        String encoding = mHeaders.c("Content-Encoding");

        // Calling equalsIgnoreCase on the literal makes a missing header safe: a null encoding
        // takes the plain branch.
        if ("gzip".equalsIgnoreCase(encoding))
        {
            try
            {
                // GZIPInputStream reads the gzip header in its constructor, so a body whose header
                // is malformed fails here.
                bufIs = new BufferedInputStream(new GZIPInputStream(inputStream));
            }
            catch (IOException e)
            {
                // The error is only logged, and bufIs stays null, so the method returns null.
                Logger.e(TAG, e);
            }
        }
        else
        {
            bufIs = new BufferedInputStream(inputStream);
        }
        if (bufIs != null)
        {
            return new HtmlInputStream(mResponseHeader, mHtmlData, bufIs, writer);
        }
        return null;
    }

    public HtmlHeader getResponseHeader()
    {
        return mResponseHeader;
    }

    public boolean isRedirect()
    {
        return mResponse.K();
    }
}
