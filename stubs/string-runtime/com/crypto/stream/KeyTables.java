// Stand-in for com.crypto.stream.KeyTables, a class of the string-hiding runtime (model-file key
// index tables) that com/telrofen/recogkitandroid/IdFaceDetectorKit.java calls and that is absent from
// the sources. Only the shape its caller uses: create(int) returning byte[][]. It holds no tables.
package com.crypto.stream;

public final class KeyTables {
    private KeyTables() {
    }

    /** Returns an empty table set: the stand-in has no key tables. */
    public static byte[][] create(int variant) {
        return new byte[0][];
    }
}
