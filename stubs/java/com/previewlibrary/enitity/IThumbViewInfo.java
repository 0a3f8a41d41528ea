/*
 * Stand-in for ZoomPreviewPicture (com.previewlibrary), which is not served: the picture the
 * preview shows (address, optional video, where its thumbnail sits on screen).
 */
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    String getVideoUrl();

    /** An id of the picture; none unless the picture gives one. */
    default String getId() {
        return null;
    }
}
