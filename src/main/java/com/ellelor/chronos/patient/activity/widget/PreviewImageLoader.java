/*
 * Lets the zoom preview library load each picture through Glide, bound to the fragment it is shown
 * in.
 */
package com.ellelor.chronos.patient.activity.widget;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.previewlibrary.loader.IZoomMediaLoader;

/**
 * 大图预览的图片加载器（Glide）
 */
public class PreviewImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(Fragment context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
