package com.dalsalio.TrustDefender.TMXProfilingConnections;

import com.dalsalio.TrustDefender.TMXProfilingConnectionsInterface;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * One HTTP connection as {@link HttpRequestTask} drives it: a request, its outcome code and body.
 */
public interface ProfilingConnection {

    void setHeaders(@Nonnull Map<String, String> headers);

    /**
     * Sends a GET and returns the HTTP status, or a negative code if no status was received.
     */
    int performGet(@Nonnull String url);

    /**
     * Sends a POST of {@code body} and returns the HTTP status, or a negative code if no status
     * was received.
     */
    int performPost(@Nonnull String url, @Nullable byte[] body);

    TMXProfilingConnectionsInterface.TMXHttpResponseCode getResponseCode();

    @Nullable
    InputStream getResponseBody() throws IOException;

    /**
     * What the connection is for, for log lines.
     */
    String getDescription();

    /**
     * The outcome of the last request, for log lines.
     */
    String getSummary();

    /**
     * Releases the underlying connection.
     */
    void release();
}
