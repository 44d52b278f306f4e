// Stand-in for com.melrivio.strings.CharCipher, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.melrivio.strings;

public final class CharCipher {
    public int offset;
    public int position;
    public static char[] prepare(long key, char[] data, int length) {
        return data; // hands the input back unchanged: decodes nothing
    }
}
