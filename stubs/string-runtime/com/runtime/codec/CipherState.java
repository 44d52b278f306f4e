// Stand-in for com.runtime.codec.CipherState, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.runtime.codec;

public final class CipherState {
    public char current;
    public int index;
    public int left;
    public int right;
    public int rotation;
    public static void permuteKeys(int[] keys) {
        // no key schedule in the stand-in
    }
    public static int transform(int value) {
        return value; // no round function in the stand-in
    }
}
