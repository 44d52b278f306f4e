// Stand-in for com.runtime.codec.CharDecodeState, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.runtime.codec;

public final class CharDecodeState {
    public char current;
    public int index;
    public int left;
    public int right;
    public int rotation;
}
