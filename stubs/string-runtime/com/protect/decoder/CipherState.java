// Stand-in for com.protect.decoder.CipherState, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.protect.decoder;

public final class CipherState {
    public int current;
    public int index;
    public int shift;
}
