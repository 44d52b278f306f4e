// Stand-in for com.guard.cipher.FeistelState, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.guard.cipher;

public final class FeistelState {
    public int index;
    public int left;
    public int right;
    public static void mixKey(int[] keys) {
        // no key schedule in the stand-in
    }
    public static int roundFunction(int value) {
        return value; // no round function in the stand-in
    }
    public static int roundValue(int value) {
        return value; // no round function in the stand-in
    }
    public static void shuffleKeys(int[] keys) {
        // no key schedule in the stand-in
    }
}
