/*
 * Builds four 64-bit words from two 32-bit seeds: the first joins the seeds, and each later word
 * mixes its predecessor by a shift-and-xor times 1812433253, plus its index.
 */
package com.app.crypto;

/**
 * Deterministic PRNG
 */
public final class KeyExpander {
    static long[] generateKey(int seedHigh, int seedLow) {
        long[] key = new long[4];
        // Masking with 0xffffffffL stops a negative seedLow from sign-extending over the high
        // half.
        key[0] = ((seedHigh & 0xffffffffL) << 32) | (seedLow & 0xffffffffL);
        for(int i = 1; i < 4; i++) {
            key[i] = i + 1812433253L * (key[i - 1] ^ (key[i - 1] >> 30));
        }
        return key;
    }
}
