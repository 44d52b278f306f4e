package com.dalsalio.TrustDefender.TMXProfilingConnections;

import static org.junit.Assert.assertEquals;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;

import javax.net.ssl.SSLHandshakeException;

import org.junit.Test;

public class BaseConnectionTest {

    private static int codeAfter(Exception failure) {
        HttpUrlPinnedConnection connection = new HttpUrlPinnedConnection(new ConnectionBundle(null, null), null, null, null);
        connection.handleException(failure);
        return connection.getResponseCode().getHttpResponseCode();
    }

    @Test
    public void handleException_mapsFailuresToTheirResponseCodes() {
        assertEquals(-3, codeAfter(new UnknownHostException("h.example")));
        assertEquals(-4, codeAfter(new SocketTimeoutException()));
        SSLHandshakeException expired = new SSLHandshakeException("expired");
        expired.initCause(new CertificateException(new CertificateExpiredException()));
        assertEquals(-9, codeAfter(expired));
        assertEquals(-1, codeAfter(new IllegalStateException()));
    }

    @Test
    public void performGet_unknownHost_givesMinusThree() {
        HttpUrlPinnedConnection connection = new HttpUrlPinnedConnection(new ConnectionBundle(null, null), null, null, null);

        assertEquals(-3, connection.performGet("http://host.invalid/fp"));
        assertEquals(-3, connection.getResponseCode().getHttpResponseCode());
    }
}
