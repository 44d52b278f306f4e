// Stand-in for com.support.cipher.CipherState, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.support.cipher;

public final class CipherState {
    public int msgLeft;
    public int msgRight;
    public int value;
    public static int mix(int value) {
        return value; // no round function in the stand-in
    }
    public static void prepareKey(int[] keys) {
        // no key schedule in the stand-in
    }
}
