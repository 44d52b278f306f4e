// Stand-in for com.guard.cipher.CipherState, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.guard.cipher;

public final class CipherState {
    public int blockIndex;
    public int current;
    public int index;
    public int left;
    public int length;
    public int offset;
    public int right;
    public int rotation;
    public static int mix(int value) {
        return value; // no round function in the stand-in
    }
    public static void mixKeys(int[] keys) {
        // no key schedule in the stand-in
    }
    public static char[] prepareBuffer(long key, char[] data, int length) {
        return data; // hands the input back unchanged: decodes nothing
    }
    public static int scramble(int value) {
        return value; // no round function in the stand-in
    }
}
