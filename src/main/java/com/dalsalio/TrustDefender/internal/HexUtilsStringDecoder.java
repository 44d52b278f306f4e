package com.dalsalio.TrustDefender.internal;

/**
 * Holder of the hidden-string decoding methods that callers look up by their decoded names. The
 * encoded tables are empty in this tree, so it holds none and such look-ups fail.
 */
public final class HexUtilsStringDecoder {

    private HexUtilsStringDecoder() {
    }
}
