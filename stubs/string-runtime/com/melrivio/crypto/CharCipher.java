// Stand-in for com.melrivio.crypto.CharCipher, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.melrivio.crypto;

public final class CharCipher {
    public int base;
    public int index;
    public static char[] transform(long key, char[] data, int length) {
        return data; // hands the input back unchanged: decodes nothing
    }
}
