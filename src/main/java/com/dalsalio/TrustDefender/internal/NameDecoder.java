package com.dalsalio.TrustDefender.internal;

/**
 * Decoder of hidden strings. The encoded tables are empty in this tree, so nothing is decoded:
 * every call gives an empty string.
 */
public final class NameDecoder {

    private NameDecoder() {
    }

    public static String decode(String encoded, char key, char mode) {
        return "";
    }

    public static String decodeWithKey(String encoded, char key1, char key2, char mode) {
        return "";
    }
}
