// Stand-in for the ZoomPreviewPicture library (com.previewlibrary), which is not served:
// an image the preview screen can show.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    String getVideoUrl();

    String getId();
}
