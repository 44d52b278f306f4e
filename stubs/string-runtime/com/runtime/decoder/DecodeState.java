// Stand-in for com.runtime.decoder.DecodeState, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.runtime.decoder;

public final class DecodeState {
    public int col1;
    public int col2;
    public char current;
    public char first;
    public int index;
    public int length;
    public int position;
    public int row1;
    public int row2;
    public char second;
    public int shift;
}
