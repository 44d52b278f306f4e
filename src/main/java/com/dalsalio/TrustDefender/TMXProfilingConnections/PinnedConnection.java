package com.dalsalio.TrustDefender.TMXProfilingConnections;

import javax.annotation.Nullable;

/**
 * A connection made by {@link ConnectionBundle#createConnection()}, pinned to the bundle's
 * certificate and public key hashes.
 */
public abstract class PinnedConnection extends BaseConnection implements ProfilingConnection {

    public PinnedConnection(ConnectionBundle bundle, @Nullable byte[][] certHashes, @Nullable byte[][] pubKeyHashes) {
        super(bundle, certHashes, pubKeyHashes);
    }
}
