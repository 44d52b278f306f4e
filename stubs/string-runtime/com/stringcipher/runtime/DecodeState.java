// Stand-in for com.stringcipher.runtime.DecodeState, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.stringcipher.runtime;

public final class DecodeState {
    public char current;
    public int index;
    public int key;
    public int offset;
    public int shift;
}
