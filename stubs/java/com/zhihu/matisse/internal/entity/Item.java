/*
 * Stand-in for Matisse's Item (not served): one picked file.
 */
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

public class Item {
    public final String mimeType;
    public final Uri uri;
    public final long size;

    public Item(String mimeType, Uri uri, long size) {
        this.mimeType = mimeType;
        this.uri = uri;
        this.size = size;
    }

    public Uri getContentUri() {
        return uri;
    }
}
