// Stand-in for com.crypto.cipher.WelcomeLibECManager, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.crypto.cipher;

public final class WelcomeLibECManager {
    public int left;
    public int offset;
    public int right;
    public static void expandKey(int[] keys) {
        // no key schedule in the stand-in
    }
    public static int mix(int value) {
        return value; // no round function in the stand-in
    }
}
