package com.ellelor.chronos.patient.activity.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * 基于 Glide 的图片加载器
 */
public class GlideImageLoader implements ImageEngine {
    /**
     * 按指定宽高、高优先级加载图片
     * @param context
     * @param resizeX
     * @param resizeY
     * @param imageView
     * @param uri
     */
    @Override
    public void showThumbnail(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Same request as showImage except for the e() call before load, so keep size and priority
        // in step between the two. The request is tied to the lifecycle of the given context.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeY)//宽高
                        .priority(Priority.HIGH)//优先级
                        .fitCenter()
                )
                .into(imageView);//加载图片
    }

    /**
     * 按 resize×resize 尺寸加载图片
     * @param context
     * @param resize
     * @param placeholder
     * @param imageView
     * @param uri
     */
    @Override
    public void showGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // Builds exactly the same request as showGifImage: a square resize×resize target, with the
        // placeholder handed to a0.
        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }
    /**
     * 按指定宽高、高优先级加载图片
     * @param context
     * @param resizeX
     * @param resizeY
     * @param imageView
     * @param uri
     */
    @Override
    public void showImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // override decodes at resizeX×resizeY pixels instead of the ImageView's measured size.
        // HIGH priority lets this request go ahead of lower-priority loads in Glide's queue.
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeY)//宽高
                        .priority(Priority.HIGH)//优先级
                        .fitCenter()
                )
                .into(imageView);//加载图片
    }

    /**
     * 按 resize×resize 尺寸加载图片
     * @param context
     * @param resize
     * @param placeholder
     * @param imageView
     * @param uri
     */
    @Override
    public void showGifImage(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // Identical to showGifThumbnail; a change to one should be made to both.
        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }
}
