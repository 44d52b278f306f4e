// Stand-in for com.runtime.strings.DecodeState, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.runtime.strings;

public final class DecodeState {
    public int currentIndex;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int length;
    public int offset;
    public int position;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
}
