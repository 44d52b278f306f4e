package com.dalsalio.TrustDefender.internal;

/**
 * Decoder of hidden strings. The encoded tables are empty in this tree, so nothing is decoded:
 * every call gives an empty string.
 */
public final class HexUtilsMethodNameDecoder {

    private HexUtilsMethodNameDecoder() {
    }

    public static String decode(String encoded, char key, char mode) {
        return "";
    }
}
