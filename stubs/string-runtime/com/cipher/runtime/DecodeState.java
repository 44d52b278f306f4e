// Stand-in for com.cipher.runtime.DecodeState, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.cipher.runtime;

public final class DecodeState {
    public int counter;
    public char currentChar;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int position;
    public char previousChar;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
}
