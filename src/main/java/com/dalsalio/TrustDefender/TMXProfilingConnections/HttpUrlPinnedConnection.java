package com.dalsalio.TrustDefender.TMXProfilingConnections;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.net.ssl.HttpsURLConnection;

/**
 * The {@link HttpURLConnection} behind a {@link PinnedConnection}: sends the request, records its
 * status in the response code and, for HTTPS, checks the server's first certificate against the
 * bundle's pins.
 */
public class HttpUrlPinnedConnection extends PinnedConnection {
    private static final int TIMEOUT_MILLIS = 10_000;

    @Nullable
    private final BundleState state;
    @Nullable
    private HttpURLConnection connection;
    @Nullable
    private String url;

    public HttpUrlPinnedConnection(ConnectionBundle bundle, @Nullable byte[][] certHashes, @Nullable byte[][] pubKeyHashes, @Nullable BundleState state) {
        super(bundle, certHashes, pubKeyHashes);
        this.state = state;
    }

    @Override
    public void setHeaders(@Nonnull Map<String, String> headers) {
        addHeaders(headers);
    }

    @Override
    public int performGet(@Nonnull String url) {
        return perform(url, "GET", null);
    }

    @Override
    public int performPost(@Nonnull String url, @Nullable byte[] body) {
        return perform(url, "POST", body == null ? new byte[0] : body);
    }

    private int perform(String url, String method, @Nullable byte[] body) {
        disconnect();
        this.url = url;
        if (state != null) {
            state.nextRequest();
        }
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
            connection = http;
            http.setConnectTimeout(TIMEOUT_MILLIS);
            http.setReadTimeout(TIMEOUT_MILLIS);
            http.setRequestMethod(method);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                http.setRequestProperty(header.getKey(), header.getValue());
            }
            if (body != null) {
                http.setDoOutput(true);
            }
            if (http instanceof HttpsURLConnection) {
                http.connect();
                int pinned = validateCertificates(true,
                        Arrays.asList(((HttpsURLConnection) http).getServerCertificates()), getDescription());
                if (pinned != HttpURLConnection.HTTP_OK) {
                    disconnect();
                    responseCode.setHttpResponseCode(pinned);
                    return pinned;
                }
            }
            if (body != null) {
                try (OutputStream out = http.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = http.getResponseCode();
            responseCode.setHttpResponseCode(status);
            return status;
        } catch (Exception e) {
            handleException(e);
            return responseCode.getHttpResponseCode();
        }
    }

    @Nullable
    @Override
    public InputStream getResponseBody() throws IOException {
        return openStream();
    }

    @Nullable
    @Override
    public InputStream openStream() throws IOException {
        return connection == null ? null : connection.getInputStream();
    }

    @Override
    public String getDescription() {
        return "connection to " + url;
    }

    @Override
    public String getSummary() {
        return "status " + responseCode + " from " + getServerName();
    }

    @Override
    public void release() {
        disconnect();
    }

    @Override
    public void disconnect() {
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }

    @Override
    public int checkHostname(String connID) {
        // HttpsURLConnection verifies the host name itself; a mismatch arrives as -5.
        return responseCode.getHttpResponseCode() == -5 ? -5 : HttpURLConnection.HTTP_OK;
    }

    @Override
    public int checkPin(String connID, byte[] pinnedCertificate) {
        try {
            if (connection instanceof HttpsURLConnection) {
                Certificate[] certs = ((HttpsURLConnection) connection).getServerCertificates();
                if (certs.length > 0 && Arrays.equals(CertificateHashes.digestBytes(certs[0].getEncoded()), pinnedCertificate)) {
                    return HttpURLConnection.HTTP_OK;
                }
            }
        } catch (Exception e) {
            handleException(e);
        }
        return -6;
    }

    @Nullable
    @Override
    public String getServerName() {
        String host = getHostName();
        if (host == null) {
            return null;
        }
        try {
            int port = new URL(url).getPort();
            return port < 0 ? host : host + ":" + port;
        } catch (IOException e) {
            return host;
        }
    }

    @Nullable
    @Override
    public String getHostName() {
        if (url == null) {
            return null;
        }
        try {
            return new URL(url).getHost();
        } catch (IOException e) {
            return null;
        }
    }
}
