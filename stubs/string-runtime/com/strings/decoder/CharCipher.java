// Stand-in for com.strings.decoder.CharCipher, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.strings.decoder;

public final class CharCipher {
    public int offset;
    public int pos;
    public static char[] decode(long key, char[] data, int length) {
        return data; // hands the input back unchanged: decodes nothing
    }
}
