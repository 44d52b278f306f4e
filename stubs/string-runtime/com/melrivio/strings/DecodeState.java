// Stand-in for com.melrivio.strings.DecodeState, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.melrivio.strings;

public final class DecodeState {
    public int first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public int left;
    public int length;
    public int position;
    public int right;
    public int second;
    public int secondColumn;
    public int secondRow;
}
