/*
 * Streams a file as a multipart/form-data request body and reports upload progress. writeTo wraps
 * OkHttp's sink in a counting ForwardingSink, and each write passes the bytes sent so far, the
 * total and a done flag to the listener.
 */
package app.net;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody2 extends RequestBody {
    private RequestBody body;
    private ProgressListener listener;
    private BufferedSink sink;

    public ProgressRequestBody2(File file, ProgressListener listener) {
        this.body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        this.listener = listener;
    }

    private Sink wrapSink(Sink sink) {
        return new ForwardingSink(sink) {
            long written = 0;
            long total = 0;

            @Override
            public void write(Buffer buffer, long byteCount) throws IOException {
                super.write(buffer, byteCount);
                // The total is read lazily from contentLength. An empty file produces no write, so
                // the listener is never called for it.
                if (total == 0) total = contentLength();
                written += byteCount;
                listener.onProgress(written, total, written == total);
            }
        };
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Each writeTo builds a new wrapper with fresh counters, so a repeated write restarts
        // progress at zero.
        this.sink = Okio.buffer(wrapSink(sink));
        body.writeTo(this.sink);//写入
        this.sink.flush();//必须调用flush，否则最后一部分数据可能不会被写入
    }


}
