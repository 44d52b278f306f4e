// Stand-in for com.cipher.core.DecodeState, a class of the string-hiding runtime that the identity SDK calls and that is
// absent from the sources. It has only the members its callers touch, and it decodes nothing: class
// lookups throw, round and key-schedule methods hand their input back.
package com.cipher.core;

public final class DecodeState {
    public char cipherChar;
    public int index;
}
