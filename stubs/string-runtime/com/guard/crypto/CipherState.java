// Stand-in for com.guard.crypto.CipherState, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.guard.crypto;

public final class CipherState {
    public int index;
    public int key;
    public int left;
    public int length;
    public int offset;
    public int right;
    public static void expandKey(int[] keys) {
        // no key schedule in the stand-in
    }
    public static int mix(int value) {
        return value; // no round function in the stand-in
    }
    public static void permuteKeys(int[] keys) {
        // no key schedule in the stand-in
    }
    public static void prepareKeys(int[] keys) {
        // no key schedule in the stand-in
    }
    public static int round(int value) {
        return value; // no round function in the stand-in
    }
    public static int roundFunction(int value) {
        return value; // no round function in the stand-in
    }
    public static void transformKeys(int[] keys) {
        // no key schedule in the stand-in
    }
}
