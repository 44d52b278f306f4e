package com.dalsalio.TrustDefender.TMXProfilingConnections;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Hash and hex helpers for certificate pinning, from {@link pppupp}.
 */
public final class SystemDetails {

    private SystemDetails() {
    }

    /**
     * The digest of the bytes, or null for null or empty input.
     */
    @Nullable
    public static byte[] digestBytes(@Nullable byte[] bytes) {
        return pppupp.bПП041F041FП041F(bytes);
    }

    /**
     * The bytes as hex, or an empty string for null.
     */
    @Nonnull
    public static String bytesToHex(@Nullable byte[] bytes) {
        return bytes == null ? "" : pppupp.bП041F041FПП041F(bytes);
    }
}
