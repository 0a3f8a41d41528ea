/*
 * Stand-in for Matisse's SelectionCreator (not served): keeps the options of one pick and opens
 * the picker for a result.
 */
package com.zhihu.matisse;

import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Only the two maximums and the filters are kept, and the filters never reach the picker, so none
 * is applied, unlike Matisse, which checks each picked item against them.
 */
public final class SelectionCreator {
    public static final String EXTRA_MAX_IMAGES = "max_images";
    public static final String EXTRA_MAX_VIDEOS = "max_videos";
    public static final String EXTRA_MIME = "mime_types";

    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private int maxImages = 1;
    private int maxVideos = 1;
    private final List<Filter> filters = new ArrayList<>();

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    /**
     * No range check is made here, unlike Matisse, which throws IllegalArgumentException for a
     * maximum below one.
     */
    public SelectionCreator maxSelectable(int max) {
        maxImages = max;
        maxVideos = max;
        return this;
    }

    public SelectionCreator maxSelectablePerMediaType(int maxImageSelectable, int maxVideoSelectable) {
        maxImages = maxImageSelectable;
        maxVideos = maxVideoSelectable;
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        filters.add(filter);
        return this;
    }

    /**
     * This ignores its argument, as do the setters after it up to autoHideToolbarOnSingleTap,
     * whereas Matisse records each option.
     */
    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy strategy) {
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine engine) {
        return this;
    }

    public SelectionCreator setOnSelectedListener(OnSelectedListener listener) {
        return this;
    }

    public SelectionCreator setOnCheckedListener(OnCheckedListener listener) {
        return this;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        return this;
    }

    public SelectionCreator originalEnable(boolean enable) {
        return this;
    }

    public SelectionCreator maxOriginalSize(int size) {
        return this;
    }

    public SelectionCreator autoHideToolbarOnSingleTap(boolean enable) {
        return this;
    }

    /** Opens the picker; its answer reaches onActivityResult under requestCode. */
    public void forResult(int requestCode) {
        Intent intent = new Intent(matisse.activity, PickerActivity.class);
        intent.putExtra(EXTRA_MAX_IMAGES, maxImages);
        intent.putExtra(EXTRA_MAX_VIDEOS, maxVideos);
        ArrayList<String> mimes = new ArrayList<>();
        for (MimeType m : mimeTypes) {
            mimes.add(m.toString());
        }
        intent.putStringArrayListExtra(EXTRA_MIME, mimes);
        if (matisse.fragment != null) {
            matisse.fragment.startActivityForResult(intent, requestCode);
        } else {
            matisse.activity.startActivityForResult(intent, requestCode);
        }
    }
}
