package com.dalsalio.TrustDefender.internal;

/**
 * Decoder of hidden strings. The encoded tables are empty in this tree, so nothing is decoded:
 * every call gives an empty string.
 */
public final class Strings {

    private Strings() {
    }

    public static String decodeWithTwoKeys(String encoded, char key, char mode) {
        return "";
    }

    public static String decodeWithThreeKeys(String encoded, char key1, char key2, char mode) {
        return "";
    }
}
