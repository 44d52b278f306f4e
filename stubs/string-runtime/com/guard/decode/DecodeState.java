// Stand-in for com.guard.decode.DecodeState, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.guard.decode;

public final class DecodeState {
    public int col1;
    public int col2;
    public int first;
    public int index;
    public int row1;
    public int row2;
    public int second;
}
