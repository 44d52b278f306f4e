// Stand-in for com.app.crypto.CollisionShape, the table holder that DecryptingInputStream (which
// unpacks packed model files) reads and that is absent from the sources. It has the shapes its caller
// uses (td0..td3 as int[], inverseSbox as byte[], expandKey(byte[], int) returning int[]) and no tables:
// the arrays are all zero and expandKey refuses, so no packed file can be unpacked.
package com.app.crypto;

public final class CollisionShape {
    public static final int[] td0 = new int[256];
    public static final int[] td1 = new int[256];
    public static final int[] td2 = new int[256];
    public static final int[] td3 = new int[256];
    public static final byte[] inverseSbox = new byte[256];

    private CollisionShape() {
    }

    /** The stand-in has no key schedule. */
    public static int[] expandKey(byte[] key, int rounds) {
        throw new UnsupportedOperationException("no key schedule: CollisionShape is a stand-in without tables");
    }
}
