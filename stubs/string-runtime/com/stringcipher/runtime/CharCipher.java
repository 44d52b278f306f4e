// Stand-in for com.stringcipher.runtime.CharCipher, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.stringcipher.runtime;

public final class CharCipher {
    public char current;
    public int index;
    public int key;
    public int offset;
    public int position;
    public int shift;
    public static char[] decode(long key, char[] data, int length) {
        return data; // hands the input back unchanged: decodes nothing
    }
    public static char[] decrypt(long key, char[] data, int length) {
        return data; // hands the input back unchanged: decodes nothing
    }
}
