// Stand-in for com.codec.text.CharCursor, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.codec.text;

public final class CharCursor {
    public int current;
    public int index;
    public int shift;
}
