package com.dalsalio.TrustDefender.internal;

/**
 * Decoder of hidden strings. The encoded tables are empty in this tree, so nothing is decoded:
 * every call gives an empty string.
 */
public final class rooooo {

    private rooooo() {
    }

    public static String b0432вввв0432(String encoded, char key, char mode) {
        return "";
    }
}
