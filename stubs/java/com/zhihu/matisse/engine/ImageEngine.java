/*
 * Stand-in for Matisse's ImageEngine (not served): how the picker loads thumbnails and pictures
 * (the app passes a Glide one).
 */
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void showThumbnail(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    void showGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    void showImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    void showGifImage(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);
}
