// Stand-in for com.runtime.crypto.DecodeState, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.runtime.crypto;

public final class DecodeState {
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public int position;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public char x1;
    public int x2;
    public int xOffset;
    public char y1;
    public int y2;
    public int yOffset;
}
