package ui;

import android.content.Context;
import android.net.Uri;

import app.util2.BitmapUtil;

/** Turns a media Uri into a file path: a file Uri gives its path, a content Uri the file it stands for. */
public final class MediaPathUtil {
    private MediaPathUtil() {
    }

    public static String resolve(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        return BitmapUtil.getRealPathFromUri(context, uri);
    }
}
