package app.util;

import java.io.Closeable;
import java.io.IOException;

/** Closing streams in finally blocks without a second try. */
public final class StreamUtils {

    private StreamUtils() {
    }

    /** Closes the stream if there is one; an error while closing is ignored. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing left to do with a stream that won't close
        }
    }
}
