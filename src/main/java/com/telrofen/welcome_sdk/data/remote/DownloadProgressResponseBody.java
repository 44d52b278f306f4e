/*
 * Wraps an OkHttp response body so that reading it reports download progress. The content type and
 * content length pass straight through to the inner body. source() lazily wraps the inner source
 * in a counting ForwardingSource and buffers it once. Each read adds its byte count to a running
 * total, then calls the listener with the progress id, the total so far, the inner content length
 * and a done flag that is set when the read returns -1.
 */
package com.telrofen.welcome_sdk.data.remote;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public final class DownloadProgressResponseBody extends ResponseBody {
    private ResponseBody responseBody;
    private BufferedSource bufferedSource;

    private DownloadProgressListener listener;

    /**
     * Passed back unchanged on every callback so one listener can tell several downloads apart.
     */
    private int progressId;

    public DownloadProgressResponseBody(ResponseBody responseBody, int progressId, DownloadProgressListener listener) {
        this.responseBody = responseBody;
        this.progressId = progressId;
        this.listener = listener;
    }

    @Override
    public final MediaType contentType() {
        return this.responseBody.contentType();
    }

    @Override
    public final long contentLength() {
        return this.responseBody.contentLength();
    }

    @Override
    public final BufferedSource source() {
        // Built once and cached, so every caller shares one counting stream; building it again
        // would wrap a fresh source and restart the count at zero.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            private long totalBytesRead = 0L;

            @Override
            public final long read(Buffer sink, long bytesToRead) throws IOException {
                long read = super.read(sink, bytesToRead);

                // read() returns -1 once the source is exhausted
                totalBytesRead += read != -1 ? read : 0;
                if (listener != null) {
                    // contentLength can be -1 when the length is unknown, so listeners cannot
                    // always turn bytesRead into a percentage.
                    listener.onResponseProgress(progressId, totalBytesRead, responseBody.contentLength(), read == -1);
                }
                return read;
            }
        };
    }

    public interface DownloadProgressListener {

        void onResponseProgress(int progressId, long bytesRead, long contentLength, boolean done);
    }
}
