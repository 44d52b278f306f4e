// Stand-in for com.protect.runtime.BlockCipher, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.protect.runtime;

public final class BlockCipher {
    public int left;
    public int position;
    public int right;
    public static int mix(int value) {
        return value; // no round function in the stand-in
    }
    public static void toggleKeyOrder(int[] keys) {
        // no key schedule in the stand-in
    }
}
