// Stand-in for com.crypto.stream.KeyMixer, a class of the string-hiding runtime (model-file key
// preparation) that com/telrofen/recogkitandroid/IdFaceDetectorKit.java calls and that is absent from
// the sources. Only the shape its caller uses: mixKey(byte[] data, byte xorKey, long seed). It mixes nothing.
package com.crypto.stream;

public final class KeyMixer {
    private KeyMixer() {
    }

    /** Leaves {@code data} as it is: the stand-in has no key mixing. */
    public static void mixKey(byte[] data, byte xorKey, long seed) {
    }
}
