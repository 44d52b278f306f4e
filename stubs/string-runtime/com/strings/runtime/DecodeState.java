// Stand-in for com.strings.runtime.DecodeState, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.strings.runtime;

public final class DecodeState {
    public int index;
    public char max;
}
