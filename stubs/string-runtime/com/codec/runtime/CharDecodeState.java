// Stand-in for com.codec.runtime.CharDecodeState, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.codec.runtime;

public final class CharDecodeState {
    public char cameraChar;
    public int count;
    public int index;
    public int index2;
}
