package com.dalsalio.TrustDefender;

import java.io.IOException;
import java.io.InputStream;

/**
 * Types shared by the profiling connections: the request method, the outcome code of a request and
 * the callback that receives it.
 */
public interface TMXProfilingConnectionsInterface {

    enum HttpMethod {
        GET,
        POST
    }

    /**
     * The HTTP status of a request, or a negative code when it did not get one: -1 failed, -2 not
     * run yet, -3 unknown host, -4 timed out, -5 peer not verified, -6 pin mismatch, -7 to -15
     * certificate errors.
     */
    final class TMXHttpResponseCode {
        private int httpResponseCode;

        public TMXHttpResponseCode(int httpResponseCode) {
            this.httpResponseCode = httpResponseCode;
        }

        public int getHttpResponseCode() {
            return httpResponseCode;
        }

        public void setHttpResponseCode(int httpResponseCode) {
            this.httpResponseCode = httpResponseCode;
        }

        @Override
        public String toString() {
            return String.valueOf(httpResponseCode);
        }
    }

    /**
     * Receives the outcome of a request; the body is given only for HTTP 200, else null.
     */
    interface TMXCallback {
        void onComplete(TMXHttpResponseCode responseCode, InputStream body) throws IOException;
    }
}
