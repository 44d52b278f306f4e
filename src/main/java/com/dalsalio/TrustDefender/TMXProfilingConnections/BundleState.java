package com.dalsalio.TrustDefender.TMXProfilingConnections;

/**
 * Debug state of a {@link ConnectionBundle}: made only when the debug flag and dynamic URLs are
 * on, and then counts the requests its connections send.
 */
public final class BundleState {
    private int requests;

    synchronized int nextRequest() {
        return ++requests;
    }
}
