// Stand-in for com.melrivio.runtime.CipherState, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.melrivio.runtime;

public final class CipherState {
    public int left;
    public int length;
    public int position;
    public int right;
    public static void prepareKeys(int[] keys) {
        // no key schedule in the stand-in
    }
    public static int roundFunction(int value) {
        return value; // no round function in the stand-in
    }
}
