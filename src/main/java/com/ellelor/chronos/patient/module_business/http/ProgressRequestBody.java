package com.ellelor.chronos.patient.module_business.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * A file upload body of the given content type that reports its progress while it is written:
 * onProgressUpdate with the percentage written so far (each time it grows, on the main thread, where
 * the callers show it), onFinish once all of the file went out, onError when writing fails.
 */
public class ProgressRequestBody extends RequestBody {
    private final File file;
    private final MediaType contentType;
    private final UploadCallbacks listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public ProgressRequestBody(File file, String contentType, UploadCallbacks listener) {
        this.file = file;
        this.contentType = MediaType.parse(contentType);
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            long written = 0;
            int lastPercent = -1;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                int percent = total <= 0 ? 100 : (int) (written * 100 / total);
                if (percent != lastPercent) {
                    final int shown = lastPercent = percent;
                    main.post(() -> listener.onProgressUpdate(shown));
                }
            }
        });
        try {
            RequestBody.create(contentType, file).writeTo(counting);
            counting.flush();
        } catch (IOException e) {
            main.post(() -> listener.onError());
            throw e;
        }
        main.post(() -> listener.onFinish());
    }
}
