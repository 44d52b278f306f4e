package com.dalsalio.TrustDefender.TMXProfilingConnections;

import javax.annotation.Nullable;

/**
 * A connection made by {@link ConnectionBundle#createSnapshot()}, pinned to the bundle's
 * certificate and public key hashes.
 */
public abstract class ProfilingSnapshot extends BaseConnection implements ProfilingConnection {

    public ProfilingSnapshot(ConnectionBundle bundle, @Nullable byte[][] certHashes, @Nullable byte[][] pubKeyHashes) {
        super(bundle, certHashes, pubKeyHashes);
    }
}
