/*
 * Keeps one shared VideoCompressor, created lazily in getInstance with double-checked locking on
 * the volatile instance field through Builder, which rejects a null context and keeps its
 * application context. Contexts passed to later getInstance calls are ignored. compressVideo hands
 * the input path, an output File and the height, width and bit rate to MediaController, then
 * returns the path read from MediaController.c.
 */
package compress;

import android.content.Context;

import com.iceteck.silicompressorr.videocompression.MediaController;

import java.io.File;
import java.net.URISyntaxException;

public class VideoCompressor {
    static volatile VideoCompressor instance = null;
    private static Context appContext;

    public static VideoCompressor getInstance(Context context) {

        if (instance == null) {
            synchronized (VideoCompressor.class) {
                if (instance == null) {
                    instance = new VideoCompressor.Builder(context).build();
                }
            }
        }
        return instance;
    }

    /**
     * Overwrites the static appContext each time an instance is constructed.
     */
    public VideoCompressor(Context context){
        appContext = context;
    }

    public String compressVideo(String videoFilePath, String outFilePath, int reqHeight, int reqWidth, int bitRate) throws URISyntaxException {
        MediaController.c().a(videoFilePath, new File(outFilePath), reqHeight, reqWidth, bitRate);
        return MediaController.c.getPath();
    }


    public static class Builder {

        private final Context appContext;


        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null.");
            }
            this.appContext = context.getApplicationContext();
        }


        public VideoCompressor build() {
            return new VideoCompressor(appContext);
        }
    }
}
