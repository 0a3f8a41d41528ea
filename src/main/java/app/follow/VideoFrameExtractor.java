/*
 * Samples evenly spaced frames from a video between two times, saves each as a JPEG through
 * BitmapSaver, and posts its file path and time to a Handler as a VideoEditInfo in message 0.
 * extractFrames drives the loop, extractFrame decodes and saves one frame, and sendFrame reports
 * it. A volatile stop flag, set from another thread, ends the loop before the next frame.
 */
package app.follow;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;

import com.ellelor.chronos.patient.module_business.model.activities.VideoEditInfo;

public class VideoFrameExtractor {
    private Handler handler;
    private int width;
    private int height;
    private volatile boolean stopped;

    public VideoFrameExtractor(int width, int height, Handler handler) {
        this.handler = handler;
        this.width = width;
        this.height = height;
    }

    private String extractFrame(MediaMetadataRetriever retriever, long micros, String outPath) {
        String outFile = null;
        // The millisecond time is multiplied by 1000 because getFrameAtTime takes microseconds;
        // OPTION_CLOSEST_SYNC returns the nearest sync frame, not the exact one.
        Bitmap bitmap = retriever.getFrameAtTime(micros * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        if (bitmap != null) {
            String id = System.currentTimeMillis() + "_" + micros + ".jpeg";
            outFile = BitmapSaver.saveBitmap(bitmap, outPath, id);
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        return outFile;
    }


    public void extractFrames(String videoPath, String outPath, long startTimeMs, long endTimeMs, int num) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
            retriever.setDataSource(videoPath);
            // With num 5 from 0 to 10000 ms the interval is 2500, giving frames at 0, 2500, 5000
            // and 7500 ms, and the last at 10000 - 800 = 9200 ms. num 1 gives only a last frame at
            // endTimeMs, and num 0 gives none.
            long interval = num > 1 ? (endTimeMs - startTimeMs) / (num - 1) : 0;
            for (int i = 0; i < num; i++) {
                if (stopped) {
                    break;
                }
                long timeMs = startTimeMs + i * interval;
                if (i == (num - 1)) {
                    long micros = endTimeMs;

                    // 间隔大于1秒时，最后一帧取结束前800毫秒处
                    if (interval > 1000) {
                        micros -= 800;
                    }
                    String sampleFilePath = extractFrame(retriever, micros, outPath);
                    sendFrame(sampleFilePath, micros);
                } else {
                    String sampleFilePath = extractFrame(retriever, timeMs, outPath);
                    sendFrame(sampleFilePath, timeMs);
                }
            }
            } finally {
                // Released in finally so the retriever is freed even when decoding or saving
                // throws.
                retriever.release();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Also called with a null path when no frame was decoded, so the handler gets one message per
     * sampled time.
     */
    private void sendFrame(String imageFilePath, long timeMs) {
        VideoEditInfo videoEditInfo = new VideoEditInfo();
        videoEditInfo.path = imageFilePath;
        videoEditInfo.time = timeMs;

        Message message = handler.obtainMessage(0);
        message.obj = videoEditInfo;
        handler.sendMessage(message);
    }

    public void stop() {
        stopped = true;
    }

    // 不声明受检异常而直接重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
