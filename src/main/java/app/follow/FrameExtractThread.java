/*
 * Runs a VideoFrameExtractor on its own thread, so frames of a video range are decoded off the
 * caller's thread and reported through the given Handler; stopExtract can end the run early
 * between frames.
 */
package app.follow;

import android.os.Handler;

public class FrameExtractThread extends Thread {
    private VideoFrameExtractor extractor;
    private String sourcePath;
    private String outputDir;
    private long startTime;
    private long endTime;
    private int frameCount;

    public FrameExtractThread(int width, int height, Handler handler, String sourcePath, String outputDir, long startTime, long endTime, int frameCount) {
        this.sourcePath = sourcePath;
        this.outputDir = outputDir;
        this.startTime = startTime;
        this.endTime = endTime;
        this.frameCount = frameCount;
        extractor = new VideoFrameExtractor(width, height, handler);
    }

    /**
     * Only sets the extractor's stop flag; a frame already being decoded still finishes and is
     * sent.
     */
    public void stopExtract() {
        if (extractor != null) {
            extractor.stop();
        }
    }

    @Override
    public void run() {
        super.run();
        extractor.extractFrames(sourcePath, outputDir, startTime, endTime, frameCount);
    }
}
