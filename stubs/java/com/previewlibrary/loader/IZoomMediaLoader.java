/*
 * Stand-in for ZoomPreviewPicture's IZoomMediaLoader (com.previewlibrary, not served): the image
 * loader the app hands to ZoomMediaLoader, which the preview uses to show a picture.
 */
package com.previewlibrary.loader;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

public interface IZoomMediaLoader {

    /** Shows the picture at path in imageView for the preview page context. */
    void displayImage(Fragment context, String path, ImageView imageView);
}
