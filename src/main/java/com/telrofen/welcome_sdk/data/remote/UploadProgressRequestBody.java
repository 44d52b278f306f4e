/*
 * Wraps an OkHttp request body so that writing it reports upload progress. The content type and
 * content length pass through, and an IOException from contentLength becomes -1. Each writeTo call
 * bumps a write counter, then streams the inner body through a new CountingSink. Once the counter
 * exceeds reportAfter, that sink adds each chunk's size to a running total and passes it, with the
 * content length, to the listener.
 */
package com.telrofen.welcome_sdk.data.remote;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public final class UploadProgressRequestBody extends RequestBody {

    private RequestBody body;
    private UploadProgressListener listener;
    private int writeCount;
    // Progress is only reported once the body has been written more than this many times
    private int reportAfter;

    public UploadProgressRequestBody(RequestBody body, UploadProgressListener listener, boolean
            logDisable) {
        this.writeCount = 0;
        // With logging disabled progress starts on the first write, otherwise on the second, so an
        // extra write of the body is not reported.
        init(body, listener, logDisable ? 0 : 1);
    }

    private void init(RequestBody body, UploadProgressListener listener, int reportAfter) {
        this.body = body;
        this.listener = listener;
        this.reportAfter = reportAfter;
    }

    @Override
    public final MediaType contentType() {
        return this.body.contentType();
    }

    @Override
    public final long contentLength() {
        try {
            return this.body.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
            // -1 is OkHttp's value for an unknown length.
            return -1L;
        }
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) throws IOException {
        // Incremented before writing so the sink sees the current pass: with reportAfter 1 the
        // first pass (writeCount 1) stays silent and the second (writeCount 2) reports.
        this.writeCount++;
        BufferedSink buffer = Okio.buffer(new CountingSink(bufferedSink));
        this.body.writeTo(buffer);
        // Pushes bytes still held in the wrapping buffer through CountingSink; without it the last
        // chunk could be neither written nor counted.
        buffer.flush();
    }

    public interface UploadProgressListener {

        void onRequestProgress(long bytesRead, long contentLength);
    }

    final class CountingSink extends ForwardingSink {
        /**
         * Each writeTo builds a new CountingSink, so this total restarts at zero on every pass.
         */
        private long bytesWritten = 0L;

        CountingSink(Sink sink) {
            super(sink);
        }

        @Override
        public final void write(Buffer buffer, long byteCount) throws IOException {
            super.write(buffer, byteCount);
            if (writeCount > reportAfter) {
                bytesWritten += byteCount;

                if (listener != null) {
                    listener.onRequestProgress(bytesWritten, contentLength());
                }
            }
        }
    }
}
