// Stand-in for com.strings.decoder.DecodeState, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.strings.decoder;

public final class DecodeState {
    public int colA;
    public int colB;
    public int count;
    public char decoded;
    public char first;
    public int index;
    public int key;
    public char prev;
    public int rowA;
    public int rowB;
    public char second;
    public int seed;
}
