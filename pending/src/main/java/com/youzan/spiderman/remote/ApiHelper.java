/*
 * Turns a string map into request parameters, either appended to a URL's query string or packed
 * into a form body.
 */
package com.youzan.spiderman.remote;

import android.net.Uri;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class ApiHelper
{
    private final static String TAG = "ApiHelper";

    public static String mergeParams(String url, Map<String, String> params)
    {
        // Parameters already in url are kept, and new ones are appended after them with the key
        // and value encoded. For example, "p?a=1" with {b: "x y"} gives "p?a=1&b=x%20y".
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet())
        {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }

    public static RequestBody postParams(Map<String, String> params)
    {
        // Entries are added in the map's iteration order.
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet())
        {
            builder.a(entry.getKey(), entry.getValue());
        }

        return builder.c();
    }
}
