/*
 * Opens a local video file with MediaMetadataRetriever in the constructor, which fails with a
 * RuntimeException on an empty path or a missing file. It then serves the first frame and the
 * duration from that retriever until release is called.
 */
package app.follow;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import java.io.File;

public class VideoMetadataReader {

    private MediaMetadataRetriever retriever;
    private long durationMs = 0;

    public VideoMetadataReader(String path) {
        if (TextUtils.isEmpty(path)) {
            throw new RuntimeException("path must be not null !");
        }

        File sourceFile = new File(path);
        if (!sourceFile.exists()) {
            throw new RuntimeException("path file   not exists !");
        }
        retriever = new MediaMetadataRetriever();
        retriever.setDataSource(sourceFile.getAbsolutePath());
    }

    public Bitmap getFirstFrame() {
        return retriever.getFrameAtTime();
    }

    public void release() {
        try {
            if (retriever != null) {
                retriever.release();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public String readDuration() {
        String timeStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        // An empty or absent duration stores 0; the raw string, which may be null, is returned
        // unchanged, so callers must parse it themselves.
        durationMs = TextUtils.isEmpty(timeStr) ? 0 : Long.valueOf(timeStr);
        return timeStr;
    }

    // 不声明受检异常而直接重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
