// Stand-in for com.melrivio.strings.CipherState, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.melrivio.strings;

public final class CipherState {
    public int index;
    public int key;
    public int left;
    public int right;
    public static int mix(int value) {
        return value; // no round function in the stand-in
    }
    public static void permute(int[] keys) {
        // no key schedule in the stand-in
    }
}
