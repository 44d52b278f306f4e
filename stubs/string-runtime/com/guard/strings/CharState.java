// Stand-in for com.guard.strings.CharState, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.guard.strings;

public final class CharState {
    public int count;
    public char current;
    public int index;
    public int left;
    public char previous;
    public int right;
}
