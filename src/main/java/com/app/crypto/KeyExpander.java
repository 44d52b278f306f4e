package com.app.crypto;

/**
 * Deterministic PRNG
 */
public final class KeyExpander {
    static long[] generateKey(int limit, int mod) {
        long[] ls = new long[4];
        ls[0] = ((limit & 0xffffffffL) << 32) | (mod & 0xffffffffL);
        for(int i = 1; i < 4; i++) {
            ls[i] = i + 1812433253L * (ls[i - 1] ^ (ls[i - 1] >> 30));
        }
        return ls;
    }
}
