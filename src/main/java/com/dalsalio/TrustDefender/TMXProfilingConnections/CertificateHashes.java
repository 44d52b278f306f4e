package com.dalsalio.TrustDefender.TMXProfilingConnections;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Hash and hex helpers for certificate pinning, from {@link HexUtils}.
 */
public final class CertificateHashes {

    private CertificateHashes() {
    }

    /**
     * The digest of the bytes, or null for null or empty input.
     */
    @Nullable
    public static byte[] digestBytes(@Nullable byte[] bytes) {
        return HexUtils.hash(bytes);
    }

    /**
     * The bytes as hex, or an empty string for null.
     */
    @Nonnull
    public static String bytesToHex(@Nullable byte[] bytes) {
        return bytes == null ? "" : HexUtils.bytesToHex(bytes);
    }
}
